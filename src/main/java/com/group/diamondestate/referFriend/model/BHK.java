/*
 * Holds one BHK option label with a selection flag that starts false; both fields are public and
 * also reachable through getters and setters.
 */
package com.group.diamondestate.referFriend.model;

public class BHK {
    public String bhk;
    public boolean isSelected = false;

    public BHK(String bhk) {
        this.bhk = bhk;
    }

    public String getBhk() {
        return bhk;
    }

    public void setBhk(String bhk) {
        this.bhk = bhk;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
