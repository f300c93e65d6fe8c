/*
 * Holds one InCheck record as plain mutable fields, each with one getter and one setter, plus a
 * toString that prints them on one line. No method reads another field or checks a value, so each
 * field keeps whatever was last set. Until then it keeps its Java default: 0 for ints, false for
 * booleans and null for strings. Paired fields such as projectType and projectTypeName, or
 * mainClass and mainClassName, are stored separately, so a caller that changes one must set the
 * other itself. Instances have no synchronization, so sharing one across threads needs outside
 * locking.
 */
package com.tordavo.dhome.oa.manager.model;

public class InCheck implements java.io.Serializable {

    /**
     * auditExpenses and effectiveAmount are ints. A value above 2147483647 cannot be held, and a
     * fractional amount has to be rounded by the caller before it is set.
     */
    private int auditExpenses;
    private String comprehensiveQuality;
    /**
     * Times are plain Strings with no parsing or format check. Any text, including null, passes
     * through unchanged, and nothing here orders createTime against auditTime.
     */
    private String createTime;
    private String departmentName;
    private int effectiveAmount;
    private String auditTime;
    /**
     * internalAuditor is an int and internalAuditorName a separate String. The class never fills
     * one from the other.
     */
    private int internalAuditor;
    private String internalAuditorName;
    /**
     * isAudit and isCheck default to false. isCheckName is a separate String that no code here
     * derives from isCheck, so the two can disagree unless the caller sets both.
     */
    private boolean isAudit;
    private boolean isCheck;
    private String isCheckName;
    private String mainClass;
    private String mainClassName;
    private String managerName;
    private String projectCode;
    private String projectCompany;
    private int projectId;
    private String projectName;
    /**
     * projectProgress has no range check, so any int, including a negative one or one above 100,
     * is kept as given.
     */
    private int projectProgress;
    private String projectType;
    private String projectTypeName;
    /**
     * qualityCoefficient and qualityScore also accept any int. An unset instance reports 0 for
     * each, which a caller cannot tell apart from a real zero.
     */
    private int qualityCoefficient;
    private int qualityScore;
    private String starLevel;
    private String subClass;
    private String subClassName;


    /**
     * Builds the text by concatenation. String fields are wrapped in single quotes and ints and
     * booleans are not, so a fresh instance prints createTime='null' next to projectId=0 and
     * isAudit=false. A null string becomes the text null inside the quotes rather than throwing.
     */
    @Override
    public String toString() {
        return "InCheck{" +
                "auditExpenses=" + auditExpenses +
                ", comprehensiveQuality='" + comprehensiveQuality + '\'' +
                ", createTime='" + createTime + '\'' +
                ", departmentName='" + departmentName + '\'' +
                ", effectiveAmount=" + effectiveAmount +
                ", internalAuditor=" + internalAuditor +
                ", internalAuditorName='" + internalAuditorName + '\'' +
                ", isAudit=" + isAudit +
                ", isCheck=" + isCheck +
                ", isCheckName='" + isCheckName + '\'' +
                ", mainClass='" + mainClass + '\'' +
                ", mainClassName='" + mainClassName + '\'' +
                ", managerName='" + managerName + '\'' +
                ", projectCode='" + projectCode + '\'' +
                ", projectCompany='" + projectCompany + '\'' +
                ", projectId=" + projectId +
                ", projectName='" + projectName + '\'' +
                ", projectProgress=" + projectProgress +
                ", projectType='" + projectType + '\'' +
                ", projectTypeName='" + projectTypeName + '\'' +
                ", qualityCoefficient=" + qualityCoefficient +
                ", qualityScore=" + qualityScore +
                ", starLevel='" + starLevel + '\'' +
                ", subClass='" + subClass + '\'' +
                ", subClassName='" + subClassName + '\'' +
                '}';
    }

    /**
     * Getters return the stored field as is. The String values are returned by reference and the
     * int and boolean values are returned by value.
     */
    public int getAuditExpenses() {
        return auditExpenses;
    }

    public String getAuditTime() {
        return auditTime;
    }

    public String getComprehensiveQuality() {
        return comprehensiveQuality;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public int getEffectiveAmount() {
        return effectiveAmount;
    }

    public int getInternalAuditor() {
        return internalAuditor;
    }

    public String getInternalAuditorName() {
        return internalAuditorName;
    }

    public String getIsCheckName() {
        return isCheckName;
    }

    public String getMainClass() {
        return mainClass;
    }

    public String getMainClassName() {
        return mainClassName;
    }

    public String getManagerName() {
        return managerName;
    }

    public String getProjectCode() {
        return projectCode;
    }

    public String getProjectCompany() {
        return projectCompany;
    }

    public int getProjectId() {
        return projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public int getProjectProgress() {
        return projectProgress;
    }

    public String getProjectType() {
        return projectType;
    }

    public String getProjectTypeName() {
        return projectTypeName;
    }

    public int getQualityCoefficient() {
        return qualityCoefficient;
    }

    public int getQualityScore() {
        return qualityScore;
    }

    public String getStarLevel() {
        return starLevel;
    }

    public String getSubClass() {
        return subClass;
    }

    public String getSubClassName() {
        return subClassName;
    }

    /**
     * These boolean getters add the is prefix to names that already start with is. Under JavaBeans
     * naming, the isIsAudit and setIsAudit pair therefore describes a property called isAudit,
     * matching the field.
     */
    public boolean isIsAudit() {
        return isAudit;
    }

    public boolean isIsCheck() {
        return isCheck;
    }

    /**
     * Setters assign directly, with no validation or side effects. They can be called in any
     * order, and a later call to the same setter simply overwrites the earlier value.
     */
    public void setAuditExpenses(int auditExpenses) {
        this.auditExpenses = auditExpenses;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    public void setComprehensiveQuality(String comprehensiveQuality) {
        this.comprehensiveQuality = comprehensiveQuality;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setEffectiveAmount(int effectiveAmount) {
        this.effectiveAmount = effectiveAmount;
    }

    public void setInternalAuditor(int internalAuditor) {
        this.internalAuditor = internalAuditor;
    }

    public void setInternalAuditorName(String internalAuditorName) {
        this.internalAuditorName = internalAuditorName;
    }

    /**
     * Accepts either value at any time. Nothing here ties isAudit to auditTime or to
     * auditExpenses.
     */
    public void setIsAudit(boolean isAudit) {
        this.isAudit = isAudit;
    }

    public void setIsCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    public void setIsCheckName(String isCheckName) {
        this.isCheckName = isCheckName;
    }

    public void setMainClass(String mainClass) {
        this.mainClass = mainClass;
    }

    public void setMainClassName(String mainClassName) {
        this.mainClassName = mainClassName;
    }

    public void setManagerName(String managerName) {
        this.managerName = managerName;
    }

    public void setProjectCode(String projectCode) {
        this.projectCode = projectCode;
    }

    public void setProjectCompany(String projectCompany) {
        this.projectCompany = projectCompany;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setProjectProgress(int projectProgress) {
        this.projectProgress = projectProgress;
    }

    public void setProjectType(String projectType) {
        this.projectType = projectType;
    }

    public void setProjectTypeName(String projectTypeName) {
        this.projectTypeName = projectTypeName;
    }

    public void setQualityCoefficient(int qualityCoefficient) {
        this.qualityCoefficient = qualityCoefficient;
    }

    public void setQualityScore(int qualityScore) {
        this.qualityScore = qualityScore;
    }

    public void setStarLevel(String starLevel) {
        this.starLevel = starLevel;
    }

    public void setSubClass(String subClass) {
        this.subClass = subClass;
    }

    public void setSubClassName(String subClassName) {
        this.subClassName = subClassName;
    }


}
