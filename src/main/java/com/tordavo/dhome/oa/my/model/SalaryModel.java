/*
 * One page of salary sheets (getSalaryList): a list of ListBean rows, each a pay month and the
 * take-home amount that SalaryAdapter shows and SalaryDetailClickListener opens.
 */
package com.tordavo.dhome.oa.my.model;

import java.io.Serializable;
import java.util.List;

public class SalaryModel implements Serializable {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {

        private String salaryMonth;
        private Double takeHomePay;

        public String getSalaryMonth() {
            return salaryMonth;
        }

        public void setSalaryMonth(String salaryMonth) {
            this.salaryMonth = salaryMonth;
        }

        public Double getTakeHomePay() {
            return takeHomePay;
        }

        public void setTakeHomePay(Double takeHomePay) {
            this.takeHomePay = takeHomePay;
        }
    }
}
