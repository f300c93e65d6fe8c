/*
 * Holds a total and a plain list of strings; list stays null until set, and total reads as 0 when
 * unset.
 */
package com.tordavo.dhome.oa.capital.model;

import java.util.List;

/**
 * 固定资产列表
 */
public class FixedCapitalModel {

    private int total;
    private List<String> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }
}
