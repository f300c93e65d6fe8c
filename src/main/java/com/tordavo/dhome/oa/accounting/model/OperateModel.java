/*
 * Holds one page of records: a total count plus a list of ListBean entries, each a flat set of
 * fields read and written through plain getters and setters. Nothing is computed or checked here,
 * so every value is exactly what a caller last stored.
 */
package com.tordavo.dhome.oa.accounting.model;

import java.util.List;

public class OperateModel {

    /**
     * Set on its own by setTotal; nothing keeps it equal to the size of list, and it stays 0 until
     * setTotal is called.
     */
    private int total;
    /**
     * Null until setList runs; the setter keeps the caller's list reference itself, so later
     * changes to that list show through getList.
     */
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

    public static class ListBean {

        /**
         * A String while totalAmount below is a float, so a caller comparing the two must parse
         * this one first; no parsing or rounding happens in this class.
         */
        private String amount;
        private int applicantId;
        private String applyTime;
        private String departmentName;
        private int depId;
        private String reason;
        private String realName;
        private int relationId;
        /**
         * A float keeps about seven significant digits, so a value such as 12345678.9 is stored as
         * 12345679.
         */
        private float totalAmount;
        private String type;
        private String typeName;
        private String workflowCode;

        public String getAmount() {
            return amount;
        }

        public int getApplicantId() {
            return applicantId;
        }

        public String getApplyTime() {
            return applyTime;
        }

        public int getDepId() {
            return depId;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public String getRealName() {
            return realName;
        }

        public String getReason() {
            return reason;
        }

        public int getRelationId() {
            return relationId;
        }

        public float getTotalAmount() {
            return totalAmount;
        }

        public String getType() {
            return type;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getWorkflowCode() {
            return workflowCode;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setApplicantId(int applicantId) {
            this.applicantId = applicantId;
        }

        public void setApplyTime(String applyTime) {
            this.applyTime = applyTime;
        }

        public void setDepId(int depId) {
            this.depId = depId;
        }

        public void setDepartmentName(String departmentName) {
            this.departmentName = departmentName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setRelationId(int relationId) {
            this.relationId = relationId;
        }

        public void setTotalAmount(float totalAmount) {
            this.totalAmount = totalAmount;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public void setWorkflowCode(String workflowCode) {
            this.workflowCode = workflowCode;
        }
    }
}
