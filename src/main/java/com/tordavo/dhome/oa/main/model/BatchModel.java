/*
 * One project member row for creatProjectPerson: the project and the user.
 */
package com.tordavo.dhome.oa.main.model;


public class BatchModel {
    private int projectId;
    private int userId;

    /**
     * Lets an empty instance be made and filled through the setters.
     */
    public BatchModel() {
    }

    /**
     * Fills both ids at once; neither value is checked.
     */
    public BatchModel(int projectId, int userId) {
        this.projectId = projectId;
        this.userId = userId;
    }

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
