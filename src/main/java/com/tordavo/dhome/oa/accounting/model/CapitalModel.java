/*
 * One page of fund records (getFundingManageList): total and the rows, with the fields CapitalAdapter shows.
 */
package com.tordavo.dhome.oa.accounting.model;

import java.io.Serializable;
import java.util.List;

/**
 * A passive serializable record: an int count plus a list of rows, each row a flat set of private
 * fields behind plain getters and setters. Nothing here fetches, validates or computes, and values
 * come back exactly as last set.
 */
public class CapitalModel implements Serializable {

    /**
     * Stored apart from list and never compared with it, so it may differ from list.size(); it
     * reads 0 until set.
     */
    private int total;
    /**
     * Null until setList runs, so readers must check for null, not only for an empty list.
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

    /**
     * Keeps the caller's list object itself, not a copy, so later edits to that list show through
     * getList.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static, so a row carries no link to its page and can be built on its own.
     */
    public static class ListBean implements Serializable {
        private int id;
        private String dictName;
        private String amount;
        private String applicantName;
        private String projectName;
        private String transactAmountTotal;
        private String createTime;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getDictName() {
            return dictName;
        }

        public void setDictName(String dictName) {
            this.dictName = dictName;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getApplicantName() {
            return applicantName;
        }

        public void setApplicantName(String applicantName) {
            this.applicantName = applicantName;
        }

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public String getTransactAmountTotal() {
            return transactAmountTotal;
        }

        public void setTransactAmountTotal(String transactAmountTotal) {
            this.transactAmountTotal = transactAmountTotal;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
