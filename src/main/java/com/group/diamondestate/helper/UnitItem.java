/*
 * Describes one unit row: the unit's name, status and id, the user linked to it, that user's
 * status, and an active flag.
 */
package com.group.diamondestate.helper;

public class UnitItem {
    public String unitName;
    public String unitStatus;
    public String unitId;
    public String userId;

    /**
     * Passed separately from the two status strings, so it can disagree with them.
     */
    public boolean isActive;
    public String userStatus;

    public UnitItem(String unitName, String unitStatus, String unitId, String userId, boolean isActive, String userStatus) {
        this.unitName = unitName;
        this.unitStatus = unitStatus;
        this.unitId = unitId;
        this.userId = userId;
        this.isActive = isActive;
        this.userStatus = userStatus;
    }
}
