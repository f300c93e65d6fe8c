/*
 * One page of activities (app/activity/activityList): total and the rows.
 */
package com.tordavo.dhome.oa.main.model;

import java.util.List;

public class ActivityModel {
    /**
     * Kept as a plain int, so it reads 0 whenever it was never set.
     */
    private int total;
    /**
     * No initial value, so it stays null until setList is called; callers should check before
     * iterating.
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
     * One activity row; every field starts at its Java default (null or 0) until set.
     */
    public static class ListBean {
        private int id;
        /**
         * Stored as received and never parsed or checked here.
         */
        private String title;
        private String status;
        /**
         * Start and end times are plain strings, so any date parsing or ordering is left to the
         * code that shows them.
         */
        private String startTime;
        private String endTime;
        private String intro;
        private String creatorName;
        /**
         * Taken as stored and not counted or updated by this class.
         */
        private int viewCount;
        /**
         * Kept as a raw string; nothing here maps it to a fixed set of values.
         */
        private String type;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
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

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public String getCreatorName() {
            return creatorName;
        }

        public void setCreatorName(String creatorName) {
            this.creatorName = creatorName;
        }

        public int getViewCount() {
            return viewCount;
        }

        public void setViewCount(int viewCount) {
            this.viewCount = viewCount;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
