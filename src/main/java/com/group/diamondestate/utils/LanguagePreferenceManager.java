package com.group.diamondestate.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Preferences that outlive a logout: the downloaded language JSON of each society (under
 * VariableBag.LANGUAGE + society id), the language id and the main api key. They are kept in a
 * file of their own, so PreferenceManager.clearPreferences() leaves them alone.
 */
public class LanguagePreferenceManager {

    private static final String PREF_NAME = "language_preferences";
    private final SharedPreferences sharedPreferences;

    public LanguagePreferenceManager(Context context) {
        sharedPreferences = context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public void setKeyValueString(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }

    public String getKeyValueString(String key) {
        return sharedPreferences.getString(key, "");
    }

    // An absent JSON reads as "", which the callers treat as "not downloaded yet".
    public String getJSONPref(String key) {
        return sharedPreferences.getString(key, "");
    }

    public void setJSONPref(String key, String json) {
        sharedPreferences.edit().putString(key, json).apply();
    }
}
