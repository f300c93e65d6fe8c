/*
 * The signed-in staff member's profile (base/staff/info/getStaff); passed between screens as the
 * "myinfo" extra, so Serializable.
 */
package com.tordavo.dhome.oa.my.model;

import java.io.Serializable;
import java.util.List;

/**
 * A plain mutable holder: each getter returns its field and each setter assigns it, with no
 * checks, so whatever a caller or deserializer supplies is kept as is. No serialVersionUID is
 * declared, so Java derives one from the class shape, and adding, removing or retyping a field
 * changes it.
 */
public class MyInfoModel implements Serializable {
    /**
     * A primitive, so it reads 0 rather than null when never set.
     */
    private int id;
    private String realName;
    private String gender;
    private String avatar;
    private String phone;
    private String email;
    private String birthday;
    private String depId;
    /**
     * Kept apart from depId; neither setter touches the other field, so if the two should match,
     * the caller has to set both.
     */
    private String departmentName;
    private String orgName;
    /**
     * Same for position and positionName: two independent fields, and updating one leaves the
     * other as it was.
     */
    private String position;
    private String positionName;
    private String level;
    private String status;
    /**
     * A primitive boolean, so it reads false when never set; there is no way to tell "absent" from
     * "disabled".
     */
    private boolean enable;
    /**
     * Holds whatever list reference it was given and may be null.
     */
    private List<String> roleIds;
    /**
     * The dates here, like birthday and socialSecurityDate, are plain strings; nothing parses or
     * checks them, so their format is whatever the sender used.
     */
    private String employedDate;
    private String positiveDate;
    private String probation;
    private String employeeType;
    private String identityType;
    private String identityNumber;
    private String marriageStatus;
    /**
     * A String, unlike enable, so any text passes through and callers must compare it as text.
     */
    private String isProcreate;
    private String nation;
    private String nativePlace;
    private String politicsStatus;
    /**
     * highestEducation and highestEducationName are stored separately, with the same rule as depId
     * and departmentName.
     */
    private String highestEducation;
    private String highestEducationName;
    private String residenceAddress;
    private String socialSecurityDate;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getDepId() {
        return depId;
    }

    public void setDepId(String depId) {
        this.depId = depId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Named isEnable for the boolean field enable.
     */
    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it show up in this
     * model; it can be null.
     */
    public List<String> getRoleIds() {
        return roleIds;
    }

    /**
     * Keeps the caller's list without copying it, so later changes to that list also change this
     * model.
     */
    public void setRoleIds(List<String> roleIds) {
        this.roleIds = roleIds;
    }

    public String getEmployedDate() {
        return employedDate;
    }

    public void setEmployedDate(String employedDate) {
        this.employedDate = employedDate;
    }

    public String getPositiveDate() {
        return positiveDate;
    }

    public void setPositiveDate(String positiveDate) {
        this.positiveDate = positiveDate;
    }

    public String getProbation() {
        return probation;
    }

    public void setProbation(String probation) {
        this.probation = probation;
    }

    public String getEmployeeType() {
        return employeeType;
    }

    public void setEmployeeType(String employeeType) {
        this.employeeType = employeeType;
    }

    public String getIdentityType() {
        return identityType;
    }

    public void setIdentityType(String identityType) {
        this.identityType = identityType;
    }

    public String getIdentityNumber() {
        return identityNumber;
    }

    public void setIdentityNumber(String identityNumber) {
        this.identityNumber = identityNumber;
    }

    public String getMarriageStatus() {
        return marriageStatus;
    }

    public void setMarriageStatus(String marriageStatus) {
        this.marriageStatus = marriageStatus;
    }

    /**
     * Returns the raw string; an unset value is null, not false.
     */
    public String getIsProcreate() {
        return isProcreate;
    }

    public void setIsProcreate(String isProcreate) {
        this.isProcreate = isProcreate;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getNativePlace() {
        return nativePlace;
    }

    public void setNativePlace(String nativePlace) {
        this.nativePlace = nativePlace;
    }

    public String getPoliticsStatus() {
        return politicsStatus;
    }

    public void setPoliticsStatus(String politicsStatus) {
        this.politicsStatus = politicsStatus;
    }

    public String getHighestEducation() {
        return highestEducation;
    }

    public void setHighestEducation(String highestEducation) {
        this.highestEducation = highestEducation;
    }

    public String getHighestEducationName() {
        return highestEducationName;
    }

    public void setHighestEducationName(String highestEducationName) {
        this.highestEducationName = highestEducationName;
    }

    public String getResidenceAddress() {
        return residenceAddress;
    }

    public void setResidenceAddress(String residenceAddress) {
        this.residenceAddress = residenceAddress;
    }

    public String getSocialSecurityDate() {
        return socialSecurityDate;
    }

    /**
     * Like every setter here, it accepts null or an empty string unchanged.
     */
    public void setSocialSecurityDate(String socialSecurityDate) {
        this.socialSecurityDate = socialSecurityDate;
    }
}
