/*
 * Holds a request for a page of offers in one category: a category slug plus the same device id,
 * mobile number, page size and page number fields used by the other request models. All values are
 * plain strings with getters and setters, and the class is Serializable.
 */
package com.group.diamondestate.offer.model;

import java.io.Serializable;

public class GetOfferList implements Serializable {
    /**
     * This slug is the only field that separates this request from GetOfferCategory.
     */
    private String category_slug;
    private String device_udid;
    private String mobile_number;
    /**
     * Paging values are kept as text, not numbers, and no range is checked here.
     */
    private String per_page;
    private String page_number;

    public GetOfferList(String category_slug, String device_udid, String mobile_number, String per_page, String page_number) {
        this.category_slug = category_slug;
        this.device_udid = device_udid;
        this.mobile_number = mobile_number;
        this.per_page = per_page;
        this.page_number = page_number;
    }

    public String getCategory_slug() {
        return category_slug;
    }

    public void setCategory_slug(String category_slug) {
        this.category_slug = category_slug;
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
