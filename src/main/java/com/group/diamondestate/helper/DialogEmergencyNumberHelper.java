/*
 * Holds one emergency contact's name, number, relation and id as public strings, filled only
 * through the constructor.
 */
package com.group.diamondestate.helper;

public class DialogEmergencyNumberHelper {

    public String emergencyName;
    public String emergencyNumber;
    public String emergencyRelation;
    public String emerId;

    /**
     * Arguments are stored in the same order as they are declared, with the contact id last.
     */
    public DialogEmergencyNumberHelper(String emergencyName, String emergencyNumber, String emergencyRelation, String emerId) {
        this.emergencyName = emergencyName;
        this.emergencyNumber = emergencyNumber;
        this.emergencyRelation = emergencyRelation;
        this.emerId = emerId;
    }
}
