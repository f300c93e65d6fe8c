/*
 * Holds an attendance summary as plain data: a total plus a list of per-person rows, each carrying
 * name, avatar, department and gender alongside the attendance tallies. There is no logic, so
 * every value is exactly what a setter or a field-based deserializer put there. Numbers that were
 * never set read as 0, and unset strings and the list read as null.
 */
package com.tordavo.dhome.oa.administration.model;

import java.util.List;

public class AttendCollectModel {
    /**
     * Stored separately from the list and never checked against it, so it need not equal the
     * list's size.
     */
    private int total;
    /**
     * Null until setList is called; getList returns this same reference, so a caller that changes
     * the returned list changes this model.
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

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested, so rows can be created on their own without an enclosing AttendCollectModel
     * instance.
     */
    public static class ListBean {
        private int id;
        private String realName;
        private String avatar;
        private String departmentName;
        private String gender;
        private int qdCount;//签到数
        private int cdCount;//迟到数
        private int qtCount;
        private int cdTime;//迟到时长
        /**
         * A float, unlike the int tallies, so fractional values such as 0.5 are kept here and in
         * travelCount.
         */
        private float qjCount;//请假时长
        private int qqCount;
        private int overtimeCount;//加班时长
        private int ztCount;
        private float travelCount;//出差
        private int realAttendanceCount;//实际出勤
        /**
         * Each accessor pair only reads or writes its field; nothing clamps or validates, so
         * negative or inconsistent counts pass through unchanged.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public void setDepartmentName(String departmentName) {
            this.departmentName = departmentName;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public int getQdCount() {
            return qdCount;
        }

        public void setQdCount(int qdCount) {
            this.qdCount = qdCount;
        }

        public int getCdCount() {
            return cdCount;
        }

        public void setCdCount(int cdCount) {
            this.cdCount = cdCount;
        }

        public int getQtCount() {
            return qtCount;
        }

        public void setQtCount(int qtCount) {
            this.qtCount = qtCount;
        }

        public int getCdTime() {
            return cdTime;
        }

        public void setCdTime(int cdTime) {
            this.cdTime = cdTime;
        }

        /**
         * Returns the float as stored, so code that shows it as text has to handle a fractional
         * part.
         */
        public float getQjCount() {
            return qjCount;
        }

        public void setQjCount(float qjCount) {
            this.qjCount = qjCount;
        }

        public int getQqCount() {
            return qqCount;
        }

        public void setQqCount(int qqCount) {
            this.qqCount = qqCount;
        }

        public int getOvertimeCount() {
            return overtimeCount;
        }

        public void setOvertimeCount(int overtimeCount) {
            this.overtimeCount = overtimeCount;
        }

        public int getZtCount() {
            return ztCount;
        }

        public void setZtCount(int ztCount) {
            this.ztCount = ztCount;
        }

        public float getTravelCount() {
            return travelCount;
        }

        public void setTravelCount(float travelCount) {
            this.travelCount = travelCount;
        }

        public int getRealAttendanceCount() {
            return realAttendanceCount;
        }

        public void setRealAttendanceCount(int realAttendanceCount) {
            this.realAttendanceCount = realAttendanceCount;
        }
    }
}
