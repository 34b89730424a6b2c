/*
 * Gson parses the complaint form's setup data into this model. The data is a two-level tree of
 * categories, each holding its subcategories, plus the voice-note limit. A caller walks
 * getComplainCategory and then each category's getComplainSubCategory to reach every pair of ids
 * and names.
 */
package com.group.diamondestate.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the complaint categories and the longest voice note allowed (milliseconds).
 */
public class ComplainCategoryResponce extends CommonResponse {

    /**
     * Gson reads a JSON number or numeric string into this int and leaves 0 when the key is
     * absent. In milliseconds, a value of 30000 means thirty seconds.
     */
    @SerializedName("audio_duration")
    @Expose
    private int audioDuration;

    @SerializedName("complain_category")
    @Expose
    private List<Category> complainCategory;

    public int getAudioDuration() {
        return audioDuration;
    }

    public List<Category> getComplainCategory() {
        return complainCategory;
    }

    public static class Category {

        @SerializedName("complaint_category_id")
        @Expose
        private String complaintCategoryId;

        @SerializedName("category_name")
        @Expose
        private String categoryName;

        /**
         * Null when the category has no "complain_sub_category" key, so callers must check before
         * iterating.
         */
        @SerializedName("complain_sub_category")
        @Expose
        private List<SubCategory> complainSubCategory;

        public String getComplaintCategoryId() {
            return complaintCategoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public List<SubCategory> getComplainSubCategory() {
            return complainSubCategory;
        }
    }

    public static class SubCategory {

        @SerializedName("sub_complaint_category_id")
        @Expose
        private String subComplaintCategoryId;

        @SerializedName("sub_category_name")
        @Expose
        private String subCategoryName;

        public String getSubComplaintCategoryId() {
            return subComplaintCategoryId;
        }

        public String getSubCategoryName() {
            return subCategoryName;
        }
    }
}
