/*
 * Gson model whose nested AppList describes one app by name and icon string, read from the JSON
 * keys app_name and app_icon; the outer class has no fields of its own.
 */
package com.group.diamondestate.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SecurityAlertAppResponse extends CommonResponse {

    public static class AppList {

        @SerializedName("app_name")
        @Expose
        private String appName;
        @SerializedName("app_icon")
        @Expose
        private String appIcon;

        public String getAppName() {
            return appName;
        }

        public String getAppIcon() {
            return appIcon;
        }
    }
}
