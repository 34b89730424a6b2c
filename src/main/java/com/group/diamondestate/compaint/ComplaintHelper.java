package com.group.diamondestate.compaint;

import java.io.Serializable;

/**
 * A complaint status the user may choose when replying: its shown label and the value sent.
 */
public class ComplaintHelper implements Serializable {

    public String status;
    public String value;

    public ComplaintHelper(String status, String value) {
        this.status = status;
        this.value = value;
    }
}
