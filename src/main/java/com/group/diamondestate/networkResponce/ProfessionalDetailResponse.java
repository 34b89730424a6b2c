/*
 * Reads seven company and contact strings straight from the top level of the reply, beside the
 * fields of CommonResponse, with no nested object or list.
 */
package com.group.diamondestate.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfessionalDetailResponse extends CommonResponse {

    @SerializedName("company_name")
    @Expose
    private String companyName;
    @SerializedName("company_logo")
    @Expose
    private String companyLogo;
    @SerializedName("designation")
    @Expose
    private String designation;
    @SerializedName("company_contact_number")
    @Expose
    private String companyContactNumber;
    /**
     * Starts as the empty string, so a reply without "user_email" or "company_website" gives ""
     * here, while an explicit JSON null still sets null; the other five fields stay null when
     * absent.
     */
    @SerializedName("user_email")
    @Expose
    private String userEmail = "";
    @SerializedName("company_website")
    @Expose
    private String companyWebsite = "";
    @SerializedName("company_address")
    @Expose
    private String companyAddress;

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public String getDesignation() {
        return designation;
    }

    public String getCompanyContactNumber() {
        return companyContactNumber;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public String getCompanyWebsite() {
        return companyWebsite;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }
}
