package com.group.diamondestate.addMoreSociety;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONObject;

/**
 * The preferences of a society being added beside the current one: its language texts and
 * language id, kept apart from the signed-in society's.
 */
public class AddMorePreferenceManager {

    private final SharedPreferences preferences;

    public AddMorePreferenceManager(Context context) {
        preferences = context.getSharedPreferences("AddMorePreference", Context.MODE_PRIVATE);
    }

    public String getJSONKeyStringObject(String key) {
        try {
            return new JSONObject(preferences.getString("language", "{}")).optString(key, "");
        } catch (Exception e) {
            return "";
        }
    }

    public String getLanguageId() {
        return preferences.getString("language_id", "1");
    }
}
