/*
 * Gson model for a list of requests: Gson fills the list from the "request" JSON array, one
 * Request per element, and callers read it back through the getters. Nothing is computed or
 * changed after parsing.
 */
package com.group.diamondestate.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestResponse extends CommonResponse {

    @SerializedName("request")
    @Expose
    private List<Request> request = null;

    public List<Request> getRequest() {
        return request;
    }

    /**
     * All five values are kept as strings; a numeric id in the JSON arrives as its text, so 12
     * becomes "12".
     */
    public static class Request {
        @SerializedName("request_id")
        @Expose
        private String requestId;
        @SerializedName("request_no")
        @Expose
        private String requestNo;
        @SerializedName("request_title")
        @Expose
        private String requestTitle;
        @SerializedName("request_description")
        @Expose
        private String requestDescription;
        @SerializedName("request_status_view")
        @Expose
        private String requestStatusView;

        public String getRequestId() {
            return requestId;
        }

        public String getRequestNo() {
            return requestNo;
        }

        public String getRequestTitle() {
            return requestTitle;
        }

        public String getRequestDescription() {
            return requestDescription;
        }

        public String getRequestStatusView() {
            return requestStatusView;
        }
    }
}
