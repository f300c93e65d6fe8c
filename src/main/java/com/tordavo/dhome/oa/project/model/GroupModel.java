/*
 * Reply row that ApiServer and DataManager name for the project screens; the screens that read it
 * are not in the build yet, so it holds no fields until they add the ones they read.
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
        private String id;
        private String projectName;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }
    }
}
