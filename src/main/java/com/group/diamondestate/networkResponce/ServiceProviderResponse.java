package com.group.diamondestate.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ServiceProviderResponse extends CommonResponse {

    @SerializedName("local_service_provider")
    @Expose
    private ArrayList<LocalServiceProvider> localServiceProvider = null;

    public ArrayList<LocalServiceProvider> getLocalServiceProvider() {
        return localServiceProvider;
    }

    public static class LocalServiceProvider {
    }

    public static class LocalServiceSubProvider {
    }
}
