/*
 * Holds one page of birthday entries: total is a count reported alongside the page, and list holds
 * the rows as ListBean objects. Total is not computed from the list, so the two can differ.
 */
package com.tordavo.dhome.oa.my.model;

import java.util.List;

public class BirthModel {

    /**
     * May be larger than list.size() when only part of the results is held.
     */
    private int total;
    /**
     * May be null if no list was set; callers must check before iterating.
     */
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

    /**
     * One person's birthday row, with name, department, position, gender and uid.
     */
    public static class ListBean {

        /**
         * The birthday is text; no date parsing happens here.
         */
        private String birthday;
        private String departmentName;
        private String gender;
        private String position;
        private String realName;
        /**
         * uid is a primitive int, so a missing value reads as 0.
         */
        private int uid;

        public String getBirthday() {
            return birthday;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public String getGender() {
            return gender;
        }

        public String getPosition() {
            return position;
        }

        public String getRealName() {
            return realName;
        }

        public int getUid() {
            return uid;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setDepartmentName(String departmentName) {
            this.departmentName = departmentName;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

    }
}
