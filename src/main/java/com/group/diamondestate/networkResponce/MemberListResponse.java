/*
 * Parses a list of society members for Gson and also serves as the row model for selection
 * screens. Besides the parsed profile fields, each Member carries a public isSelected flag and a
 * settable join status that the app changes locally. A second constructor builds a guest from a
 * name and mobile only, leaving every other field null or false.
 */
package com.group.diamondestate.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MemberListResponse extends CommonResponse {

    @SerializedName("member")
    @Expose
    private List<Member> member = null;

    public List<Member> getMember() {
        return member;
    }

    public static class Member {

        /**
         * Gson uses this no-argument constructor when parsing, so field initializers such as
         * isSelected = false run.
         */
        public Member() {
        }

        /** A guest added to a facility booking by name and mobile; a guest has no user id. */
        public Member(String userFullName, String userMobile) {
            // Fills user_mobile, not publicMobile, so a guest's getPublicMobile returns null.
            this.userFullName = userFullName;
            this.user_mobile = userMobile;
        }

        @SerializedName("user_id")
        @Expose
        private String userId;

        public String getUserId() {
            return userId;
        }

        @SerializedName("user_full_name")
        @Expose
        private String userFullName;
        @SerializedName("block_name")
        @Expose
        private String blockName;
        @SerializedName("unit_name")
        @Expose
        private String unitName;
        @SerializedName("user_profile_pic")
        @Expose
        private String userProfilePic;
        @SerializedName("gender")
        @Expose
        private String gender;
        @SerializedName("public_mobile")
        @Expose
        private String publicMobile;
        @SerializedName("user_mobile")
        @Expose
        private String user_mobile;
        @SerializedName("chat_count")
        @Expose
        private String chatCount;
        /**
         * Both false when their keys are missing.
         */
        @SerializedName("block_status")
        @Expose
        private boolean blockStatus;
        @SerializedName("join_status")
        @Expose
        private boolean joinStatus;
        /**
         * Public and reachable both directly and through setSelected; it starts false on each
         * parsed or constructed member.
         */
        public boolean isSelected = false;

        public String getUserFullName() {
            return userFullName;
        }

        public String getBlockName() {
            return blockName;
        }

        public String getUnitName() {
            return unitName;
        }

        public String getUserProfilePic() {
            return userProfilePic;
        }

        public String getGender() {
            return gender;
        }

        public String getPublicMobile() {
            return publicMobile;
        }

        public String getUser_mobile() {
            return user_mobile;
        }

        public String getChatCount() {
            return chatCount;
        }

        public boolean isBlockStatus() {
            return blockStatus;
        }

        public boolean isJoinStatus() {
            return joinStatus;
        }

        public void setJoinStatus(boolean joinStatus) {
            this.joinStatus = joinStatus;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }
    }
}
