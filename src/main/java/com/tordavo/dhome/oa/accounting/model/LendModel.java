/*
 * One page of loan records (getBorrowManageList): total and the rows, with the fields LendAdapter shows.
 */
package com.tordavo.dhome.oa.accounting.model;

import java.io.Serializable;
import java.util.List;

/**
 * A passive serializable record: an int count and a list of rows, each row six private fields
 * behind plain getters and setters.
 */
public class LendModel implements Serializable {

    /**
     * Not tied to list; it keeps whatever was set, and 0 by default.
     */
    private int total;
    /**
     * Null until set, and stored by reference when set.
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
     * Its fields match LendRecordModel.ListBean one for one, yet the types are separate, so one
     * cannot stand in for the other.
     */
    public static class ListBean implements Serializable {
        private int id;
        /**
         * Both amount and returnAmountTotal are strings; nothing here compares them or checks that
         * they are numeric.
         */
        private String amount;
        private String purpose;
        private String applicantName;
        private String returnAmountTotal;
        /**
         * Text with no format imposed, so sorting by it depends on what the setter was given.
         */
        private String createTime;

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

        public String getPurpose() {
            return purpose;
        }

        public void setPurpose(String purpose) {
            this.purpose = purpose;
        }

        public String getApplicantName() {
            return applicantName;
        }

        public void setApplicantName(String applicantName) {
            this.applicantName = applicantName;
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
    }
}
