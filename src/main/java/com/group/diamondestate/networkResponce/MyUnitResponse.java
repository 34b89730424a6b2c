/*
 * Parses the user's units and society settings from one response: a list of Unit entries, plus
 * society-wide switches, reminders reused from ReminderResponse and the last feed id. Each Unit is
 * a membership in one society, with the member's profile, labels and access flags. Switches come
 * in two shapes, booleans and strings, and the boolean getters use a get prefix rather than is.
 * Gson fills every field by key, and a missing key leaves a list or string null and a boolean
 * false.
 */
package com.group.diamondestate.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyUnitResponse extends CommonResponse {

    /**
     * Both lists start null and stay null when their keys are absent, so iterate only after a null
     * check.
     */
    @SerializedName("units")
    @Expose
    private List<Unit> units = null;
    /**
     * Reuses ReminderResponse.Reminder, so a change to that type also changes how reminders parse
     * here.
     */
    @SerializedName("reminder")
    @Expose
    private List<ReminderResponse.Reminder> reminder = null;
    /**
     * Kept as a string; comparing two feed ids as text puts "9" after "10", so parse them before
     * ordering.
     */
    @SerializedName("last_feed_id")
    @Expose
    private String lastFeedId;
    /**
     * Boolean switches: Gson reads a JSON string here through Boolean.parseBoolean, so "true"
     * gives true and "1" gives false, while a bare number makes parsing fail.
     */
    @SerializedName("professional_on_off")
    @Expose
    private boolean professionalOnOff;
    @SerializedName("hide_member_parking")
    @Expose
    private boolean hideMemberParking;
    @SerializedName("virtual_wallet")
    @Expose
    private boolean virtualWallet;
    /**
     * String switches, unlike the booleans above; callers compare their text, and null means the
     * key was missing.
     */
    @SerializedName("visitor_on_off")
    @Expose
    private String visitorOnOff;
    @SerializedName("entry_all_visitor_group")
    @Expose
    private String entryAllVisitorGroup;
    /**
     * Gson matches this key spelling literally, so changing it stops the field from being filled.
     */
    @SerializedName("screen_sort_capture_in_timeline")
    @Expose
    private String screenSortCaptureInTimeline;
    @SerializedName("create_group")
    @Expose
    private String createGroup;
    @SerializedName("tenant_registration")
    @Expose
    private String tenantRegistration;
    @SerializedName("group_chat_status")
    @Expose
    private String groupChatStatus;
    /**
     * Each hide flag is false when its key is missing.
     */
    @SerializedName("hide_myactivity")
    @Expose
    private boolean hideMyactivity;
    @SerializedName("hide_chat")
    @Expose
    private boolean hideChat;
    @SerializedName("hide_timeline")
    @Expose
    private boolean hideTimeline;

    /**
     * Returns the parsed list itself, so changes a caller makes to it show in this response.
     */
    public List<Unit> getUnits() {
        return units;
    }

    public List<ReminderResponse.Reminder> getReminder() {
        return reminder;
    }

    public String getLastFeedId() {
        return lastFeedId;
    }

    public boolean getProfessionalOnOff() {
        return professionalOnOff;
    }

    public boolean getHideMemberParking() {
        return hideMemberParking;
    }

    public boolean getVirtualWallet() {
        return virtualWallet;
    }

    public String getVisitorOnOff() {
        return visitorOnOff;
    }

    public String getEntryAllVisitorGroup() {
        return entryAllVisitorGroup;
    }

    public String getScreenSortCaptureInTimeline() {
        return screenSortCaptureInTimeline;
    }

    public String getCreateGroup() {
        return createGroup;
    }

    public String getTenantRegistration() {
        return tenantRegistration;
    }

    public String getGroupChatStatus() {
        return groupChatStatus;
    }

    public boolean getHideMyactivity() {
        return hideMyactivity;
    }

    public boolean getHideChat() {
        return hideChat;
    }

    public boolean getHideTimeline() {
        return hideTimeline;
    }

    /**
     * One membership: its society, block, floor and unit, the member's status and profile, labels
     * and per-unit switches.
     */
    public static class Unit {

        /**
         * Each unit names its own society, so units from several societies can sit in one list.
         */
        @SerializedName("society_id")
        @Expose
        private String societyId;
        @SerializedName("society_name")
        @Expose
        private String societyName;
        /**
         * The key is kept as socieaty_logo because Gson needs the exact spelling.
         */
        @SerializedName("socieaty_logo")
        @Expose
        private String socieatyLogo;
        /**
         * False when absent; read it through getIsSociety.
         */
        @SerializedName("is_society")
        @Expose
        private boolean isSociety;
        @SerializedName("block_id")
        @Expose
        private String blockId;
        @SerializedName("block_name")
        @Expose
        private String blockName;
        @SerializedName("floor_id")
        @Expose
        private String floorId;
        @SerializedName("floor_name")
        @Expose
        private String floorName;
        /**
         * Ids are strings; compare them with equals, since == tests identity.
         */
        @SerializedName("unit_id")
        @Expose
        private String unitId;
        @SerializedName("unit_name")
        @Expose
        private String unitName;
        /**
         * Unit, user and member statuses are three separate strings; none is derived from another
         * here.
         */
        @SerializedName("unit_status")
        @Expose
        private String unitStatus;
        @SerializedName("user_id")
        @Expose
        private String userId;
        @SerializedName("user_type")
        @Expose
        private String userType;
        @SerializedName("user_status")
        @Expose
        private String userStatus;
        @SerializedName("member_status")
        @Expose
        private String memberStatus;
        /**
         * Both false when their keys are missing.
         */
        @SerializedName("account_deactive")
        @Expose
        private boolean accountDeactive;
        @SerializedName("tenant_agreement_over")
        @Expose
        private boolean tenantAgreementOver;
        /**
         * Kept as text, not a boolean, unlike the flags around it.
         */
        @SerializedName("sos_alert")
        @Expose
        private String sosAlert;
        /**
         * Label strings come from the JSON per unit; nothing here supplies a fallback when one is
         * null.
         */
        @SerializedName("label_member_type")
        @Expose
        private String labelMemberType;
        @SerializedName("label_setting_apartment")
        @Expose
        private String labelSettingApartment;
        @SerializedName("label_setting_resident")
        @Expose
        private String labelSettingResident;
        /**
         * Stored as text; nothing here converts it to a boolean.
         */
        @SerializedName("public_mobile")
        @Expose
        private String publicMobile;
        @SerializedName("visitor_approved")
        @Expose
        private String visitorApproved;
        /**
         * Read through getVPNCheck, whose name differs from the field's casing.
         */
        @SerializedName("vpn_check")
        @Expose
        private boolean vpnCheck;
        @SerializedName("restrict_visitor")
        @Expose
        private boolean restrictVisitor;
        /**
         * Kept as sent; no date parsing happens here.
         */
        @SerializedName("member_date_of_birth")
        @Expose
        private String memberDateOfBirth;
        @SerializedName("user_profile_pic")
        @Expose
        private String userProfilePic;
        @SerializedName("user_first_name")
        @Expose
        private String userFirstName;
        @SerializedName("user_last_name")
        @Expose
        private String userLastName;
        /**
         * Sent as its own key and not rebuilt from first and last name here.
         */
        @SerializedName("user_full_name")
        @Expose
        private String userFullName;
        @SerializedName("blood_group")
        @Expose
        private String bloodGroup;
        /**
         * country_code and country_code_alt are separate strings; nothing here pairs them with
         * userMobile or altMobile.
         */
        @SerializedName("country_code")
        @Expose
        private String countryCode;
        @SerializedName("country_code_alt")
        @Expose
        private String countryCodeAlt;
        @SerializedName("user_email")
        @Expose
        private String userEmail;
        @SerializedName("user_mobile")
        @Expose
        private String userMobile;
        @SerializedName("alt_mobile")
        @Expose
        private String altMobile;
        @SerializedName("gender")
        @Expose
        private String gender;
        /**
         * Text only; no currency lookup or check happens here.
         */
        @SerializedName("currency")
        @Expose
        private String currency;
        /**
         * Social links as given; any of them may be null.
         */
        @SerializedName("facebook")
        @Expose
        private String facebook;
        @SerializedName("instagram")
        @Expose
        private String instagram;
        @SerializedName("linkedin")
        @Expose
        private String linkedin;
        @SerializedName("twitter")
        @Expose
        private String twitter;
        /**
         * False when absent; birthdayImageUrl is a separate key and may be null even when this is
         * true.
         */
        @SerializedName("is_birthday")
        @Expose
        private boolean isBirthday;
        @SerializedName("birthday_image_url")
        @Expose
        private String birthdayImageUrl;
        /**
         * Per-unit access flags, separate from the society-wide hideChat and hideTimeline; both
         * sets are parsed independently.
         */
        @SerializedName("chat_user_access")
        @Expose
        private boolean chatUserAccess;
        @SerializedName("timeline_user_access")
        @Expose
        private boolean timelineUserAccess;
        /**
         * A string, unlike chatUserAccess, so compare its text.
         */
        @SerializedName("chat_status")
        @Expose
        private String chatStatus;

        public String getSocietyId() {
            return societyId;
        }

        public String getSocietyName() {
            return societyName;
        }

        public String getSocieatyLogo() {
            return socieatyLogo;
        }

        public boolean getIsSociety() {
            return isSociety;
        }

        public String getBlockId() {
            return blockId;
        }

        public String getBlockName() {
            return blockName;
        }

        public String getFloorId() {
            return floorId;
        }

        public String getFloorName() {
            return floorName;
        }

        public String getUnitId() {
            return unitId;
        }

        public String getUnitName() {
            return unitName;
        }

        public String getUnitStatus() {
            return unitStatus;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserType() {
            return userType;
        }

        public String getUserStatus() {
            return userStatus;
        }

        public String getMemberStatus() {
            return memberStatus;
        }

        public boolean getAccountDeactive() {
            return accountDeactive;
        }

        public boolean getTenantAgreementOver() {
            return tenantAgreementOver;
        }

        public String getSosAlert() {
            return sosAlert;
        }

        public String getLabelMemberType() {
            return labelMemberType;
        }

        public String getLabelSettingApartment() {
            return labelSettingApartment;
        }

        public String getLabelSettingResident() {
            return labelSettingResident;
        }

        public String getPublicMobile() {
            return publicMobile;
        }

        public String getVisitorApproved() {
            return visitorApproved;
        }

        public boolean getVPNCheck() {
            return vpnCheck;
        }

        public boolean getRestrictVisitor() {
            return restrictVisitor;
        }

        public String getMemberDateOfBirth() {
            return memberDateOfBirth;
        }

        public String getUserProfilePic() {
            return userProfilePic;
        }

        public String getUserFirstName() {
            return userFirstName;
        }

        public String getUserLastName() {
            return userLastName;
        }

        public String getUserFullName() {
            return userFullName;
        }

        public String getBloodGroup() {
            return bloodGroup;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public String getCountryCodeAlt() {
            return countryCodeAlt;
        }

        public String getUserEmail() {
            return userEmail;
        }

        public String getUserMobile() {
            return userMobile;
        }

        public String getAltMobile() {
            return altMobile;
        }

        public String getGender() {
            return gender;
        }

        public String getCurrency() {
            return currency;
        }

        public String getFacebook() {
            return facebook;
        }

        public String getInstagram() {
            return instagram;
        }

        public String getLinkedin() {
            return linkedin;
        }

        public String getTwitter() {
            return twitter;
        }

        public boolean getIsBirthday() {
            return isBirthday;
        }

        public String getBirthdayImageUrl() {
            return birthdayImageUrl;
        }

        public boolean getChatUserAccess() {
            return chatUserAccess;
        }

        public boolean getTimelineUserAccess() {
            return timelineUserAccess;
        }

        public String getChatStatus() {
            return chatStatus;
        }
    }
}
