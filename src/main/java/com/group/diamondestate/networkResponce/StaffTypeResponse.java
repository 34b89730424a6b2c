/*
 * Gson data classes for a server reply that lists staff types, extending CommonResponse with an
 * "employee_Type" array. Gson builds one EmployeeType per element from the keys named in
 * @SerializedName, and callers read them through getEmployeeType and the plain getters, which
 * neither validate nor convert.
 */
package com.group.diamondestate.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StaffTypeResponse extends  CommonResponse {

    /**
     * Key matching is case-sensitive, so the capital T in "employee_Type" must match the JSON;
     * when the key is absent the list stays null.
     */
    @SerializedName("employee_Type")
    @Expose
    private List<EmployeeType> employeeType = null;

    public List<EmployeeType> getEmployeeType() {
        return employeeType;
    }

    public void setEmployeeType(List<EmployeeType> employeeType) {
        this.employeeType = employeeType;
    }
    /**
     * Unlike the entry classes in the other responses, this one does not implement Serializable,
     * so Java serialization of an instance throws NotSerializableException.
     */
    public class EmployeeType {

        @SerializedName("emp_type_id")
        @Expose
        private String empTypeId;
        @SerializedName("society_id")
        @Expose
        private String societyId;
        @SerializedName("emp_type_name")
        @Expose
        private String empTypeName;
        @SerializedName("emp_type_status")
        @Expose
        private String empTypeStatus;

        @SerializedName("emp_type_icon")
        @Expose
        private String empTypeIcon;
        /**
         * The per-type count arrives as a String; parse it before doing arithmetic, and expect
         * null when the key is missing.
         */
        @SerializedName("emp_type_count")
        @Expose
        private String emp_type_count;

        public String getEmpTypeId() {
            return empTypeId;
        }

        public void setEmpTypeId(String empTypeId) {
            this.empTypeId = empTypeId;
        }

        public String getSocietyId() {
            return societyId;
        }

        public void setSocietyId(String societyId) {
            this.societyId = societyId;
        }

        public String getEmpTypeName() {
            return empTypeName;
        }

        public void setEmpTypeName(String empTypeName) {
            this.empTypeName = empTypeName;
        }

        public String getEmpTypeStatus() {
            return empTypeStatus;
        }

        public void setEmpTypeStatus(String empTypeStatus) {
            this.empTypeStatus = empTypeStatus;
        }

        public String getEmpTypeIcon() {
            return empTypeIcon;
        }

        public void setEmpTypeIcon(String empTypeIcon) {
            this.empTypeIcon = empTypeIcon;
        }

        public String getEmp_type_count() {
            return emp_type_count;
        }

        public void setEmp_type_count(String emp_type_count) {
            this.emp_type_count = emp_type_count;
        }
    }


}
