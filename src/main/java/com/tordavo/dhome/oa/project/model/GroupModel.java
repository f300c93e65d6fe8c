/*
 * A page of projects the user leads or takes part in (getGroupList, selectMyJoinProject). Each row
 * holds the project's id, name, manager, status (code and name), progress (as text) and the user's
 * post in it ("组员" for a member).
 */
package com.tordavo.dhome.oa.project.model;

import java.io.Serializable;
import java.util.List;

public class GroupModel implements Serializable {

    /**
     * A page of selectMyJoinProject: the projects the user joined (AttendActivity only checks
     * whether the saved project is among them).
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {
        private int id;
        private String projectName;
        private String post;
        private String managerName;
        private String projectStatus;
        private String projectStatusName;
        private String projectProgress;

        public int getId() {
            return id;
        }

        public String getProjectName() {
            return projectName;
        }

        public String getPost() {
            return post;
        }

        public String getManagerName() {
            return managerName;
        }

        public String getProjectStatus() {
            return projectStatus;
        }

        public String getProjectStatusName() {
            return projectStatusName;
        }

        public String getProjectProgress() {
            return projectProgress;
        }
    }
}
