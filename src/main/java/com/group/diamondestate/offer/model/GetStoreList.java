/*
 * Holds a request for a page of stores: a device id, a mobile number, a page size and a page
 * number, all stored as strings with plain getters and setters. It is Serializable.
 */
package com.group.diamondestate.offer.model;

import java.io.Serializable;

public class GetStoreList implements Serializable {
    private String device_udid;
    private String mobile_number;
    /**
     * Page size and number are not validated or parsed here; callers supply them already as text.
     */
    private String per_page;
    private String page_number;

    public GetStoreList(String device_udid, String mobile_number, String per_page, String page_number) {
        this.device_udid = device_udid;
        this.mobile_number = mobile_number;
        this.per_page = per_page;
        this.page_number = page_number;
    }

    public String getDevice_udid() {
        return device_udid;
    }

    public void setDevice_udid(String device_udid) {
        this.device_udid = device_udid;
    }

    public String getMobile_number() {
        return mobile_number;
    }

    public void setMobile_number(String mobile_number) {
        this.mobile_number = mobile_number;
    }

    public String getPer_page() {
        return per_page;
    }

    public void setPer_page(String per_page) {
        this.per_page = per_page;
    }

    public String getPage_number() {
        return page_number;
    }

    public void setPage_number(String page_number) {
        this.page_number = page_number;
    }
}
