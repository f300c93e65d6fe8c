/*
 * Holds one page of records as a total plus a list of nested ListBean entries. Each entry is a
 * flat set of string, int, boolean and Object properties with plain getters and setters. No method
 * validates or converts anything: every setter stores its argument as given, and every getter
 * returns the stored reference. So the list passed to setList is the same list object that getList
 * later returns. Instances share no state, and calls need no particular order.
 */
package com.tordavo.dhome.oa.capital.model;

import java.util.List;

public class NeckModel {

    /**
     * Kept as a String rather than a number, so a caller comparing it with the list size must
     * parse it first; it is null until setTotal is called.
     */
    private String total;
    /**
     * Null until setList runs, and getList does not substitute an empty list, so callers that
     * iterate it must check for null first.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public String getTotal() {
        return total;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * Static nested class, so entries can be created without an enclosing NeckModel. Fields left
     * unset keep Java defaults: 0 for the two int ids, false for isReturn and null for every
     * reference.
     */
    public static class ListBean {

        private int applicantId;
        private String applicantName;
        private int applyGetMaterialId;
        private String createTime;
        private String departmentName;
        private String inventory;
        /**
         * Its accessor pair is isIsReturn/setIsReturn rather than isReturn/setReturn, so
         * bean-style tooling that maps properties by accessor name sees the property as isReturn.
         */
        private boolean isReturn;
        private String materialCode;
        /**
         * Five fields here are typed Object: materialGetId, materialId, receiveTime, returnTime
         * and yetReturnNum. They accept any value, so code reading them must check the runtime
         * type before casting.
         */
        private Object materialGetId;
        private Object materialId;
        private String materialName;
        private String materialNature;
        private String materialNumber;
        private String materialType;
        private String materialTypeName;
        /**
         * Price, inventory and receiveAmount are all held as Strings. Arithmetic on them requires
         * parsing, and the caller must handle a null or non-numeric value.
         */
        private String price;
        private String reason;
        private String receiveAmount;
        private Object receiveTime;
        private Object returnTime;
        private String status;
        private String unit;
        private String verifyStatus;
        private String workflowCode;
        private Object yetReturnNum;

        public int getApplicantId() {
            return applicantId;
        }

        public String getApplicantName() {
            return applicantName;
        }

        public int getApplyGetMaterialId() {
            return applyGetMaterialId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public String getInventory() {
            return inventory;
        }

        public String getMaterialCode() {
            return materialCode;
        }

        public Object getMaterialGetId() {
            return materialGetId;
        }

        public Object getMaterialId() {
            return materialId;
        }

        public String getMaterialName() {
            return materialName;
        }

        public String getMaterialNature() {
            return materialNature;
        }

        public String getMaterialNumber() {
            return materialNumber;
        }

        public String getMaterialType() {
            return materialType;
        }

        public String getMaterialTypeName() {
            return materialTypeName;
        }

        public String getPrice() {
            return price;
        }

        public String getReason() {
            return reason;
        }

        public String getReceiveAmount() {
            return receiveAmount;
        }

        public Object getReceiveTime() {
            return receiveTime;
        }

        public Object getReturnTime() {
            return returnTime;
        }

        public String getStatus() {
            return status;
        }

        public String getUnit() {
            return unit;
        }

        public String getVerifyStatus() {
            return verifyStatus;
        }

        public String getWorkflowCode() {
            return workflowCode;
        }

        public Object getYetReturnNum() {
            return yetReturnNum;
        }

        /**
         * Boolean getter with an is prefix on a field whose name already starts with is; it
         * returns false when setIsReturn was never called.
         */
        public boolean isIsReturn() {
            return isReturn;
        }

        public void setApplicantId(int applicantId) {
            this.applicantId = applicantId;
        }

        public void setApplicantName(String applicantName) {
            this.applicantName = applicantName;
        }

        public void setApplyGetMaterialId(int applyGetMaterialId) {
            this.applyGetMaterialId = applyGetMaterialId;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDepartmentName(String departmentName) {
            this.departmentName = departmentName;
        }

        public void setInventory(String inventory) {
            this.inventory = inventory;
        }

        public void setIsReturn(boolean isReturn) {
            this.isReturn = isReturn;
        }

        public void setMaterialCode(String materialCode) {
            this.materialCode = materialCode;
        }

        public void setMaterialGetId(Object materialGetId) {
            this.materialGetId = materialGetId;
        }

        public void setMaterialId(Object materialId) {
            this.materialId = materialId;
        }

        public void setMaterialName(String materialName) {
            this.materialName = materialName;
        }

        public void setMaterialNature(String materialNature) {
            this.materialNature = materialNature;
        }

        public void setMaterialNumber(String materialNumber) {
            this.materialNumber = materialNumber;
        }

        public void setMaterialType(String materialType) {
            this.materialType = materialType;
        }

        public void setMaterialTypeName(String materialTypeName) {
            this.materialTypeName = materialTypeName;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setReceiveAmount(String receiveAmount) {
            this.receiveAmount = receiveAmount;
        }

        public void setReceiveTime(Object receiveTime) {
            this.receiveTime = receiveTime;
        }

        public void setReturnTime(Object returnTime) {
            this.returnTime = returnTime;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public void setVerifyStatus(String verifyStatus) {
            this.verifyStatus = verifyStatus;
        }

        public void setWorkflowCode(String workflowCode) {
            this.workflowCode = workflowCode;
        }

        public void setYetReturnNum(Object yetReturnNum) {
            this.yetReturnNum = yetReturnNum;
        }
    }
}
