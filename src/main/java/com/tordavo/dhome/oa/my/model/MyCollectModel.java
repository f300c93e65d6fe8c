/*
 * Holds one page of collected time records: total as text and a list of ListBean rows. Each row
 * keeps its date, start and end times, range and sum as strings, and day and time as floats.
 * Nothing is calculated here.
 */
package com.tordavo.dhome.oa.my.model;

import java.util.List;

public class MyCollectModel {

    /**
     * total is a String here, unlike the int total in BirthModel and MessageModel, so callers must
     * parse it to use it as a number.
     */
    private String total;
    /**
     * May be null when no rows were set.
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

    public static class ListBean {

        private String date;
        /**
         * A float, so fractional values such as 0.5 can be held; it defaults to 0.0f.
         */
        private float day;
        private String endTime;
        private String id;
        private String range;
        private String startTime;
        /**
         * sum is text even though time, next to it, is numeric; the two are not related in the
         * code.
         */
        private String sum;
        /**
         * A float that defaults to 0.0f when no value is set.
         */
        private float time;

        public String getDate() {
            return date;
        }

        public float getDay() {
            return day;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getId() {
            return id;
        }

        public String getRange() {
            return range;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getSum() {
            return sum;
        }

        public float getTime() {
            return time;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setDay(float day) {
            this.day = day;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setRange(String range) {
            this.range = range;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setSum(String sum) {
            this.sum = sum;
        }

        public void setTime(float time) {
            this.time = time;
        }
    }
}
