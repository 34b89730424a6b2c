// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.rave_remote.di;

import com.flutterwave.raveandroid.rave_remote.ApiService;
import com.google.gson.Gson;
import retrofit2.Retrofit;

public class RemoteModule {
    public Gson gson() {
        return new Gson();
    }
    public ApiService providesApiService() {
        return providesRetrofit().create(ApiService.class);
    }
    // Built for the stand-in only: nothing in it sends a request.
    public Retrofit providesRetrofit() {
        return new Retrofit.Builder().baseUrl("https://localhost/").build();
    }
}
