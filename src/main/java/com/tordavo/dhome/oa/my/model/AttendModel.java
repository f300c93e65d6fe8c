/*
 * Holds a set of attendance counters as primitive ints. Each defaults to 0, and nothing in the
 * class keeps them consistent with each other.
 */
package com.tordavo.dhome.oa.my.model;

/***
 * @Desc:考勤相关数据
 */

public class AttendModel {

    private int travelCount;//出差次数
    private int qjCount;  //请假次数
    /**
     * ycqCount, cdCount, cqCount and ctCount are kept under their names as given; each one is a
     * plain counter with a plain getter and setter.
     */
    private int ycqCount;
    private int cdCount;
    private int cqCount;
    private int ctCount;

    public int getCdCount() {
        return cdCount;
    }

    public int getCqCount() {
        return cqCount;
    }

    public int getCtCount() {
        return ctCount;
    }

    public int getQjCount() {
        return qjCount;
    }

    public int getTravelCount() {
        return travelCount;
    }

    public int getYcqCount() {
        return ycqCount;
    }

    public void setCdCount(int cdCount) {
        this.cdCount = cdCount;
    }

    public void setCqCount(int cqCount) {
        this.cqCount = cqCount;
    }

    public void setCtCount(int ctCount) {
        this.ctCount = ctCount;
    }

    public void setQjCount(int qjCount) {
        this.qjCount = qjCount;
    }

    public void setTravelCount(int travelCount) {
        this.travelCount = travelCount;
    }

    public void setYcqCount(int ycqCount) {
        this.ycqCount = ycqCount;
    }

}
