/*
 * Holds a date and week text plus a selected flag; the three-argument constructor fills all three,
 * and the empty one leaves them null and false.
 */
package com.tordavo.dhome.oa.manager.model;

public class Day {
    private String Date;
    private boolean selected;
    private String week;

    public Day(String date, boolean selected, String week) {
        // The field Date differs in case from the parameter date, so no this is needed.
        Date = date;
        this.selected = selected;
        this.week = week;
    }

    public Day() {

    }

    public String getDate() {
        return Date;
    }

    public String getWeek() {
        return week;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setDate(String date) {
        Date = date;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setWeek(String week) {
        this.week = week;
    }
}
