/*
 * Holds the name, price and address of one listed item as strings; the constructor sets all three,
 * and each has its own getter and setter.
 */
package com.group.diamondestate.classified.Model;

public class ExampleItem {
    private String strName;
    /**
     * The price is kept as text, so no number format or range is checked, and any string, null
     * included, is stored as given.
     */
    private String strPrice;
    private String strAddress;



    public ExampleItem(String strName, String strPrice, String strAddress) {
        this.strName = strName;
        this.strPrice = strPrice;
        this.strAddress = strAddress;

    }

    public String getStrName() {
        return strName;
    }

    public void setStrName(String strName) {
        this.strName = strName;
    }

    public String getStrPrice() {
        return strPrice;
    }

    public void setStrPrice(String strPrice) {
        this.strPrice = strPrice;
    }

    public String getStrAddress() {
        return strAddress;
    }

    public void setStrAddress(String strAddress) {
        this.strAddress = strAddress;
    }
}
