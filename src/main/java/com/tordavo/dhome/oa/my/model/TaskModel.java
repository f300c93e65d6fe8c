/*
 * A page of tasks (getTaskList) and one task (getTaskDetail), with the fields TaskFragment's rows and
 * TaskDetailActivity read.
 */
package com.tordavo.dhome.oa.my.model;

import java.io.Serializable;
import java.util.List;

public class TaskModel implements Serializable {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private int id;
        private String title;
        private String content;
        private String startTm;
        private String planCompTm;
        /** unStart, processing, finish or timeOut. */
        private String taskSts;
        /** True when the task is the viewer's own to carry out. */
        private boolean isTaskSelf;
        private String sendUser;
        private String reportUser;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getStartTm() {
            return startTm;
        }

        public String getPlanCompTm() {
            return planCompTm;
        }

        public String getTaskSts() {
            return taskSts;
        }

        public boolean isTaskSelf() {
            return isTaskSelf;
        }

        public String getSendUser() {
            return sendUser;
        }

        public String getReportUser() {
            return reportUser;
        }
    }
}
