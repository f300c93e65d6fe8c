/*
 * Carries a purchase list as an int total and a list of nested ListBean records. Each record has
 * an int id and purchaseAmount plus string fields for names, times, reason, remarks and statuses.
 * The accessors store and return values as given, with no checks, and the list reference is kept
 * without copying.
 */
package com.tordavo.dhome.oa.capital.model;

import java.util.List;

public class PurchaseModel {

    /**
     * Unlike the String total in NeckModel, this total is an int, so an unset total reads as 0
     * rather than null.
     */
    private int total;
    /**
     * Null until setList is called, so callers must check it before iterating.
     */
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String applicantName;
        private String createTime;
        /**
         * The only numeric identifier on a record; it reads 0 when never set, which callers cannot
         * tell apart from a real id of 0.
         */
        private int id;
        private String materialName;
        /**
         * Plain int, so it cannot represent fractional amounts, and an unset amount reads as 0.
         */
        private int purchaseAmount;
        private String reason;
        private String remarks;
        private String status;
        private String verifyStatus;
        private String workflowCode;

        public String getApplicantName() {
            return applicantName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getId() {
            return id;
        }

        public String getMaterialName() {
            return materialName;
        }

        public int getPurchaseAmount() {
            return purchaseAmount;
        }

        public String getReason() {
            return reason;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getStatus() {
            return status;
        }

        public String getVerifyStatus() {
            return verifyStatus;
        }

        public String getWorkflowCode() {
            return workflowCode;
        }

        public void setApplicantName(String applicantName) {
            this.applicantName = applicantName;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMaterialName(String materialName) {
            this.materialName = materialName;
        }

        public void setPurchaseAmount(int purchaseAmount) {
            this.purchaseAmount = purchaseAmount;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setVerifyStatus(String verifyStatus) {
            this.verifyStatus = verifyStatus;
        }

        public void setWorkflowCode(String workflowCode) {
            this.workflowCode = workflowCode;
        }
    }
}
