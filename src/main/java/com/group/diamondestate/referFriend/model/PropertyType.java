/*
 * Pairs an int drawable value with a property type label and a selection flag that starts false.
 * All three fields are public and can also be read and changed through the getters and setters,
 * with no checks applied to the values.
 */
package com.group.diamondestate.referFriend.model;

public class PropertyType {
    public int drawable;
    public String propertyType;
    public boolean isSelected = false;
    public PropertyType(int drawable, String propertyType) {
        this.drawable = drawable;
        this.propertyType = propertyType;
    }

    public int getDrawable() {
        return drawable;
    }

    public void setDrawable(int drawable) {
        this.drawable = drawable;
    }

    public String getPropertyType() {
        return propertyType;
    }

    public void setPropertyType(String propertyType) {
        this.propertyType = propertyType;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
