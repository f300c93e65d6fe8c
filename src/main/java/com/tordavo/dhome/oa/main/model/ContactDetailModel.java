/*
 * One colleague's details (app/staff/{uid}).
 */
package com.tordavo.dhome.oa.main.model;


public class ContactDetailModel {
    /**
     * An int, so an unset id reads as 0.
     */
    private int id;
    private String realName;
    /**
     * Kept as text, so leading zeros and signs survive as given.
     */
    private String phone;
    /**
     * Stored as a plain string and not loaded or checked here.
     */
    private String avatar;
    /**
     * Stored as a raw string; nothing here limits its values.
     */
    private String gender;
    /**
     * Department and position arrive as names only, with no ids kept beside them.
     */
    private String departmentName;
    private String positionName;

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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }
}
