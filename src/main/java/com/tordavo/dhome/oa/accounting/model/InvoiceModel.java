/*
 * One page of invoice applications (to issue, refused, issued, cancelled): total and the rows InvoiceAdapter shows.
 */
package com.tordavo.dhome.oa.accounting.model;

import java.io.Serializable;
import java.util.List;

/**
 * A passive serializable page of rows: an int count and a list of flat row objects, each field
 * reached through a plain getter and setter with no logic.
 */
public class InvoiceModel implements Serializable {

    /**
     * Independent of list; it reads 0 until set and may not equal the number of rows held.
     */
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

    /**
     * Static nested class, so rows can be built or kept without an InvoiceModel around them.
     */
    public static class ListBean implements Serializable {
        private int id;
        private String num;
        /**
         * Stored as text; this class neither parses it nor relates it to num.
         */
        private String numAmount;
        private String typeName;
        private String oppositeCompany;
        private String contractName;
        /**
         * A list of boxed ids: null until set and stored by reference, and its elements may
         * themselves be null or repeat, since nothing here filters them.
         */
        private List<Integer> invoiceId;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getNumAmount() {
            return numAmount;
        }

        public void setNumAmount(String numAmount) {
            this.numAmount = numAmount;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getOppositeCompany() {
            return oppositeCompany;
        }

        public void setOppositeCompany(String oppositeCompany) {
            this.oppositeCompany = oppositeCompany;
        }

        public String getContractName() {
            return contractName;
        }

        public void setContractName(String contractName) {
            this.contractName = contractName;
        }

        public List<Integer> getInvoiceId() {
            return invoiceId;
        }

        public void setInvoiceId(List<Integer> invoiceId) {
            this.invoiceId = invoiceId;
        }
    }
}
