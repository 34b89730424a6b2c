/*
 * Gson model for a unit's residency history: one list of entries, each naming a resident with
 * profile picture, user type string, stay start and end dates, a month name and a delete status.
 * All values stay the strings the server sends, and the getters return them unchanged, so any date
 * parsing or status test happens in callers.
 */
package com.group.diamondestate.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UnitHistoryResponse extends CommonResponse {

    @SerializedName("unit_history")
    @Expose
    private List<UnitHistory> unitHistory = null;

    public List<UnitHistory> getUnitHistory() {
        return unitHistory;
    }

    public static class UnitHistory {

        @SerializedName("user_full_name")
        @Expose
        private String userFullName;
        @SerializedName("user_profile_pic")
        @Expose
        private String userProfilePic;
        @SerializedName("user_type_view")
        @Expose
        private String userTypeView;
        @SerializedName("unit_stay_start_date")
        @Expose
        private String unitStayStartDate;
        @SerializedName("unit_stay_end_date")
        @Expose
        private String unitStayEndDate;
        @SerializedName("month_name")
        @Expose
        private String monthName;
        @SerializedName("delete_status")
        @Expose
        private String deleteStatus;

        public String getUserFullName() {
            return userFullName;
        }

        public String getUserProfilePic() {
            return userProfilePic;
        }

        public String getUserTypeView() {
            return userTypeView;
        }

        public String getUnitStayStartDate() {
            return unitStayStartDate;
        }

        public String getUnitStayEndDate() {
            return unitStayEndDate;
        }

        public String getMonthName() {
            return monthName;
        }

        public String getDeleteStatus() {
            return deleteStatus;
        }
    }
}
