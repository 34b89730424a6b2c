/*
 * Carries one family member's first and last name, relation, mobile number, email and country code
 * as plain strings, from the add dialog to the registration activity and the row adapter. Because
 * it is Serializable, a whole member can be put into a Bundle or an Intent.
 */
package com.group.diamondestate.registration;

import java.io.Serializable;

public class FamilyHelper implements Serializable {

    /**
     * All fields start null, and no setter checks or trims its value.
     */
    private String userFName,userLName,userRelation,userMobile,userEmail,cCode;


    public String getUserEmail() {
        return userEmail;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public String getcCode() {
        return cCode;
    }

    public void setcCode(String cCode) {
        this.cCode = cCode;
    }

    public String getUserFName() {
        return userFName;
    }

    public void setUserFName(String userFName) {
        this.userFName = userFName;
    }

    public String getUserLName() {
        return userLName;
    }

    public void setUserLName(String userLName) {
        this.userLName = userLName;
    }

    public String getUserRelation() {
        return userRelation;
    }

    public void setUserRelation(String userRelation) {
        this.userRelation = userRelation;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }
}
