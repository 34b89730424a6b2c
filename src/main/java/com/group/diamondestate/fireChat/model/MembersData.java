/*
 * A plain bean that Firestore fills when toObject maps a member document. FireChatViewActivity
 * reads online and lastSeen for its presence line, and the group screens compare userChatId to
 * match members.
 */
package com.group.diamondestate.fireChat.model;

/**
 * A chat member as stored in Firestore under Society/{societyId}/Members/{userChatId}, and cached
 * in preferences as "userData". Firestore needs the no-argument constructor.
 */
public class MembersData {

    /**
     * The identity used throughout chat: it decides message ownership and group membership, and
     * keys the member's document.
     */
    private String userChatId;
    private String userId;
    private String userName;
    private String userMobile;
    private String countryCode;
    private String publicMobile;
    private String userProfile;
    private String userType;
    private String gender;
    private String userBlockName;
    private String userToken;
    /**
     * Written by OnlineOffline as a "yyyy-MM-dd HH:mm:ss" string in local time, and shown
     * unchanged after the "last_seen" text.
     */
    private String lastSeen;
    /**
     * Stays false when the document has no online field.
     */
    private boolean online;

    public String getUserChatId() {
        return userChatId;
    }

    public void setUserChatId(String userChatId) {
        this.userChatId = userChatId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setPublicMobile(String publicMobile) {
        this.publicMobile = publicMobile;
    }

    public String getUserProfile() {
        return userProfile;
    }

    public void setUserProfile(String userProfile) {
        this.userProfile = userProfile;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getUserBlockName() {
        return userBlockName;
    }

    public void setUserBlockName(String userBlockName) {
        this.userBlockName = userBlockName;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public String getLastSeen() {
        return lastSeen;
    }

    public void setLastSeen(String lastSeen) {
        this.lastSeen = lastSeen;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }
}
