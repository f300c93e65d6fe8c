/*
 * Carries a ranking of people with the number of projects each has, plus a total count kept as
 * text. It only stores what its setters are given and returns it unchanged. Each ListBean row
 * mixes numeric ids and counts with text fields, including the rank itself, which is held as a
 * String and not a number.
 */
package com.tordavo.dhome.oa.project.model;

import java.util.List;

public class RankModel {
    private String total;
    private List<ListBean> list;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One row of the ranking. The int fields read 0 and the String fields read null until their
     * setters are called, so an id or projectNum that was never set cannot be told apart from a
     * real 0.
     */
    public static class ListBean {
        private int id;
        private String createTime;
        private String updateTime;
        private int creator;
        private String avatar;
        private String realName;
        private int projectNum;
        private String departmentName;
        /**
         * Held as text, so comparing two rows by this field compares strings, where "10" sorts
         * before "2"; this class itself never orders rows.
         */
        private String rank;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public int getCreator() {
            return creator;
        }

        public void setCreator(int creator) {
            this.creator = creator;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public int getProjectNum() {
            return projectNum;
        }

        public void setProjectNum(int projectNum) {
            this.projectNum = projectNum;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public void setDepartmentName(String departmentName) {
            this.departmentName = departmentName;
        }

        public String getRank() {
            return rank;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }
    }
}
