/*
 * Parses the dashboard JSON into one object: flat settings and video links at the top, a slider
 * list, the menu tiles with their optional sub-entries, and a list of UPI strings. Gson fills
 * every annotated field by its key; a key missing from the JSON leaves a String or List null and a
 * boolean false. Tiles can also be built on the device through the Appmenu constructor, and
 * localMenu tells the two kinds apart.
 */
package com.group.diamondestate.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson model for the dashboard: menu tiles, slider, splash look and popup advertisement.
 */
public class HomeMenuResponse extends CommonResponse {

    /**
     * Both kept as raw text; nothing here checks or parses the colour code, so a caller must
     * handle null or a malformed value.
     */
    @SerializedName("sp_bg_url")
    @Expose
    private String sp_bg_url;

    @SerializedName("sp_bg_colour_code")
    @Expose
    private String sp_bg_colour_code;

    /**
     * Gson reads a JSON string here through Boolean.parseBoolean, so "true" gives true and "1"
     * gives false, while a bare number such as 1 makes parsing fail.
     */
    @SerializedName("is_chat_firebase")
    @Expose
    private boolean isChatFirebase;

    @SerializedName("custom_app_name")
    @Expose
    private String customAppName;

    @SerializedName("chat_video")
    @Expose
    private String chatVideo;

    @SerializedName("timeline_video")
    @Expose
    private String timelineVideo;

    @SerializedName("setting_video")
    @Expose
    private String settingVideo;

    /**
     * Kept as sent; no date parsing or format check happens here.
     */
    @SerializedName("festival_date")
    @Expose
    private String festivalDate;

    /**
     * Both statuses are strings, so callers compare text rather than test a boolean.
     */
    @SerializedName("view_status")
    @Expose
    private String viewStatus;

    @SerializedName("active_status")
    @Expose
    private String activeStatus;

    @SerializedName("advertisement_url")
    @Expose
    private String advertisementUrl;

    /**
     * Null when the key is absent; an empty JSON array gives an empty list.
     */
    @SerializedName("slider")
    @Expose
    private List<Slider> slider;

    /**
     * Defaults to false when the key is missing, so a response without it is not treated as under
     * construction.
     */
    @SerializedName("is_under_construction")
    @Expose
    private boolean isUnderConstruction;

    @SerializedName("appmenu")
    @Expose
    private List<Appmenu> appmenu;

    /**
     * Plain strings in JSON order, with no check for duplicates or format.
     */
    @SerializedName("upi_list")
    @Expose
    private List<String> upiList;

    public String getSp_bg_url() {
        return sp_bg_url;
    }

    public String getSp_bg_colour_code() {
        return sp_bg_colour_code;
    }

    public boolean isChatFirebase() {
        return isChatFirebase;
    }

    public String getCustomAppName() {
        return customAppName;
    }

    public String getChatVideo() {
        return chatVideo;
    }

    public String getTimelineVideo() {
        return timelineVideo;
    }

    public String getSettingVideo() {
        return settingVideo;
    }

    public String getFestivalDate() {
        return festivalDate;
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

    public List<Slider> getSlider() {
        return slider;
    }

    public boolean isUnderConstruction() {
        return isUnderConstruction;
    }

    public List<Appmenu> getAppmenu() {
        return appmenu;
    }

    public List<String> getUpiList() {
        return upiList;
    }

    /**
     * One menu tile. isSetNewNotification marks a tile with unseen news; the app sets it.
     */
    public static class Appmenu {

        @SerializedName("app_menu_id")
        @Expose
        private String appMenuId;

        @SerializedName("menu_title")
        @Expose
        private String menuTitle;

        @SerializedName("menu_click")
        @Expose
        private String menuClick;

        @SerializedName("menu_icon")
        @Expose
        private String menuIcon;

        /**
         * Text, so sorting it as-is puts "10" before "2"; parse it to sort numerically.
         */
        @SerializedName("menu_sequence")
        @Expose
        private String menuSequence;

        /**
         * Filled by Gson from the JSON; the flag the app sets itself is the separate
         * isSetNewNotification.
         */
        @SerializedName("is_new")
        @Expose
        private boolean isNew;

        @SerializedName("tutorial_video")
        @Expose
        private String tutorialVideo;

        /**
         * Set only by the constructor. Appmenu has no no-argument constructor, so Gson creates
         * parsed tiles without running one, leaving this false and menuDrawable 0 unless the JSON
         * carries these field names.
         */
        private boolean localMenu;

        /**
         * 0 on tiles Gson creates, since no constructor runs for them.
         */
        private int menuDrawable;

        @SerializedName("menu_title_search")
        @Expose
        private String menuTitleSearch;

        /**
         * One level only: AppmenuSub has no sub-list of its own. Null when the key is missing, and
         * on every tile built by the constructor, which never sets it.
         */
        @SerializedName("appmenu_sub")
        @Expose
        private List<AppmenuSub> appmenuSub;

        /**
         * Starts false on both parsed and constructed tiles and changes only through
         * setSetNewNotification.
         */
        private boolean isSetNewNotification;

        /**
         * For tiles built on the device: localMenu is true for the app's own entries
         * (timeline, chat, settings), menuDrawable is the icon resource.
         */
        public Appmenu(String appMenuId, String menuTitle, String menuClick, String menuIcon, String menuSequence, boolean isNew, String tutorialVideo, boolean localMenu, int menuDrawable, String menuTitleSearch) {
            // Leaves appmenuSub null and isSetNewNotification false, so callers that list
            // sub-entries must null-check.
            this.appMenuId = appMenuId;
            this.menuTitle = menuTitle;
            this.menuClick = menuClick;
            this.menuIcon = menuIcon;
            this.menuSequence = menuSequence;
            this.isNew = isNew;
            this.tutorialVideo = tutorialVideo;
            this.localMenu = localMenu;
            this.menuDrawable = menuDrawable;
            this.menuTitleSearch = menuTitleSearch;
        }

        public String getAppMenuId() {
            return appMenuId;
        }

        public String getMenuTitle() {
            return menuTitle;
        }

        public String getMenuClick() {
            return menuClick;
        }

        public String getMenuIcon() {
            return menuIcon;
        }

        public String getTutorialVideo() {
            return tutorialVideo;
        }

        public String getMenuTitleSearch() {
            return menuTitleSearch;
        }

        public List<AppmenuSub> getAppmenuSub() {
            return appmenuSub;
        }

        public boolean isLocalMenu() {
            return localMenu;
        }

        public int getMenuDrawable() {
            return menuDrawable;
        }

        public boolean isSetNewNotification() {
            return isSetNewNotification;
        }

        /**
         * Changes only this tile object; a fresh parse of the menu starts it at false again.
         */
        public void setSetNewNotification(boolean isSetNewNotification) {
            this.isSetNewNotification = isSetNewNotification;
        }
    }

    /**
     * An entry under a tile (the entertainment tile lists its sub-entries).
     */
    public static class AppmenuSub {

        /**
         * Same keys and meaning as the matching Appmenu fields, without menu_title_search or a
         * further sub-list.
         */
        @SerializedName("app_menu_id")
        @Expose
        private String appMenuId;

        @SerializedName("menu_title")
        @Expose
        private String menuTitle;

        @SerializedName("menu_click")
        @Expose
        private String menuClick;

        @SerializedName("menu_icon")
        @Expose
        private String menuIcon;

        @SerializedName("menu_sequence")
        @Expose
        private String menuSequence;

        @SerializedName("is_new")
        @Expose
        private boolean isNew;

        @SerializedName("tutorial_video")
        @Expose
        private String tutorialVideo;

        public String getAppMenuId() {
            return appMenuId;
        }

        public String getMenuTitle() {
            return menuTitle;
        }

        public String getMenuClick() {
            return menuClick;
        }

        public String getMenuIcon() {
            return menuIcon;
        }

        public String getMenuSequence() {
            return menuSequence;
        }

        public boolean isNew() {
            return isNew;
        }

        public String getTutorialVideo() {
            return tutorialVideo;
        }
    }

    /**
     * Serializable, so a slider item can go through Java serialization; every field is a String,
     * which keeps the whole object serializable.
     */
    public static class Slider implements Serializable {

        @SerializedName("slider_image_name")
        @Expose
        private String sliderImageName;

        /**
         * Any of the link fields may be null when its key is absent.
         */
        @SerializedName("page_url")
        @Expose
        private String page_url;

        @SerializedName("page_mobile")
        @Expose
        private String page_mobile;

        @SerializedName("youtube_url")
        @Expose
        private String youtubeUrl;

        public String getSliderImageName() {
            return sliderImageName;
        }

        public String getPage_url() {
            return page_url;
        }

        public String getPage_mobile() {
            return page_mobile;
        }

        public String getYoutubeUrl() {
            return youtubeUrl;
        }
    }
}
