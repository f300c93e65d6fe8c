/*
 * One page of applications the user sent or was copied on.
 */
package com.tordavo.dhome.oa.main.model;

import java.util.List;

/**
 * total is a separate count, not computed from list, so one page's list.size() can be below it.
 * list is null until set and is returned without copying.
 */
public class SendModel {
    private int total;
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

    public static class ListBean {
        private int applyId;
        private String chartCodeName;
        private String chartCodeType;
        /**
         * verifyStatus, chartCodeType and chartCodeName are plain text with no checks here. Any
         * comparison against expected values has to be done by the reader, and each may be null.
         */
        private String verifyStatus;
        private String reason;
        private String realName;
        /**
         * createTime is a String, not a date type, so sorting or comparing entries by time needs
         * parsing first.
         */
        private String createTime;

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

        public String getVerifyStatus() {
            return verifyStatus;
        }

        public void setVerifyStatus(String verifyStatus) {
            this.verifyStatus = verifyStatus;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
