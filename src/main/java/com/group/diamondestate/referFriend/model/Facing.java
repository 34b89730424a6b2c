package com.group.diamondestate.referFriend.model;

/**
 * Selectable property facing option. It starts unselected, and selection is stored per instance.
 */
public class Facing {

    public String facing;

    public boolean isSelected = false;

    public Facing(String facing) {
        this.facing = facing;
    }

    public String getFacing() {
        return facing;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
