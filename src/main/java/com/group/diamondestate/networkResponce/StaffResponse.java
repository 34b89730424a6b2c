/*
 * Gson data classes for a server reply that lists staff members, extending CommonResponse with an
 * "employee" array. Gson creates one Employee per array element and copies each JSON key named in
 * @SerializedName into the matching private String field. Callers fetch the list with getEmployee
 * and read each member through plain getters and setters, none of which validate or convert
 * values. Field order and declaration position don't affect mapping, because Gson matches on the
 * annotation names, not on where the fields sit.
 */
package com.group.diamondestate.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class StaffResponse extends CommonResponse {

    /**
     * Null rather than an empty list when the "employee" key is missing or null in the JSON, so
     * callers must check it before looping.
     */
    @SerializedName("employee")
    @Expose
    private List<Employee> employee = null;

    public List<Employee> getEmployee() {
        return employee;
    }

    public void setEmployee(List<Employee> employee) {
        this.employee = employee;
    }

    /**
     * One staff record, kept as received: every field is a String, including ids, salary, dates
     * and ratings, so callers must parse and handle blank or null values themselves.
     */
    public class Employee implements Serializable {

        @SerializedName("emp_id")
        @Expose
        private String empId;
        /**
         * These JSON key strings must stay exactly as the server spells them, "sociaty_id"
         * included; the Java names can change freely, but editing the key text breaks
         * deserialization of that field.
         */
        @SerializedName("sociaty_id")
        @Expose
        private String sociatyId;
        @SerializedName("emp_type_id")
        @Expose
        private String empTypeId;
        @SerializedName("emp_name")
        @Expose
        private String empName;
        @SerializedName("emp_mobile")
        @Expose
        private String empMobile;
        @SerializedName("emp_email")
        @Expose
        private String empEmail;
        @SerializedName("emp_address")
        @Expose
        private String empAddress;
        @SerializedName("emp_id_proof")
        @Expose
        private String empIdProof;
        /**
         * Joining date and salary are stored as unparsed text, with no date format or number range
         * enforced here.
         */
        @SerializedName("emp_date_of_joing")
        @Expose
        private String empDateOfJoing;
        @SerializedName("emp_sallary")
        @Expose
        private String empSallary;
        @SerializedName("emp_status")
        @Expose
        private String empStatus;
        @SerializedName("gate_number")
        @Expose
        private String gateNumber;
        /**
         * Unlike emp_type_id, this holds whatever type value the server puts under "emp_type";
         * both are kept side by side without any check that they agree.
         */
        @SerializedName("emp_type")
        @Expose
        private String empType;

        public String getEmpType() {
            return empType;
        }

        public void setEmpType(String empType) {
            this.empType = empType;
        }

        /**
         * Kept as a single raw string; nothing here splits or parses the in and out times.
         */
        @SerializedName("in_out_time")
        @Expose
        private String inOutTime;

        @SerializedName("country_code")
        @Expose
        private String countryCode;

        @SerializedName("emp_type_name")
        @Expose
        private String emp_type_name;

        /**
         * Star rating and message come as separate strings; if a caller needs a number, it must
         * parse rating_star and handle failure there.
         */
        @SerializedName("rating_star")
        @Expose
        private String rating_star;

        @SerializedName("rating_msg")
        @Expose
        private String rating_msg;


        public String getGateNumber() {
            return gateNumber;
        }

        public void setGateNumber(String gateNumber) {
            this.gateNumber = gateNumber;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        /**
         * These accessors use entryStatus before its declaration further down, which Java allows
         * for fields, so moving the field changes nothing.
         */
        public String getEntryStatus() {
            return entryStatus;
        }

        public void setEntryStatus(String entryStatus) {
            this.entryStatus = entryStatus;
        }

        @SerializedName("entry_status")
        @Expose
        private String entryStatus;
        /**
         * The accessors below keep the snake_case field names in their method names
         * (getEmp_profile, getAverage_rating), so callers must use those exact names.
         */
        @SerializedName("emp_profile")
        @Expose
        private String emp_profile;

        /**
         * Distinct from rating_star: both ratings are stored independently, and nothing here
         * computes one from the other.
         */
        @SerializedName("average_rating")
        @Expose
        private String average_rating;

        public String getEmp_profile() {
            return emp_profile;
        }

        public void setEmp_profile(String emp_profile) {
            this.emp_profile = emp_profile;
        }

        public String getEmpId() {
            return empId;
        }

        public void setEmpId(String empId) {
            this.empId = empId;
        }

        public String getSociatyId() {
            return sociatyId;
        }

        public void setSociatyId(String sociatyId) {
            this.sociatyId = sociatyId;
        }

        public String getEmpTypeId() {
            return empTypeId;
        }

        public void setEmpTypeId(String empTypeId) {
            this.empTypeId = empTypeId;
        }

        public String getEmpName() {
            return empName;
        }

        public void setEmpName(String empName) {
            this.empName = empName;
        }

        public String getEmpMobile() {
            return empMobile;
        }

        public void setEmpMobile(String empMobile) {
            this.empMobile = empMobile;
        }

        public String getEmpEmail() {
            return empEmail;
        }

        public void setEmpEmail(String empEmail) {
            this.empEmail = empEmail;
        }

        public String getEmpAddress() {
            return empAddress;
        }

        public void setEmpAddress(String empAddress) {
            this.empAddress = empAddress;
        }

        public String getEmpIdProof() {
            return empIdProof;
        }

        public void setEmpIdProof(String empIdProof) {
            this.empIdProof = empIdProof;
        }

        public String getEmpDateOfJoing() {
            return empDateOfJoing;
        }

        public void setEmpDateOfJoing(String empDateOfJoing) {
            this.empDateOfJoing = empDateOfJoing;
        }

        public String getEmpSallary() {
            return empSallary;
        }

        public void setEmpSallary(String empSallary) {
            this.empSallary = empSallary;
        }

        public String getEmpStatus() {
            return empStatus;
        }

        public void setEmpStatus(String empStatus) {
            this.empStatus = empStatus;
        }

        public String getInOutTime() {
            return inOutTime;
        }

        public void setInOutTime(String inOutTime) {
            this.inOutTime = inOutTime;
        }

        /**
         * Returns the string as sent, so a missing key gives null and a numeric value still needs
         * parsing by the caller.
         */
        public String getAverage_rating() {
            return average_rating;
        }

        public void setAverage_rating(String average_rating) {
            this.average_rating = average_rating;
        }

        public String getEmp_type_name() {
            return emp_type_name;
        }

        public void setEmp_type_name(String emp_type_name) {
            this.emp_type_name = emp_type_name;
        }

        public String getRating_star() {
            return rating_star;
        }

        public void setRating_star(String rating_star) {
            this.rating_star = rating_star;
        }

        public String getRating_msg() {
            return rating_msg;
        }

        public void setRating_msg(String rating_msg) {
            this.rating_msg = rating_msg;
        }
    }
}
