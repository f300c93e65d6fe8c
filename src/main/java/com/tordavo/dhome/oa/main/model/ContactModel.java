/*
 * One department of the address book with its staff; cached under "contact", so Serializable.
 */
package com.tordavo.dhome.oa.main.model;

import java.io.Serializable;
import java.util.List;

/**
 * Holds one department's fields and its staff list. It is Serializable with no declared
 * serialVersionUID, so the stream id is computed from the class shape. Adding, removing or
 * retyping a field makes copies written earlier fail to read back with InvalidClassException. Any
 * field a parsed reply leaves unset keeps the Java default: 0 for the ints, false for show, and
 * null for the strings and userList.
 */
public class ContactModel implements Serializable {
    private int departmentId;
    /**
     * departmentParentId is a primitive int, so this class alone cannot tell a department without
     * a parent from one whose parent id is 0.
     */
    private int departmentParentId;
    private String departmentName;
    private int level;
    /**
     * count is stored on its own, and nothing in this class keeps it equal to userList.size().
     */
    private int count;
    /**
     * show is plain mutable state with no logic here. Toggling it on a shared or cached instance
     * changes it for every holder of that same object.
     */
    private boolean show;
    /**
     * The whole model serializes only if every element is Serializable and so is the List
     * implementation stored here. UserListBean is Serializable; a non-serializable list class
     * makes writing throw NotSerializableException.
     */
    private List<UserListBean> userList;

    public int getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(int departmentId) {
        this.departmentId = departmentId;
    }

    public int getDepartmentParentId() {
        return departmentParentId;
    }

    public void setDepartmentParentId(int departmentParentId) {
        this.departmentParentId = departmentParentId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing through the result changes
     * this model. The result is null until setUserList or parsing fills it.
     */
    public List<UserListBean> getUserList() {
        return userList;
    }

    public void setUserList(List<UserListBean> userList) {
        this.userList = userList;
    }

    /**
     * Being a static nested class, it serializes without an enclosing ContactModel. It also has no
     * serialVersionUID, so its field set is part of the stream format of every serialized
     * ContactModel that holds staff.
     */
    public static class UserListBean implements Serializable {
        private int id;
        private String realName;
        private String phone;
        private String telephone;
        private String gender;
        /**
         * hiddenPhone is only stored: phone and telephone keep their values whatever it holds, so
         * any hiding has to be done by the code that displays them.
         */
        private boolean hiddenPhone;
        private String avatar;
        private String departmentName;
        private String positionName;
        private String position;
        private String jobNumber;
        private String birthday;
        private String employedDate;
        /**
         * leave and travel are independent flags, and nothing here stops both being true at once.
         */
        private boolean leave;
        private boolean travel;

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

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public boolean isHiddenPhone() {
            return hiddenPhone;
        }

        public void setHiddenPhone(boolean hiddenPhone) {
            this.hiddenPhone = hiddenPhone;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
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

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getJobNumber() {
            return jobNumber;
        }

        public void setJobNumber(String jobNumber) {
            this.jobNumber = jobNumber;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getEmployedDate() {
            return employedDate;
        }

        public void setEmployedDate(String employedDate) {
            this.employedDate = employedDate;
        }

        public boolean isLeave() {
            return leave;
        }

        public void setLeave(boolean leave) {
            this.leave = leave;
        }

        public boolean isTravel() {
            return travel;
        }

        public void setTravel(boolean travel) {
            this.travel = travel;
        }
    }
}
