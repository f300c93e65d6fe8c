/*
 * Holds one day's attendance head counts. Every count is a primitive int, so a field that was
 * never set reads as 0.
 */
package com.tordavo.dhome.oa.my.model;

/***
 * @Desc: 每天的考勤概况
 */
public class AttendDayModel {
    private int allCount; // 所有人数
    /**
     * The number of people who attended; counts at 0 stay at 0 and are never derived from each
     * other here.
     */
    private int attendanceCount;
    private int leaveCount; // 今日请假人数
    private int overtimeCount;//今日加班人数
    private int travelCount;//今日出差人数

    public int getAllCount() {
        return allCount;
    }

    public int getAttendanceCount() {
        return attendanceCount;
    }

    public int getLeaveCount() {
        return leaveCount;
    }

    public int getOvertimeCount() {
        return overtimeCount;
    }

    public int getTravelCount() {
        return travelCount;
    }

    public void setAllCount(int allCount) {
        this.allCount = allCount;
    }

    public void setAttendanceCount(int attendanceCount) {
        this.attendanceCount = attendanceCount;
    }

    public void setLeaveCount(int leaveCount) {
        this.leaveCount = leaveCount;
    }

    public void setOvertimeCount(int overtimeCount) {
        this.overtimeCount = overtimeCount;
    }

    public void setTravelCount(int travelCount) {
        this.travelCount = travelCount;
    }
}
