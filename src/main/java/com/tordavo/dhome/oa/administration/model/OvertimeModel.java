/*
 * Reply row that ApiServer and DataManager name for the administration screens: a page of overtime
 * applications (list), each row with its applicant, start and end time and id.
 */
package com.tordavo.dhome.oa.administration.model;

import java.io.Serializable;
import java.util.List;

public class OvertimeModel implements Serializable {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private int id;
        private String applicantName;
        private String startTime;
        private String endTime;

        public int getId() {
            return id;
        }

        public String getApplicantName() {
            return applicantName;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }
    }
}
