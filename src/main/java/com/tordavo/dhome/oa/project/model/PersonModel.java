/*
 * Holds a count and a list of person entries, each carrying department, identity, contact, avatar
 * and a numeric share value; both levels only store and return what setters give them, with no
 * checks or conversion.
 */
package com.tordavo.dhome.oa.project.model;

import java.util.List;

public class PersonModel {

    private String total;
    /**
     * The setter keeps the caller's list reference itself, so later changes to that list show
     * through getList, and the value stays null until set.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public String getTotal() {
        return total;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * Static, so entries can be created on their own without a PersonModel instance, unlike the
     * stage entries in NodeModel.
     */
    public static class ListBean {

        private int departmentId;
        private int id;
        /**
         * Reads 0.0 until set; any range is left to callers, since the setter accepts every double
         * value.
         */
        private double precent;
        private String avatar;
        private String departmentName;
        private String gender;
        private String realName;
        /**
         * A plain boolean, read through isStatus and false until set.
         */
        private boolean status;
        /**
         * Kept apart from id; the two ints are stored independently and nothing ties their values
         * together.
         */
        private int onlyId;
        private String phone;

        public String getAvatar() {
            return avatar;
        }

        public int getDepartmentId() {
            return departmentId;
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

        public int getOnlyId() {
            return onlyId;
        }

        public String getPhone() {
            return phone;
        }

        public double getPrecent() {
            return precent;
        }

        public String getRealName() {
            return realName;
        }

        public boolean isStatus() {
            return status;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setDepartmentId(int departmentId) {
            this.departmentId = departmentId;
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

        public void setOnlyId(int onlyId) {
            this.onlyId = onlyId;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPrecent(double precent) {
            this.precent = precent;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }
    }
}
