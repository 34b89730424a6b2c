package com.group.diamondestate.utils;

import android.app.NotificationManager;

import okhttp3.MultipartBody;

/**
 * Constants and shared static state of the app. Every server address comes from one setting, the
 * system property "diamondestate.server" (a base such as http://127.0.0.1:PORT/), read once when
 * this class loads; without it the app talks to a server on this machine.
 */
public class VariableBag {

    private static final String SERVER = withSlash(System.getProperty("diamondestate.server", "http://localhost:8080/"));

    // Server addresses
    public static final String MAIN_URL = SERVER + "main/";
    public static final String COMMON_URL = SERVER + "common/";
    public static final String OFFER_URL = SERVER + "offer/";
    // Appended to a society's base URL from its login response.
    public static final String SUB_URL = "api/";
    public static final String TC_URL = SERVER + "terms";

    public static final String AUTHORITY = "com.group.diamondestate.fileprovider";

    // Keys of the language preferences
    public static final String MAIN_KEY = "main_key";
    public static final String LANGUAGE = "language_";

    // Server status and toast types
    public static final String SUCCESS_CODE = "200";
    public static final int ERROR = 1;
    public static final int SUCCESS = 2;

    public static final String EVENT_FREE = "0";
    public static final String nigeria_tax = "VAT";
    public static final String PAYMENTFORTYPE_FACILITY = "facility";
    public static final String PAYMENTFORTYPE_PENALTY = "penalty";
    public static final String PAYMENTFORTYPE_BILL = "bill";
    public static final String PAYMENTFORTYPE_MAINTENANCE = "maintenance";
    public static final String RESIDENT = "resident";
    public static final String DEFAULT_COUNTRY_ID = "101";
    public static final int SOS_NOTIFICATION_ID = 101;
    public static final int CLILD_NOTIFICATION_ID = 102;

    // Keys of the user preferences
    public static final String USER_Mobile = "mobile";
    public static final String USER_ID = "user_id";
    public static final String USER_PUBLIC_MOBILE = "public_mobile";
    public static final String Country_Code = "country_code";
    public static final String Country_Code_Alt = "country_code_alt";
    public static final String FULL_NAME = "fullName";
    public static final String BLOCK_NAME = "block_name";
    public static final String FLOOR_NAME = "floor_name";
    public static final String UNIT_NAME = "unit_name";
    public static final String USER_TYPE = "userType";
    public static final String CURRENCY = "currency";
    public static final String MEMBER_STATUS = "member_status";
    public static final String LABEL_MEMBER_TYPE = "label_member_type";
    public static final String LABEL_SETTING_APARTMENT = "label_setting_apartment";
    public static final String LABEL_SETTING_RESIDENT = "label_setting_resident";
    public static final String FACEBOOK = "facebook";
    public static final String INSTAGRAM = "instagram";
    public static final String LINKEDIN = "linkedin";
    public static final String TWITTER = "twitter";
    public static final String CHAT_ACCESS = "chat_access";
    public static final String TIMELINE_ACCESS = "timeline_access";
    public static final String SHARE_APP_CONTENT = "share_app_content";
    public static final String FESTIVAL_DATE = "festival_date";
    public static final String PROFESSION_ON_OFF = "profession_on_off";
    public static final String PARKING_MEMBERS_VIEW = "parking_members_view";
    public static final String WALLET_VIEW = "wallet_view";
    public static final String VISITOR_APPROVAL_ON_OFF = "visitor_approval_on_off";
    public static final String VISITOR_GROUP_APPROVAL_ON_OFF = "visitor_group_approval_on_off";
    public static final String SCREEN_SORT_TIMELINE = "screen_sort_timeline";
    public static final String CREATE_GROUP = "create_group";
    public static final String TENANT_REGISTRATION_ON_OFF = "tenant_registration_on_off";
    public static final String GROUP_CHAT_STATUS = "group_chat_status";
    public static final String ROOM_ID = "room_id";

    // White-label build settings: this app is a builder's own build, with its landing pages
    // (builderlandingpage) before the society list, and its society as the default.
    public static final boolean WHITE_LABEL_APP = true;
    public static final boolean WHITE_LABEL_LIGHT_THEME = false;
    public static final boolean WHITE_SPLASH_BOTTOM_LOGO_TEXT_VIEW = false;
    public static final boolean WHITE_SKIP_BUILDER_HOME = false;
    public static final boolean WHITE_SHOW_POWERED_BY_DASHBOARD = false;
    public static final int WHITE_THEME = 1;
    public static final String WHITE_DEFAULT_SOCIETY_ID = "1";
    public static final String WHITE_COUNTRY_ID = DEFAULT_COUNTRY_ID;
    public static final String WHITE_STATE_ID = "0";
    public static final String WHITE_CITY_ID = "0";
    public static final String WHITE_COUNTRY_CODE = "+91";
    public static final String WHITE_CHPL_URL = SERVER;

    // Shared state that screens set and read
    public static boolean IS_LANGUAGE_CHANGE = false;
    public static boolean IS_SOCIETY_CHANGE = false;
    public static final boolean IS_CHILD_ALLOW_ADD_MORE = false;
    public static String SOCIETY_CHANGE_ID = "";
    public static String BACKIMG = "";
    public static String chatVideo = "";
    public static String timeVideo = "";
    public static String settingVideo = "";
    public static String POST_TEXT_STATUS_PATH;
    // Set by the notification that offers the child-exit accept action; HandleChildAcceptBroadcastReceiver reads them.
    public static String CUR_VISITOR_ID = "";
    public static String CUR_VISITOR_NAME = "";
    // The push message service's notifications, which the dashboard and the accept receiver cancel.
    public static NotificationManager visitorNotificationNM;
    public static MultipartBody.Part partsFilePick;

    private static String withSlash(String url) {
        return url.endsWith("/") ? url : url + "/";
    }
}
