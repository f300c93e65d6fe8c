/*
 * Holds one page of records: a total plus a list of ListBean entries, with no logic beyond storing
 * and returning values. Unlike OperateModel, the total and almost every entry field, including
 * applicantId and the amounts, are Strings, so any arithmetic or comparison is left to the caller
 * after parsing.
 */
package com.tordavo.dhome.oa.accounting.model;

import java.util.List;

public class PayModel {

    /**
     * A String rather than an int, so an empty or non-numeric value can be stored; turning it into
     * a count is the caller's job.
     */
    private String total;
    /**
     * Starts as null; setList keeps the passed reference without copying, so the holder and the
     * caller share one list.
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

    public static class ListBean {

        private String amount;
        /**
         * Stored as a String here, whereas OperateModel.ListBean and ReimburseListBean hold
         * applicantId as an int; code moving ids between these types must convert.
         */
        private String applicantId;
        private String applicantName;
        private String bankAccount;
        private String collectingCompany;
        private String createTime;
        private String departmentName;
        private String depositBank;
        /**
         * The only numeric field in the entry; it defaults to 0 when setId has not been called, so
         * a stored 0 cannot be told apart from an unset id.
         */
        private int id;
        private String paymentType;
        private String paymentTypeName;
        private String reason;
        /**
         * Kept as text next to amount; the class never derives one from the other, so the two can
         * disagree.
         */
        private String transactAmountTotal;
        /**
         * Held as free text, with no set of allowed values enforced here.
         */
        private String verifyStatus;
        private String workflowCode;

        public String getAmount() {
            return amount;
        }

        public String getApplicantId() {
            return applicantId;
        }

        public String getApplicantName() {
            return applicantName;
        }

        public String getBankAccount() {
            return bankAccount;
        }

        public String getCollectingCompany() {
            return collectingCompany;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public String getDepositBank() {
            return depositBank;
        }

        public int getId() {
            return id;
        }

        public String getPaymentType() {
            return paymentType;
        }

        public String getPaymentTypeName() {
            return paymentTypeName;
        }

        public String getReason() {
            return reason;
        }

        public String getTransactAmountTotal() {
            return transactAmountTotal;
        }

        public String getVerifyStatus() {
            return verifyStatus;
        }

        public String getWorkflowCode() {
            return workflowCode;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setApplicantId(String applicantId) {
            this.applicantId = applicantId;
        }

        public void setApplicantName(String applicantName) {
            this.applicantName = applicantName;
        }

        public void setBankAccount(String bankAccount) {
            this.bankAccount = bankAccount;
        }

        public void setCollectingCompany(String collectingCompany) {
            this.collectingCompany = collectingCompany;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDepartmentName(String departmentName) {
            this.departmentName = departmentName;
        }

        public void setDepositBank(String depositBank) {
            this.depositBank = depositBank;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPaymentType(String paymentType) {
            this.paymentType = paymentType;
        }

        public void setPaymentTypeName(String paymentTypeName) {
            this.paymentTypeName = paymentTypeName;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setTransactAmountTotal(String transactAmountTotal) {
            this.transactAmountTotal = transactAmountTotal;
        }

        public void setVerifyStatus(String verifyStatus) {
            this.verifyStatus = verifyStatus;
        }

        public void setWorkflowCode(String workflowCode) {
            this.workflowCode = workflowCode;
        }
    }
}
