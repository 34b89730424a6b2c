/*
 * The response adds nothing to the inherited status and message. Visitor is a separate nested
 * holder whose one field Gson fills from "visit_from".
 */
package com.group.diamondestate.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the daily visitors.
 */
public class DailyVisitorResponse extends CommonResponse {

    public static class Visitor {

        @SerializedName("visit_from")
        @Expose
        private String visitFrom;

        public String getVisitFrom() {
            return visitFrom;
        }
    }
}
