/*
 * Carries an int total and a list of ListBean rows; each row is a flat set of approval-related
 * fields plus a nested ApplyInfoBean, read and written only through plain getters and setters. No
 * logic links the fields: total is stored apart from the list, and nothing checks that the list's
 * size matches it.
 */
package com.tordavo.dhome.oa.manager.model;

import java.util.List;

public class ApprovalListModel {

    /**
     * Unlike ApplyListMode and HangUpModel, total here is an int, so an unset total reads as 0.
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
     * chartCodeType and message are declared below the getters, but Java lets every method see
     * them because field scope covers the whole class body.
     */
    public static class ListBean {

        private String realName;
        /**
         * operator, applicantId, applyId and chartVersion are ints and default to 0; operator and
         * operatorName are set separately and nothing keeps them in step.
         */
        private int operator;
        private String departmentName;
        private String operatorName;
        private String chartCode;
        private String workflowCode;
        private String reason;
        /**
         * applyInfo starts null, so getApplyInfo() returns null until setApplyInfo is called.
         */
        private ApplyInfoBean applyInfo;
        /**
         * applicantId is an int here but a String in ApplyListMode.ListBean and
         * HangUpModel.ListBean, so values cannot be copied across without conversion.
         */
        private int applicantId;
        private int applyId;
        private String avatar;
        private String buttonCode;
        private int chartVersion;
        private String createTime;
        private String buttonCodeName;
        private String chartCodeName;

        public int getApplicantId() {
            return applicantId;
        }

        public int getApplyId() {
            return applyId;
        }

        public ApplyInfoBean getApplyInfo() {
            return applyInfo;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getButtonCode() {
            return buttonCode;
        }

        public String getButtonCodeName() {
            return buttonCodeName;
        }

        public String getChartCode() {
            return chartCode;
        }

        public String getChartCodeName() {
            return chartCodeName;
        }

        public String getChartCodeType() {
            return chartCodeType;
        }

        public int getChartVersion() {
            return chartVersion;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        /**
         * Returns the message field declared further down; it is null until setMessage stores a
         * value.
         */
        public String getMessage() {
            return message;
        }

        public int getOperator() {
            return operator;
        }

        public String getOperatorName() {
            return operatorName;
        }

        public String getRealName() {
            return realName;
        }

        public String getReason() {
            return reason;
        }

        public String getWorkflowCode() {
            return workflowCode;
        }

        private String chartCodeType;
        private String message;

        public void setApplicantId(int applicantId) {
            this.applicantId = applicantId;
        }

        public void setApplyId(int applyId) {
            this.applyId = applyId;
        }

        public void setApplyInfo(ApplyInfoBean applyInfo) {
            this.applyInfo = applyInfo;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setButtonCode(String buttonCode) {
            this.buttonCode = buttonCode;
        }

        public void setButtonCodeName(String buttonCodeName) {
            this.buttonCodeName = buttonCodeName;
        }

        public void setChartCode(String chartCode) {
            this.chartCode = chartCode;
        }

        public void setChartCodeName(String chartCodeName) {
            this.chartCodeName = chartCodeName;
        }

        public void setChartCodeType(String chartCodeType) {
            this.chartCodeType = chartCodeType;
        }

        public void setChartVersion(int chartVersion) {
            this.chartVersion = chartVersion;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDepartmentName(String departmentName) {
            this.departmentName = departmentName;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setOperator(int operator) {
            this.operator = operator;
        }

        public void setOperatorName(String operatorName) {
            this.operatorName = operatorName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setWorkflowCode(String workflowCode) {
            this.workflowCode = workflowCode;
        }

        /**
         * ApplyInfoBean declares no fields or methods, so an instance holds no data of its own.
         */
        public static class ApplyInfoBean {
        }
    }
}
