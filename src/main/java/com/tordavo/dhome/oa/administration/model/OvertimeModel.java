/*
 * One page of overtime records (overtimeList): total and the rows, with the fields OvertimeListAdapter shows.
 */
package com.tordavo.dhome.oa.administration.model;

import java.io.Serializable;
import java.util.List;

/**
 * A passive serializable page: an int count and a list of rows, each holding an id, applicantName
 * and two time strings, with plain getters and setters.
 */
public class OvertimeModel implements Serializable {

    /**
     * Kept apart from list and never checked against it; 0 until set.
     */
    private int total;
    /**
     * Null until setList runs; stored by reference, not copied.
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

    public static class ListBean implements Serializable {
        private int id;
        private String applicantName;
        /**
         * Both times are plain strings; nothing here parses them or checks that startTime comes
         * before endTime.
         */
        private String startTime;
        private String endTime;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getApplicantName() {
            return applicantName;
        }

        public void setApplicantName(String applicantName) {
            this.applicantName = applicantName;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }
    }
}
