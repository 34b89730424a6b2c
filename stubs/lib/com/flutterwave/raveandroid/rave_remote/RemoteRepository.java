// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.rave_remote;

import com.flutterwave.raveandroid.rave_java_commons.NetworkRequestExecutor;
import com.google.gson.Gson;
import retrofit2.Retrofit;

public class RemoteRepository {
    public NetworkRequestExecutor executor;
    public Gson gson;
    public Retrofit retrofit;
    public ApiService service;
    public RemoteRepository(Retrofit retrofit, ApiService service, Gson gson, NetworkRequestExecutor executor) {
        this.retrofit = retrofit;
        this.service = service;
        this.gson = gson;
        this.executor = executor;
    }
}
