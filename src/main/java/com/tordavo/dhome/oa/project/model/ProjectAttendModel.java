/*
 * Holds a numeric total and a list of per-person records, each combining name, department, id,
 * several integer counters and leave data kept both as text and as a list of field-less elements;
 * accessors only store and return values, so any agreement between fields rests with whoever fills
 * them.
 */
package com.tordavo.dhome.oa.project.model;

import java.util.List;

public class ProjectAttendModel {

    /**
     * An int here, unlike the text totals in NodeModel and PersonModel, so it reads 0 when never
     * set.
     */
    private int total;
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public static class ListBean {

        /**
         * The counters are separate ints that start at 0; no method sums them or checks them
         * against holidayCount or unHolidayCount.
         */
        private int cdCount;
        private int holidayCount;
        private int qdCount;
        private int kgCount;
        private int ctCount;
        /**
         * Stored independently of leaveJson: setting one leaves the other as it was, so the two
         * can disagree.
         */
        private String leaveJsonString;
        private String realName;
        private String departmentName;
        private int qtCount;
        private int id;
        private int unHolidayCount;
        /**
         * Null until setLeaveJson is called; the list reference is kept as given, not copied.
         */
        private List<LeaveJsonBean> leaveJson;

        public int getCdCount() {
            return cdCount;
        }

        public int getCtCount() {
            return ctCount;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public int getHolidayCount() {
            return holidayCount;
        }

        public int getId() {
            return id;
        }

        public int getKgCount() {
            return kgCount;
        }

        public List<LeaveJsonBean> getLeaveJson() {
            return leaveJson;
        }

        public String getLeaveJsonString() {
            return leaveJsonString;
        }

        public int getQdCount() {
            return qdCount;
        }

        public int getQtCount() {
            return qtCount;
        }

        public String getRealName() {
            return realName;
        }

        public int getUnHolidayCount() {
            return unHolidayCount;
        }

        public void setCdCount(int cdCount) {
            this.cdCount = cdCount;
        }

        public void setCtCount(int ctCount) {
            this.ctCount = ctCount;
        }

        public void setDepartmentName(String departmentName) {
            this.departmentName = departmentName;
        }

        public void setHolidayCount(int holidayCount) {
            this.holidayCount = holidayCount;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setKgCount(int kgCount) {
            this.kgCount = kgCount;
        }

        public void setLeaveJson(List<LeaveJsonBean> leaveJson) {
            this.leaveJson = leaveJson;
        }

        public void setLeaveJsonString(String leaveJsonString) {
            this.leaveJsonString = leaveJsonString;
        }

        public void setQdCount(int qdCount) {
            this.qdCount = qdCount;
        }

        public void setQtCount(int qtCount) {
            this.qtCount = qtCount;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public void setUnHolidayCount(int unHolidayCount) {
            this.unHolidayCount = unHolidayCount;
        }

        /**
         * Declares no fields or methods, so its instances carry no values of their own.
         */
        public static class LeaveJsonBean {
        }
    }
}
