/*
 * Holds a String total and a list of ListBean rows; each row carries fields about one application
 * plus a nested ApplicantIdNameBean with user and department text. Everything is stored and
 * returned through plain getters and setters, so no value is derived and nothing checks the rows
 * against the total.
 */
package com.tordavo.dhome.oa.manager.model;

import java.util.List;

public class HangUpModel {

    /**
     * total is a String, as in ApplyListMode but not ApprovalListModel or FixedReturnModel, so
     * numeric use needs parsing.
     */
    private String total;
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

        private String applyTime;
        /**
         * applyId is an int that reads as 0 until set, while applicantId is a String.
         */
        private int applyId;
        /**
         * hangupReason is kept apart from reason; the two are set separately and can differ.
         */
        private String hangupReason;
        /**
         * applicantIdName stays null until setApplicantIdName is called, so a chain such as
         * getApplicantIdName().getUserName() must handle that null.
         */
        private ApplicantIdNameBean applicantIdName;
        private String chartCodeType;
        private String reason;
        /**
         * applyInfo is typed Object, so its runtime type must be checked before casting.
         */
        private Object applyInfo;
        /**
         * applicantId is stored apart from applicantIdName, and nothing makes the name object
         * match that id.
         */
        private String applicantId;
        private String workflowCode;
        /**
         * currentNode and nodeName are separate Strings; neither is looked up from the other.
         */
        private String currentNode;
        private String nodeName;
        private String chartCode;
        private String chartCodeName;

        public String getApplyTime() {
            return applyTime;
        }

        public int getApplyId() {
            return applyId;
        }

        public String getHangupReason() {
            return hangupReason;
        }

        public ApplicantIdNameBean getApplicantIdName() {
            return applicantIdName;
        }

        public String getChartCodeType() {
            return chartCodeType;
        }

        public String getReason() {
            return reason;
        }

        public Object getApplyInfo() {
            return applyInfo;
        }

        public String getApplicantId() {
            return applicantId;
        }

        public String getWorkflowCode() {
            return workflowCode;
        }

        public String getCurrentNode() {
            return currentNode;
        }

        public String getNodeName() {
            return nodeName;
        }

        public String getChartCode() {
            return chartCode;
        }

        public String getChartCodeName() {
            return chartCodeName;
        }

        public void setApplyTime(String applyTime) {
            this.applyTime = applyTime;
        }

        public void setApplyId(int applyId) {
            this.applyId = applyId;
        }

        public void setHangupReason(String hangupReason) {
            this.hangupReason = hangupReason;
        }

        public void setApplicantIdName(ApplicantIdNameBean applicantIdName) {
            this.applicantIdName = applicantIdName;
        }

        public void setChartCodeType(String chartCodeType) {
            this.chartCodeType = chartCodeType;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setApplyInfo(Object applyInfo) {
            this.applyInfo = applyInfo;
        }

        public void setApplicantId(String applicantId) {
            this.applicantId = applicantId;
        }

        public void setWorkflowCode(String workflowCode) {
            this.workflowCode = workflowCode;
        }

        public void setCurrentNode(String currentNode) {
            this.currentNode = currentNode;
        }

        public void setNodeName(String nodeName) {
            this.nodeName = nodeName;
        }

        public void setChartCode(String chartCode) {
            this.chartCode = chartCode;
        }

        public void setChartCodeName(String chartCodeName) {
            this.chartCodeName = chartCodeName;
        }

        /**
         * A static nested class, so instances can be built without a ListBean; its four Strings
         * are independent and each may be null.
         */
        public static class ApplicantIdNameBean {

            private String userName;
            private String orgName;
            private String avatar;
            private String departmentName;

            public String getUserName() {
                return userName;
            }

            public String getOrgName() {
                return orgName;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getDepartmentName() {
                return departmentName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public void setOrgName(String orgName) {
                this.orgName = orgName;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setDepartmentName(String departmentName) {
                this.departmentName = departmentName;
            }
        }
    }
}
