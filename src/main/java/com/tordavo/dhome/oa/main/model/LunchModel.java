/*
 * Lunch list of one date (getLunchList).
 */
package com.tordavo.dhome.oa.main.model;

import java.util.List;

/**
 * total is kept apart from list and not computed from it. list is null until set and is returned
 * without copying.
 */
public class LunchModel {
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
