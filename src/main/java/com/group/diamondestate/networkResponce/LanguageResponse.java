/*
 * Maps the "language" array into Language entries, each an id and a display name, both kept as
 * strings.
 */
package com.group.diamondestate.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the languages the server offers (getLanguage).
 */
public class LanguageResponse extends CommonResponse {

    @SerializedName("language")
    @Expose
    private List<Language> language;

    public List<Language> getLanguage() {
        return language;
    }

    public static class Language {

        /**
         * The id is text, so compare it with equals, not ==; null when the key is absent.
         */
        @SerializedName("language_id")
        @Expose
        private String languageId;

        @SerializedName("language_name")
        @Expose
        private String languageName;

        public String getLanguageId() {
            return languageId;
        }

        public String getLanguageName() {
            return languageName;
        }
    }
}
