/*
 * Gson model carrying version names, a language version and several content and status strings,
 * plus an inc_key value. Every value is a string read straight from its key, with no defaults, so
 * any key the server omits leaves null.
 */
package com.group.diamondestate.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VersionResponse extends CommonResponse {

    @SerializedName("inc_key")
    @Expose
    private String incKey;
    @SerializedName("version_name")
    @Expose
    private String versionName;
    @SerializedName("version_name_view")
    @Expose
    private String versionNameView;
    @SerializedName("language_version")
    @Expose
    private String languageVersion;
    @SerializedName("back_banner")
    @Expose
    private String backBanner;
    @SerializedName("share_app_content")
    @Expose
    private String share_app_content;
    @SerializedName("chat_video")
    @Expose
    private String chatVideo;
    @SerializedName("timeline_video")
    @Expose
    private String timelineVideo;
    @SerializedName("view_status")
    @Expose
    private String viewStatus;
    @SerializedName("active_status")
    @Expose
    private String activeStatus;
    @SerializedName("advertisement_url")
    @Expose
    private String advertisementUrl;

    public String getIncKey() {
        return incKey;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getVersionNameView() {
        return versionNameView;
    }

    public String getLanguageVersion() {
        return languageVersion;
    }

    public String getBackBanner() {
        return backBanner;
    }

    public String getShare_app_content() {
        return share_app_content;
    }

    public String getChatVideo() {
        return chatVideo;
    }

    public String getTimelineVideo() {
        return timelineVideo;
    }

    public String getViewStatus() {
        return viewStatus;
    }

    public String getActiveStatus() {
        return activeStatus;
    }

    public String getAdvertisementUrl() {
        return advertisementUrl;
    }
}
