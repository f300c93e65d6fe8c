/*
 * Holds a total, kept as a String, next to a list of ListBean entries, each a flat set of fields
 * with getters and setters. Nothing is computed: every getter returns exactly what the matching
 * setter stored, and toString joins the outer fields with each entry's own toString.
 */
package com.tordavo.dhome.oa.manager.model;

import java.util.List;

public class ApplyListMode {

    /**
     * total is text, not a number, so callers needing arithmetic must parse it, and it is null if
     * never set; nothing compares it with list.size().
     */
    private String total;
    /**
     * The list is kept by reference, so changes made through getList() show up here; it stays null
     * until setList is called.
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

    @Override
    public String toString() {
        // A null total prints as 'null', and the list prints through List.toString, which calls
        // ListBean.toString on each entry.
        return "ApplyListMode{" +
                "total='" + total + '\'' +
                ", list=" + list +
                '}';
    }

    /**
     * A static nested class, so entries can be built without an outer ApplyListMode; it is a
     * different type from the ListBean classes in the other models despite the shared name.
     */
    public static class ListBean {

        private String applicantId;
        private String applicantName;
        /**
         * applyId and id are ints, so an unset value reads as 0 and cannot be told apart from a
         * stored 0.
         */
        private int applyId;
        private String verifyStatus;
        private String chartCode;
        private String chartCodeType;
        private String chartCodeName;
        private String createTime;
        private String reason;
        private int id;

        public String getApplicantId() {
            return applicantId;
        }

        public String getApplicantName() {
            return applicantName;
        }

        public int getApplyId() {
            return applyId;
        }

        public String getVerifyStatus() {
            return verifyStatus;
        }

        public String getChartCode() {
            return chartCode;
        }

        public String getChartCodeType() {
            return chartCodeType;
        }

        public String getChartCodeName() {
            return chartCodeName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getReason() {
            return reason;
        }

        public int getId() {
            return id;
        }

        public void setApplicantId(String applicantId) {
            this.applicantId = applicantId;
        }

        public void setApplicantName(String applicantName) {
            this.applicantName = applicantName;
        }

        public void setApplyId(int applyId) {
            this.applyId = applyId;
        }

        public void setVerifyStatus(String verifyStatus) {
            this.verifyStatus = verifyStatus;
        }

        public void setChartCode(String chartCode) {
            this.chartCode = chartCode;
        }

        public void setChartCodeType(String chartCodeType) {
            this.chartCodeType = chartCodeType;
        }

        public void setChartCodeName(String chartCodeName) {
            this.chartCodeName = chartCodeName;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setId(int id) {
            this.id = id;
        }

        @Override
        public String toString() {
            // String fields are wrapped in single quotes and ints are not, so a null String prints
            // as 'null' and an unset int prints as 0.
            return "ListBean{" +
                    "applicantId='" + applicantId + '\'' +
                    ", applicantName='" + applicantName + '\'' +
                    ", applyId=" + applyId +
                    ", verifyStatus='" + verifyStatus + '\'' +
                    ", chartCode='" + chartCode + '\'' +
                    ", chartCodeType='" + chartCodeType + '\'' +
                    ", chartCodeName='" + chartCodeName + '\'' +
                    ", createTime='" + createTime + '\'' +
                    ", reason='" + reason + '\'' +
                    ", id=" + id +
                    '}';
        }
    }
}
