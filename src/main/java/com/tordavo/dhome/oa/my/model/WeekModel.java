/*
 * One day of the attendance week strip: the day of month (dd) and its weekday label.
 */
package com.tordavo.dhome.oa.my.model;

public class WeekModel {

    private String date;
    private String week;

    public WeekModel(String date, String week) {
        this.date = date;
        this.week = week;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }
}
