/*
 * Carries one progress value together with two ids; the only constructor takes all three, so no
 * instance exists without them, and setters may change each afterwards with no range check on
 * progress.
 */
package com.tordavo.dhome.oa.project.model;

public class ProgressModel {
    private int progress;
    private int id;
    private int managerId;

    public ProgressModel(int progress, int id, int managerId) {
        this.progress = progress;
        this.id = id;
        this.managerId = managerId;
    }

    public int getId() {
        return id;
    }

    public int getManagerId() {
        return managerId;
    }

    public int getProgress() {
        return progress;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setManagerId(int managerId) {
        this.managerId = managerId;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}
