/*
 * State of one project (getProjectStatus).
 */
package com.tordavo.dhome.oa.main.model;


/**
 * A flat set of project fields with no nested types. Money values are kept as strings while
 * progress and manager are ints, so sums or comparisons on amounts need parsing first.
 */
public class StatusModel {
    private String projectName;
    private String projectCode;
    private String projectAmount;
    private String projectTypeName;
    private String projectStatus;
    /**
     * projectProgress is an int with no range check here, so any value is stored unchanged. It
     * reads 0 until set.
     */
    private int projectProgress;
    /**
     * manager is an int, not text, and reads 0 when never set.
     */
    private int manager;
    /**
     * With isIsSign and setIsSign the bean property is named isSign, the same as the field. It
     * starts false.
     */
    private boolean isSign;
    /**
     * kpAmount, dzAmount and contractAmount are strings like projectAmount, and none is computed
     * from the others here.
     */
    private String kpAmount;
    private String dzAmount;
    private String contractAmount;

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getProjectCode() {
        return projectCode;
    }

    public void setProjectCode(String projectCode) {
        this.projectCode = projectCode;
    }

    public String getProjectAmount() {
        return projectAmount;
    }

    public void setProjectAmount(String projectAmount) {
        this.projectAmount = projectAmount;
    }

    public String getProjectTypeName() {
        return projectTypeName;
    }

    public void setProjectTypeName(String projectTypeName) {
        this.projectTypeName = projectTypeName;
    }

    public String getProjectStatus() {
        return projectStatus;
    }

    public void setProjectStatus(String projectStatus) {
        this.projectStatus = projectStatus;
    }

    public int getProjectProgress() {
        return projectProgress;
    }

    public void setProjectProgress(int projectProgress) {
        this.projectProgress = projectProgress;
    }

    public int getManager() {
        return manager;
    }

    public void setManager(int manager) {
        this.manager = manager;
    }

    public boolean isIsSign() {
        return isSign;
    }

    public void setIsSign(boolean isSign) {
        this.isSign = isSign;
    }

    public String getKpAmount() {
        return kpAmount;
    }

    public void setKpAmount(String kpAmount) {
        this.kpAmount = kpAmount;
    }

    public String getDzAmount() {
        return dzAmount;
    }

    public void setDzAmount(String dzAmount) {
        this.dzAmount = dzAmount;
    }

    public String getContractAmount() {
        return contractAmount;
    }

    public void setContractAmount(String contractAmount) {
        this.contractAmount = contractAmount;
    }
}
