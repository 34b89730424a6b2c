/*
 * Gson model for the server's refer-friend list reply. It extends CommonResponse, whose status and
 * message the activity reads to decide success. Each entry is Serializable and holds only strings.
 * The activity splits the bhk, looking-for, status and facing fields on commas and matches the
 * pieces against its options, so those fields may carry several values. The entry id is sent back
 * with edit and delete calls.
 */
package com.group.diamondestate.referFriend;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.group.diamondestate.networkResponce.CommonResponse;

import java.io.Serializable;
import java.util.List;

public class ReferFriendResponse extends CommonResponse {

    @SerializedName("refer_friend")
    @Expose
    private List<ReferFriend> referFriend;

    public List<ReferFriend> getReferFriend() {
        return referFriend;
    }

    public static class ReferFriend implements Serializable {

        /**
         * Identifies the entry on the server; the activity passes it to the edit and delete calls.
         */
        @SerializedName("refer_friend_id")
        @Expose
        private String referFriendId;
        @SerializedName("refer_name")
        @Expose
        private String referName;
        @SerializedName("refer_mobile_number")
        @Expose
        private String referMobileNumber;
        @SerializedName("refer_date")
        @Expose
        private String referDate;
        /**
         * May be comma-joined; each piece is matched exactly against the BHK options when the edit
         * form opens.
         */
        @SerializedName("bhk")
        @Expose
        private String bhk;
        @SerializedName("budget")
        @Expose
        private String budget;
        @SerializedName("remark")
        @Expose
        private String remark;
        /**
         * May be comma-joined like bhk; values not in the language array are added to the offered
         * choices.
         */
        @SerializedName("looking_for")
        @Expose
        private String lookingFor;
        @SerializedName("property_status")
        @Expose
        private String propertyStatus;
        @SerializedName("preferred_location")
        @Expose
        private String preferredLocation;
        /**
         * May be comma-joined, and is handled the same way as the other choice fields.
         */
        @SerializedName("property_facing")
        @Expose
        private String propertyFacing;

        public String getReferFriendId() {
            return referFriendId;
        }

        public String getReferName() {
            return referName;
        }

        public String getReferMobileNumber() {
            return referMobileNumber;
        }

        public String getReferDate() {
            return referDate;
        }

        public String getBhk() {
            return bhk;
        }

        public String getBudget() {
            return budget;
        }

        public String getRemark() {
            return remark;
        }

        public String getLookingFor() {
            return lookingFor;
        }

        public String getPropertyStatus() {
            return propertyStatus;
        }

        public String getPreferredLocation() {
            return preferredLocation;
        }

        public String getPropertyFacing() {
            return propertyFacing;
        }
    }
}
