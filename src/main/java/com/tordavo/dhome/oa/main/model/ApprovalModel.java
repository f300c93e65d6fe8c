/*
 * One page of approvals waiting for the user: total and the rows.
 */
package com.tordavo.dhome.oa.main.model;

import java.util.List;

public class ApprovalModel {
    /**
     * An int that stays 0 when never set, as with the other page models.
     */
    private int total;
    /**
     * Null until set, so an empty page and a missing list are not the same thing.
     */
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One approval row, with the applicant kept as a nested object rather than flat id and name
     * fields.
     */
    public static class ListBean {
        /**
         * The row's key; an int, so an unset value reads as 0 rather than null.
         */
        private int applyId;
        /**
         * Name and type of the approval form are kept as separate strings, and nothing here ties
         * one to the other.
         */
        private String chartCodeName;
        private String chartCodeType;
        /**
         * A string as received, not parsed into a date.
         */
        private String applyTime;
        /**
         * Null when never set, so reading the applicant's name needs a null check first.
         */
        private ApplicantIdNameBean applicantIdName;
        private String reason;

        public int getApplyId() {
            return applyId;
        }

        public void setApplyId(int applyId) {
            this.applyId = applyId;
        }

        public String getChartCodeName() {
            return chartCodeName;
        }

        public void setChartCodeName(String chartCodeName) {
            this.chartCodeName = chartCodeName;
        }

        public String getChartCodeType() {
            return chartCodeType;
        }

        public void setChartCodeType(String chartCodeType) {
            this.chartCodeType = chartCodeType;
        }

        public String getApplyTime() {
            return applyTime;
        }

        public void setApplyTime(String applyTime) {
            this.applyTime = applyTime;
        }

        public ApplicantIdNameBean getApplicantIdName() {
            return applicantIdName;
        }

        public void setApplicantIdName(ApplicantIdNameBean applicantIdName) {
            this.applicantIdName = applicantIdName;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }
    }

    /**
     * Declared beside ListBean rather than inside it, and holds only the id and display name.
     */
    public static class ApplicantIdNameBean {
        private int userId;
        private String userName;

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
