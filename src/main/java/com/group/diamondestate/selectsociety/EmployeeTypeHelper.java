package com.group.diamondestate.selectsociety;

/**
 * An employee type offered for selection: its name and id.
 */
public class EmployeeTypeHelper {

    public String name;

    public int id;
}
