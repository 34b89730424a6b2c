/*
 * Keeps two SharedPreferences files. Session values go in app_preferences, which
 * clearPreferences() wipes; language data is reached through LanguagePreferenceManager and
 * survives the wipe. Typed getters and setters pair with fixed keys. Absent strings read as "" and
 * absent booleans as false, except where a getter names another default. Label lookups build their
 * key from the stored society id, so setSocietyId must run before labels for that society resolve.
 * The parsed language JSON is cached in static fields shared by every instance.
 */
package com.group.diamondestate.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The user's session and settings, kept in SharedPreferences. Objects are stored as Gson JSON.
 * Labels come from the language JSON that LanguagePreferenceManager keeps for the current society.
 */
public class PreferenceManager {

    /**
     * Every session value lives in this file; renaming it would leave existing values unread.
     */
    private static final String PREF_NAME = "app_preferences";

    // The last language JSON read and its parsed form, so the many label lookups parse it once.
    private static String cachedLanguage;
    /**
     * Guarded by the class lock in languageJson(), since every instance and thread shares it.
     */
    private static JSONObject cachedLanguageObject;

    private final SharedPreferences sharedPreferences;
    private final LanguagePreferenceManager languagePreferenceManager;

    public PreferenceManager(Context context) {
        // The application context is kept rather than the caller's, so holding a manager does not
        // keep an activity alive.
        sharedPreferences = context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        languagePreferenceManager = new LanguagePreferenceManager(context);
    }

    // ---- plain values ----

    public String getKeyValueString(String key) {
        // An absent key reads as "", never null, so callers test with isEmpty() rather than null
        // checks.
        return sharedPreferences.getString(key, "");
    }

    public void setKeyValueString(String key, String value) {
        // apply() updates the in-memory map at once and writes to disk later, so a read straight
        // after a set sees the new value.
        sharedPreferences.edit().putString(key, value).apply();
    }

    public boolean getKeyValueBoolean(String key) {
        return sharedPreferences.getBoolean(key, false);
    }

    public void setKeyValueBoolean(String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    public void setKeyValueInt(String key, int value) {
        sharedPreferences.edit().putInt(key, value).apply();
    }

    public void removePref(Context context, String key) {
        sharedPreferences.edit().remove(key).apply();
    }

    public void clearPreferences() {
        // Clears only app_preferences; the language JSON, language id and main api key stay in
        // their own file.
        sharedPreferences.edit().clear().apply();
    }

    // ---- objects as JSON ----

    public void setObject(String key, Object value) {
        // A new Gson is built per call. Storing null writes the JSON text null, which getObject
        // reads back as null.
        setKeyValueString(key, new Gson().toJson(value));
    }

    // Null when nothing is stored under the key.
    public <T> T getObject(String key, Class<T> type) {
        // Reads with a null default, unlike getKeyValueString, so an absent key is told apart from
        // a stored value.
        String json = sharedPreferences.getString(key, null);
        return json == null ? null : new Gson().fromJson(json, type);
    }

    public void setArrayList(String key, ArrayList<String> list) {
        setObject(key, list);
    }

    public ArrayList<String> getArrayList(String key) {
        String json = sharedPreferences.getString(key, null);
        // The TypeToken keeps the String element type, which the Class-based fromJson overload
        // cannot express.
        ArrayList<String> list = json == null ? null : new Gson().fromJson(json, new TypeToken<ArrayList<String>>() {
        }.getType());
        // Never returns null: an absent key or stored JSON null gives a new empty list.
        return list == null ? new ArrayList<>() : list;
    }

    public void setArrayListModelSaveTicketDetails(String key, ArrayList<?> list) {
        // Stored like any object. Reading the list back needs a TypeToken of its element type, as
        // getArrayList does for strings.
        setObject(key, list);
    }

    // ---- language ----

    public String getJSONPref(String key) {
        return languagePreferenceManager.getJSONPref(key);
    }

    /** The label for key from the current society's language JSON, or "" when it has none. */
    public String getJSONKeyStringObject(String key) {
        // A missing key gives "", so a screen shows a blank label rather than failing.
        return languageJson().optString(key, "");
    }

    public JSONArray getJSONKeyArrayObject(String key) {
        // Null when the key is absent or its value is not an array; callers must check before
        // iterating.
        return languageJson().optJSONArray(key);
    }

    private JSONObject languageJson() {
        // The key joins VariableBag.LANGUAGE with the stored society id; for society "12" it is
        // LANGUAGE + "12". Switching society therefore switches label sets.
        String json = getJSONPref(VariableBag.LANGUAGE + getSocietyId());
        synchronized (PreferenceManager.class) {
            // The whole text is compared. Equal text reuses the parsed object, while a different
            // society or a new download parses again. On the first call the cache is null, so it
            // always parses.
            if (!json.equals(cachedLanguage)) {
                try {
                    cachedLanguageObject = new JSONObject(json);
                } catch (JSONException e) {
                    // Text that is not a JSON object, including a missing download read as "",
                    // leaves an empty object, so every label then reads "".
                    cachedLanguageObject = new JSONObject();
                }
                cachedLanguage = json;
            }
            // The same object goes to every caller until the text changes, so any change made to
            // it is seen by all.
            return cachedLanguageObject;
        }
    }

    // The language picked for this society, else the last one downloaded, else the first.
    public String getLanguageId() {
        // For society "12" this tries "language_id12", then the plain "language_id", and finally
        // "1".
        String id = languagePreferenceManager.getKeyValueString("language_id" + getSocietyId());
        if (id.isEmpty()) {
            id = languagePreferenceManager.getKeyValueString("language_id");
        }
        return id.isEmpty() ? "1" : id;
    }

    public String getMainApiKey() {
        return languagePreferenceManager.getKeyValueString(VariableBag.MAIN_KEY);
    }

    // ---- session ----

    public boolean getLoginSession() {
        // Defaults to false, so a fresh install counts as logged out.
        return getKeyValueBoolean("login_session");
    }

    public void deleteLoginSession() {
        // Removes only the session flag; the ids and settings stay until clearPreferences().
        sharedPreferences.edit().remove("login_session").apply();
    }

    public boolean getFirstSession() {
        // Unlike the other flags this defaults to true, so a fresh install or a cleared file
        // counts as a first session.
        return sharedPreferences.getBoolean("first_session", true);
    }

    public void setFirstSession(boolean value) {
        setKeyValueBoolean("first_session", value);
    }

    public boolean getFirstTime() {
        return getKeyValueBoolean("first_time");
    }

    public void setFirstTime(boolean value) {
        setKeyValueBoolean("first_time", value);
    }

    public boolean getSystemLockSetting() {
        return getKeyValueBoolean("system_lock");
    }

    public boolean getSosPinLock() {
        return getKeyValueBoolean("sos_pin_lock");
    }

    public boolean isClub() {
        return getKeyValueBoolean("is_club");
    }

    public boolean isSociety() {
        return getKeyValueBoolean("is_society");
    }

    public void setIsSociety(boolean value) {
        setKeyValueBoolean("is_society", value);
    }

    public boolean getFireBaseChat() {
        return getKeyValueBoolean("firebase_chat");
    }

    public void setFireBaseChat(boolean value) {
        setKeyValueBoolean("firebase_chat", value);
    }

    // The menu flags hold the server's "hide" answers.
    public boolean getMenuChat() {
        return getKeyValueBoolean("menu_chat");
    }

    public void setMenuChat(boolean value) {
        setKeyValueBoolean("menu_chat", value);
    }

    public boolean getMenuTimeline() {
        return getKeyValueBoolean("menu_timeline");
    }

    public void setMenuTimeline(boolean value) {
        setKeyValueBoolean("menu_timeline", value);
    }

    public boolean getMenuMyActivity() {
        return getKeyValueBoolean("menu_my_activity");
    }

    public void setMenuMyActivity(boolean value) {
        setKeyValueBoolean("menu_my_activity", value);
    }

    public boolean getNotificationDot() {
        return getKeyValueBoolean("notification_dot");
    }

    public boolean getNotificationCountCall() {
        return getKeyValueBoolean("notification_count_call");
    }

    public void setNotificationCountCall(boolean value) {
        setKeyValueBoolean("notification_count_call", value);
    }

    public boolean getVPNCheck() {
        return getKeyValueBoolean("vpn_check");
    }

    public void setVPNCheck(boolean value) {
        setKeyValueBoolean("vpn_check", value);
    }

    public void setVisitorRestrict(boolean value) {
        setKeyValueBoolean("visitor_restrict", value);
    }

    public int getVersionCode() {
        // 0 when never stored, so any saved code compares as newer.
        return sharedPreferences.getInt("version_code", 0);
    }

    public void setVersionCode(int value) {
        setKeyValueInt("version_code", value);
    }

    public int getVersionLanguageCode() {
        return sharedPreferences.getInt("version_language_code", 0);
    }

    public void setVersionLanguageCode(int value) {
        setKeyValueInt("version_language_code", value);
    }

    // ---- society, unit and user ----

    public String getCurrentSociety(String key) {
        // The caller supplies the key; this is a plain string read with the "" default.
        return getKeyValueString(key);
    }

    public void setCurrentSociety(String key, String societyId) {
        setKeyValueString(key, societyId);
    }

    public String getSocietyId() {
        return getKeyValueString("society_id");
    }

    public void setSocietyId(String value) {
        setKeyValueString("society_id", value);
    }

    public String getRegisteredUserId() {
        return getKeyValueString("registered_user_id");
    }

    public void setRegisteredUserId(String value) {
        setKeyValueString("registered_user_id", value);
    }

    public String getBaseUrl() {
        return getKeyValueString("base_url");
    }

    public void setBaseUrl(String value) {
        setKeyValueString("base_url", value);
    }

    public String getApiKey() {
        return getKeyValueString("api_key");
    }

    public void setApikey(String value) {
        setKeyValueString("api_key", value);
    }

    public String getUnitId() {
        return getKeyValueString("unit_id");
    }

    public void setUnitId(String value) {
        setKeyValueString("unit_id", value);
    }

    public String getBlockId() {
        return getKeyValueString("block_id");
    }

    public void setBlockId(String value) {
        setKeyValueString("block_id", value);
    }

    public String getFloorId() {
        return getKeyValueString("floor_id");
    }

    public void setFloorId(String value) {
        setKeyValueString("floor_id", value);
    }

    public String getBlockUnitName() {
        return getKeyValueString("block_unit_name");
    }

    public void setBlockUnitName(String value) {
        setKeyValueString("block_unit_name", value);
    }

    public String getSocietyName() {
        return getKeyValueString("society_name");
    }

    public void setSocietyName(String value) {
        setKeyValueString("society_name", value);
    }

    public String getSocietyCity() {
        return getKeyValueString("society_city");
    }

    public void setSocietyCity(String value) {
        setKeyValueString("society_city", value);
    }

    public void setSocietyLogo(String value) {
        setKeyValueString("society_logo", value);
    }

    public String getCountryID() {
        return getKeyValueString("country_id");
    }

    public void setCountryID(String value) {
        setKeyValueString("country_id", value);
    }

    public String getStateID() {
        return getKeyValueString("state_id");
    }

    public void setStateID(String value) {
        setKeyValueString("state_id", value);
    }

    public String getCityID() {
        return getKeyValueString("city_id");
    }

    public void setCityID(String value) {
        setKeyValueString("city_id", value);
    }

    public String getCurrentAppName() {
        return getKeyValueString("app_name");
    }

    public void setAppCurrentName(String value) {
        setKeyValueString("app_name", value);
    }

    public String getChatUserId() {
        return getKeyValueString("chat_user_id");
    }

    public void setChatUserId(String value) {
        setKeyValueString("chat_user_id", value);
    }

    public String getUserName() {
        // Read under VariableBag.FULL_NAME, while setUserFullName takes its key from the caller;
        // the two meet only when the caller passes that same key.
        return getKeyValueString(VariableBag.FULL_NAME);
    }

    public void setUserFullName(String key, String value) {
        setKeyValueString(key, value);
    }

    public String getUserGender() {
        return getKeyValueString("gender");
    }

    public void setUserGender(String value) {
        setKeyValueString("gender", value);
    }

    public void setAboutSelf(String value) {
        setKeyValueString("about_self", value);
    }

    public void setBusinessCardName(String value) {
        setKeyValueString("business_card_name", value);
    }

    public String getLastTimelineId() {
        // Defaults to "0" rather than "", so an absent value still reads as a numeric id.
        return sharedPreferences.getString("last_timeline_id", "0");
    }

    public String getNoDataIcon() {
        return getKeyValueString("no_data_icon");
    }

    public void setNoDataIcon(String value) {
        setKeyValueString("no_data_icon", value);
    }

    public String getBackBanner() {
        return getKeyValueString("back_banner");
    }

    public void setBackBanner(String value) {
        setKeyValueString("back_banner", value);
    }

    public String getBgSplashUrl() {
        return getKeyValueString("bg_splash_url");
    }

    public void setBgSplashUrl(String value) {
        setKeyValueString("bg_splash_url", value);
    }

    // Read with Color.parseColor, so the default is a colour too.
    public String getBgSplashColorCode() {
        return sharedPreferences.getString("bg_splash_color_code", "#FFFFFF");
    }

    public void setBgSplashColorCode(String value) {
        setKeyValueString("bg_splash_color_code", value);
    }
}
