/*
 * Holds one person's monthly attendance summary: name, avatar, department and gender, plus a set
 * of int counters. The counters include a cdTime int and a realAttendanceCount. All numbers are
 * primitive ints that default to 0, and none is derived from another here.
 */
package com.tordavo.dhome.oa.my.model;

public class MyAttendModel {

    /**
     * avatar is text, used as given.
     */
    private String avatar;
    private int cdCount;
    /**
     * cdTime is kept apart from cdCount; both are ints with no unit shown here.
     */
    private int cdTime;
    private String departmentName;
    private String gender;
    /**
     * id is an int, unlike the String ids in AttendConfigure and AttendRange.
     */
    private int id;
    private int overtimeCount;
    /**
     * qdCount, qjCount, qqCount and qtCount are kept under their names as given; each is a plain
     * counter.
     */
    private int qdCount;
    private int qjCount;
    private int qqCount;
    private int qtCount;
    /**
     * A separate counter, not computed from the other counts.
     */
    private int realAttendanceCount;
    private String realName;
    /**
     * replenishCount is a plain int counter with a default of 0.
     */
    private int replenishCount;
    private int travelCount;
    /**
     * ztCount is a plain int counter, the last of the summary counts.
     */
    private int ztCount;

    public String getAvatar() {
        return avatar;
    }

    public int getCdCount() {
        return cdCount;
    }

    public int getCdTime() {
        return cdTime;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getGender() {
        return gender;
    }

    public int getId() {
        return id;
    }

    public int getOvertimeCount() {
        return overtimeCount;
    }

    public int getQdCount() {
        return qdCount;
    }

    public int getQjCount() {
        return qjCount;
    }

    public int getQqCount() {
        return qqCount;
    }

    public int getQtCount() {
        return qtCount;
    }

    public int getRealAttendanceCount() {
        return realAttendanceCount;
    }

    public String getRealName() {
        return realName;
    }

    public int getReplenishCount() {
        return replenishCount;
    }

    public int getTravelCount() {
        return travelCount;
    }

    public int getZtCount() {
        return ztCount;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCdCount(int cdCount) {
        this.cdCount = cdCount;
    }

    public void setCdTime(int cdTime) {
        this.cdTime = cdTime;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOvertimeCount(int overtimeCount) {
        this.overtimeCount = overtimeCount;
    }

    public void setQdCount(int qdCount) {
        this.qdCount = qdCount;
    }

    public void setQjCount(int qjCount) {
        this.qjCount = qjCount;
    }

    public void setQqCount(int qqCount) {
        this.qqCount = qqCount;
    }

    public void setQtCount(int qtCount) {
        this.qtCount = qtCount;
    }

    public void setRealAttendanceCount(int realAttendanceCount) {
        this.realAttendanceCount = realAttendanceCount;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setReplenishCount(int replenishCount) {
        this.replenishCount = replenishCount;
    }

    public void setTravelCount(int travelCount) {
        this.travelCount = travelCount;
    }

    public void setZtCount(int ztCount) {
        this.ztCount = ztCount;
    }
}
