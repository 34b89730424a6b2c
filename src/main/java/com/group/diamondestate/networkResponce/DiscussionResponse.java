/*
 * Gson parses a discussion reply into two parallel lists: the discussions and the comments on
 * them. Each Comment may carry its own list of SubComment replies, which gives a two-level thread;
 * nothing deeper is modelled. Comment and SubComment both read their text from the key
 * "comment_messaage" as it is spelled, so the annotation must match the server exactly or the text
 * comes back null.
 */
package com.group.diamondestate.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for a discussion and its comments.
 */
public class DiscussionResponse extends CommonResponse {

    @SerializedName("discussion")
    @Expose
    private List<Discussion> discussion;

    /**
     * Null rather than empty when the reply has no "comment" key, because Gson does not create
     * missing lists.
     */
    @SerializedName("comment")
    @Expose
    private List<Comment> comment;

    public List<Discussion> getDiscussion() {
        return discussion;
    }

    public List<Comment> getComment() {
        return comment;
    }

    public static class Discussion {

        @SerializedName("discussion_forum_id")
        @Expose
        private String discussionForumId;

        @SerializedName("discussion_forum_title")
        @Expose
        private String discussionForumTitle;

        public String getDiscussionForumId() {
            return discussionForumId;
        }

        public String getDiscussionForumTitle() {
            return discussionForumTitle;
        }
    }

    public static class Comment {

        @SerializedName("comment_id")
        @Expose
        private String commentId;

        public String getCommentId() {
            return commentId;
        }

        @SerializedName("created_by")
        @Expose
        private String createdBy;

        /**
         * The field keeps the JSON key's underscore name, and its getter follows it as
         * getBlock_name.
         */
        @SerializedName("block_name")
        @Expose
        private String block_name;

        /**
         * The key must stay "comment_messaage" as written. Any other spelling would match nothing
         * and leave this null.
         */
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

        /**
         * Replies to this comment. Null when the key is absent, so check before counting or
         * iterating.
         */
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

    /**
     * A reply under one Comment. It holds only its id, text and author id, with no name, date or
     * picture.
     */
    public static class SubComment {

        @SerializedName("sub_comment_id")
        @Expose
        private String subCommentId;

        @SerializedName("comment_messaage")
        @Expose
        private String commentMessaage;

        @SerializedName("user_id")
        @Expose
        private String userId;

        public String getSubCommentId() {
            return subCommentId;
        }

        public String getCommentMessaage() {
            return commentMessaage;
        }

        public String getUserId() {
            return userId;
        }
    }
}
