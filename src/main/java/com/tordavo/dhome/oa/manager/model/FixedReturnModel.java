/*
 * Holds an int total and a list of ListBean rows, each a flat record of an applicant, a material
 * and its receive and return figures. Every member is a plain getter or setter; none computes a
 * value, so counts such as receiveAmount and yetReturnNum stay exactly as set and are not checked
 * against each other or against inventory.
 */
package com.tordavo.dhome.oa.manager.model;

import java.util.List;

public class FixedReturnModel {

    /**
     * total is stored apart from the list, so it need not equal getList().size().
     */
    private int total;
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * A separate static nested class from the other models' ListBean types despite the shared
     * simple name, so rows cannot be passed between them.
     */
    public static class ListBean {

        /**
         * applicantId is a String, while the ids below (applyGetMaterialId, materialGetId,
         * materialId) are ints that read as 0 when never set.
         */
        private String applicantId;
        private String applicantName;
        private int applyGetMaterialId;
        private String createTime;
        private String departmentName;
        /**
         * inventory, materialNumber, receiveAmount and yetReturnNum are ints defaulting to 0;
         * nothing here stops negative values or keeps yetReturnNum within receiveAmount.
         */
        private int inventory;
        /**
         * The boolean isReturn is exposed as isIsReturn() and setIsReturn(), so code looking for
         * isReturn() or getIsReturn() will not find them.
         */
        private boolean isReturn;
        private String materialCode;
        private int materialGetId;
        private int materialId;
        private String materialName;
        private String materialNature;
        private int materialNumber;
        private String materialType;
        /**
         * price is a binary float, so decimal amounts are approximated: 0.1f is not exactly one
         * tenth, and sums of many prices can drift.
         */
        private float price;
        private String reason;
        private int receiveAmount;
        private String receiveTime;
        /**
         * receiveTime, returnTime and createTime are Strings, so comparing them orders by text
         * rather than by time unless the text format happens to sort the same way.
         */
        private String returnTime;
        private String status;
        private String unit;
        /**
         * status and verifyStatus are two separate Strings, and no method links them.
         */
        private String verifyStatus;
        private String workflowCode;
        private int yetReturnNum;

        public String getApplicantId() {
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

        public int getInventory() {
            return inventory;
        }

        public String getMaterialCode() {
            return materialCode;
        }

        public int getMaterialGetId() {
            return materialGetId;
        }

        public int getMaterialId() {
            return materialId;
        }

        public String getMaterialName() {
            return materialName;
        }

        public String getMaterialNature() {
            return materialNature;
        }

        public int getMaterialNumber() {
            return materialNumber;
        }

        public String getMaterialType() {
            return materialType;
        }

        public float getPrice() {
            return price;
        }

        public String getReason() {
            return reason;
        }

        public int getReceiveAmount() {
            return receiveAmount;
        }

        public String getReceiveTime() {
            return receiveTime;
        }

        public String getReturnTime() {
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

        public int getYetReturnNum() {
            return yetReturnNum;
        }

        /**
         * Returns false both when isReturn was set false and when it was never set.
         */
        public boolean isIsReturn() {
            return isReturn;
        }

        public void setApplicantId(String applicantId) {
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

        public void setInventory(int inventory) {
            this.inventory = inventory;
        }

        public void setIsReturn(boolean isReturn) {
            this.isReturn = isReturn;
        }

        public void setMaterialCode(String materialCode) {
            this.materialCode = materialCode;
        }

        public void setMaterialGetId(int materialGetId) {
            this.materialGetId = materialGetId;
        }

        public void setMaterialId(int materialId) {
            this.materialId = materialId;
        }

        public void setMaterialName(String materialName) {
            this.materialName = materialName;
        }

        public void setMaterialNature(String materialNature) {
            this.materialNature = materialNature;
        }

        public void setMaterialNumber(int materialNumber) {
            this.materialNumber = materialNumber;
        }

        public void setMaterialType(String materialType) {
            this.materialType = materialType;
        }

        public void setPrice(float price) {
            this.price = price;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setReceiveAmount(int receiveAmount) {
            this.receiveAmount = receiveAmount;
        }

        public void setReceiveTime(String receiveTime) {
            this.receiveTime = receiveTime;
        }

        public void setReturnTime(String returnTime) {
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

        public void setYetReturnNum(int yetReturnNum) {
            this.yetReturnNum = yetReturnNum;
        }
    }
}
