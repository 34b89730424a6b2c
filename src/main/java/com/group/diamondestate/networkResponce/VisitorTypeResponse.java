/*
 * Gson model whose nested VisitorSubType pairs the server's sub-type id, name and image with a
 * local clicked flag.
 */
package com.group.diamondestate.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VisitorTypeResponse extends CommonResponse {

    public static class VisitorSubType {

        @SerializedName("visitor_sub_type_id")
        @Expose
        private String visitorSubTypeId;
        @SerializedName("visitor_sub_type_name")
        @Expose
        private String visitorSubTypeName;
        @SerializedName("visitor_sub_image")
        @Expose
        private String visitor_sub_image;
        /**
         * Not tied to any JSON key by annotation; it starts false on each parsed object because
         * Gson runs the implicit no-arg constructor, and other code changes it through setClicked
         * or the public field.
         */
        public boolean isClicked = false;

        public String getVisitorSubTypeId() {
            return visitorSubTypeId;
        }

        public String getVisitorSubTypeName() {
            return visitorSubTypeName;
        }

        public String getVisitor_sub_image() {
            return visitor_sub_image;
        }

        public boolean isClicked() {
            return isClicked;
        }

        public void setClicked(boolean clicked) {
            isClicked = clicked;
        }
    }
}
