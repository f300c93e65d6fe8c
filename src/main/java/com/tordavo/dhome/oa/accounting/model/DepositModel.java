/*
 * One page of deposit records (getMarginManageList): total and the rows, with the fields DepositAdapter shows.
 */
package com.tordavo.dhome.oa.accounting.model;

import java.io.Serializable;
import java.util.List;

/**
 * A passive serializable record: an int count and a list of rows, each row nine private fields
 * behind plain getters and setters, with no checks or derived values.
 */
public class DepositModel implements Serializable {

    /**
     * Not derived from list; it holds whatever was last set, and 0 by default.
     */
    private int total;
    /**
     * Null until set; setList stores the given reference without copying.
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
     * Its fields match DepositRecordModel.ListBean one for one, but the two are separate types, so
     * moving a row between them means copying each field.
     */
    public static class ListBean implements Serializable {
        /**
         * Primitive int, so a row built without setId reads 0 rather than null.
         */
        private int id;
        /**
         * Kept as text, like the two totals below; any sum or comparison must parse it first, and
         * this class never checks that it is numeric.
         */
        private String amount;
        private String typeName;
        private String reason;
        private String applicantName;
        private String transactAmountTotal;
        private String returnAmountTotal;
        /**
         * A string with no format imposed here, so ordering rows by it depends on the text the
         * setter was given.
         */
        private String createTime;
        private String linkName;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getApplicantName() {
            return applicantName;
        }

        public void setApplicantName(String applicantName) {
            this.applicantName = applicantName;
        }

        public String getTransactAmountTotal() {
            return transactAmountTotal;
        }

        public void setTransactAmountTotal(String transactAmountTotal) {
            this.transactAmountTotal = transactAmountTotal;
        }

        public String getReturnAmountTotal() {
            return returnAmountTotal;
        }

        public void setReturnAmountTotal(String returnAmountTotal) {
            this.returnAmountTotal = returnAmountTotal;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getLinkName() {
            return linkName;
        }

        public void setLinkName(String linkName) {
            this.linkName = linkName;
        }
    }
}
