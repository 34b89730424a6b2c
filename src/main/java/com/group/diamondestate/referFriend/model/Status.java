package com.group.diamondestate.referFriend.model;

/**
 * Selectable property-status option. It starts unselected, and selection is stored per instance.
 */
public class Status {
    public String status;
    public boolean isSelected = false;

    public Status(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
