package com.group.diamondestate.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for a discussion and its comments.
 */
public class DiscussionResponse extends CommonResponse {

    public static class Comment {

        @SerializedName("created_by")
        @Expose
        private String createdBy;

        @SerializedName("block_name")
        @Expose
        private String block_name;

        @SerializedName("comment_messaage")
        @Expose
        private String commentMessaage;

        @SerializedName("comment_created_date")
        @Expose
        private String commentCreatedDate;

        @SerializedName("user_profile")
        @Expose
        private String userProfile;

        @SerializedName("user_id")
        @Expose
        private String userId;

        @SerializedName("sub_comments")
        @Expose
        private List<SubComment> subComments;

        public String getCreatedBy() {
            return createdBy;
        }

        public String getBlock_name() {
            return block_name;
        }

        public String getCommentMessaage() {
            return commentMessaage;
        }

        public String getCommentCreatedDate() {
            return commentCreatedDate;
        }

        public String getUserProfile() {
            return userProfile;
        }

        public String getUserId() {
            return userId;
        }

        public List<SubComment> getSubComments() {
            return subComments;
        }
    }

    public static class SubComment {
    }
}
