/*
 * Gson model whose nested Reminder holds one reminder's text and date, both kept as the raw
 * strings from the JSON keys reminder_text and reminder_date; the outer class adds no fields of
 * its own.
 */
package com.group.diamondestate.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReminderResponse extends CommonResponse {

    public static class Reminder {

        @SerializedName("reminder_text")
        @Expose
        private String reminderText;

        @SerializedName("reminder_date")
        @Expose
        private String reminderDate;

        public String getReminderText() {
            return reminderText;
        }

        public String getReminderDate() {
            return reminderDate;
        }
    }
}
