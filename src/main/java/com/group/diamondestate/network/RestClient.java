package com.group.diamondestate.network;

import com.google.gson.GsonBuilder;

import okhttp3.Credentials;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services of the app. Every request carries the api key in the "key" header;
 * the society services also carry the user id and password as HTTP basic authorization.
 */
public class RestClient {

    public static <T> T createService(Class<T> serviceClass, String baseUrl, String apiKey) {
        return createService(serviceClass, baseUrl, apiKey, null, null);
    }

    public static <T> T createService(Class<T> serviceClass, String baseUrl, String apiKey, String userId, String password) {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            Request.Builder request = chain.request().newBuilder();
            if (apiKey != null) {
                request.header("key", apiKey);
            }
            if (userId != null && password != null) {
                request.header("Authorization", Credentials.basic(userId, password));
            }
            return chain.proceed(request.build());
        }).build();

        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(serviceClass);
    }
}
