/*
 * Carries the profile and place of the signed-in user as parsed by Gson: ids, names and contacts,
 * block, floor and unit, the society's address and coordinates, flags, and lists of members and
 * emergency numbers. Every id and coordinate is a String. The only setter, setBase_url, lets the
 * app replace the base address after parsing.
 */
package com.group.diamondestate.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for a login to one society; the app keeps one per society, under the society id.
 * The family members are kept as sent (Gson maps), for the screens that read them back.
 */
public class LoginResponse extends CommonResponse {

    @SerializedName("society_id")
    @Expose
    private String societyId;

    @SerializedName("user_id")
    @Expose
    private String userId;

    /**
     * The one field with a setter, so the value read back may differ from what the login returned.
     */
    @SerializedName("base_url")
    @Expose
    private String base_url;

    @SerializedName("api_key")
    @Expose
    private String apiKey;

    @SerializedName("user_profile_pic")
    @Expose
    private String userProfilePic;

    @SerializedName("user_first_name")
    @Expose
    private String userFirstName;

    @SerializedName("user_last_name")
    @Expose
    private String userLastName;

    @SerializedName("user_email")
    @Expose
    private String userEmail;

    @SerializedName("user_mobile")
    @Expose
    private String userMobile;

    /**
     * Stored apart from userMobile; joining the two for dialling is left to the caller.
     */
    @SerializedName("country_code")
    @Expose
    private String country_code;

    @SerializedName("public_mobile")
    @Expose
    private String public_mobile;

    @SerializedName("gender")
    @Expose
    private String gender;

    /**
     * Sent as its own key and not built from first and last name here, so it can disagree with
     * them.
     */
    @SerializedName("user_full_name")
    @Expose
    private String userFullName;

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

    @SerializedName("unit_id")
    @Expose
    private String unitId;

    /**
     * member_status and visitor_approved stay strings, so callers compare text values.
     */
    @SerializedName("member_status")
    @Expose
    private String memberStatus;

    @SerializedName("visitor_approved")
    @Expose
    private String visitorApproved;

    @SerializedName("society_name")
    @Expose
    private String societyName;

    @SerializedName("city_name")
    @Expose
    private String cityName;

    @SerializedName("society_address")
    @Expose
    private String societyAddress;

    /**
     * Strings, not numbers: a caller needs Double.parseDouble, which throws on null or on an empty
     * or malformed string.
     */
    @SerializedName("society_latitude")
    @Expose
    private String societyLatitude;

    @SerializedName("society_longitude")
    @Expose
    private String societyLongitude;

    /**
     * Location ids as text; compare them with equals.
     */
    @SerializedName("country_id")
    @Expose
    private String countryId;

    @SerializedName("state_id")
    @Expose
    private String stateId;

    @SerializedName("city_id")
    @Expose
    private String cityId;

    @SerializedName("user_type")
    @Expose
    private String userType;

    @SerializedName("about_business")
    @Expose
    private String aboutBusiness;

    /**
     * Kept as sent; no date parsing happens here.
     */
    @SerializedName("member_date_of_birth")
    @Expose
    private String memberDateOfBirth;

    /**
     * Typed Object, so Gson builds each JSON object as a map and each JSON number as a Double; a
     * member id sent as 12 reads back as 12.0 unless it is cast with care.
     */
    @SerializedName("member")
    @Expose
    private List<Object> member;

    /**
     * False when the key is missing.
     */
    @SerializedName("is_club")
    @Expose
    private boolean isClub;

    /**
     * Null, not empty, when the key is absent.
     */
    @SerializedName("emergency")
    @Expose
    private List<EmergencyNumber> emergency;

    public String getSocietyId() {
        return societyId;
    }

    public String getUserId() {
        return userId;
    }

    public String getBase_url() {
        return base_url;
    }

    /**
     * Overwrites the parsed value; nothing checks the new address.
     */
    public void setBase_url(String base_url) {
        this.base_url = base_url;
    }

    public String getApiKey() {
        return apiKey;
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

    public String getUserEmail() {
        return userEmail;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public String getCountry_code() {
        return country_code;
    }

    public String getPublic_mobile() {
        return public_mobile;
    }

    public String getGender() {
        return gender;
    }

    public String getUserFullName() {
        return userFullName;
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

    public String getMemberStatus() {
        return memberStatus;
    }

    public String getVisitorApproved() {
        return visitorApproved;
    }

    public String getSocietyName() {
        return societyName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getSocietyAddress() {
        return societyAddress;
    }

    public String getSocietyLatitude() {
        return societyLatitude;
    }

    public String getSocietyLongitude() {
        return societyLongitude;
    }

    public String getCountryId() {
        return countryId;
    }

    public String getStateId() {
        return stateId;
    }

    public String getCityId() {
        return cityId;
    }

    public String getUserType() {
        return userType;
    }

    public String getAboutBusiness() {
        return aboutBusiness;
    }

    public String getMemberDateOfBirth() {
        return memberDateOfBirth;
    }

    public boolean isClub() {
        return isClub;
    }

    public List<Object> getMember() {
        return member;
    }

    public List<EmergencyNumber> getEmergency() {
        return emergency;
    }
}
