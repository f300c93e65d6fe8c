/*
 * Holds one Meeting record as plain fields, with a getter and a setter for each, none of which
 * validate or derive values. color and bgColor start with fixed non-zero values that their setters
 * may replace, while every other field starts at its Java default. meetingRoomList holds further
 * Meeting objects, so one instance can contain others of the same type. Nothing here stops that
 * list from containing the instance itself.
 */
package com.tordavo.dhome.oa.manager.model;

import java.util.List;

public class Meeting {
    /**
     * 0xff3c78f9 has its top bit set, so Java stores it as a negative int. Comparisons must use
     * the same int literal rather than a long or an unsigned value. 0x113C78F9 has that bit clear
     * and is positive.
     */
    private int color = 0xff3c78f9;
    private int bgColor = 0x113C78F9;

    private String applicantIdName;
    private String meetingRoomName;
    /**
     * showRoom defaults to false. Nothing here sets it from meetingRoom or meetingRoomList.
     */
    private boolean showRoom;

    /**
     * applicantId is an int, while applicantIdName and applicantPhone are separate Strings. None
     * is filled from another.
     */
    private int applicantId;
    private String applicantPhone;
    private String createTime;
    /**
     * days, startTime and endTime are plain Strings with no parsing. No check keeps the start
     * before the end, and any text, including null, is kept.
     */
    private String days;
    private String dictCode;
    private String dictName;
    private String endTime;
    private int id;
    private String meetingRoom;
    private String meetingTheme;
    private String meetingType;
    private String microphone;
    private String remarks;
    private String startTime;
    private String teaWater;
    private String userDepId;
    private String userDepartmentName;

    public int getApplicantId() {
        return applicantId;
    }

    public void setApplicantId(int applicantId) {
        this.applicantId = applicantId;
    }

    /**
     * Declared between accessors, which has no effect on behaviour. It stays null until
     * setMeetingRoomList stores the caller's list reference, without copying it.
     */
    private List<Meeting> meetingRoomList;

    public String getApplicantIdName() {
        return applicantIdName;
    }

    public boolean isShowRoom() {
        return showRoom;
    }

    public String getApplicantPhone() {
        return applicantPhone;
    }

    public int getBgColor() {
        return bgColor;
    }

    public int getColor() {
        return color;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDays() {
        return days;
    }

    public String getDictCode() {
        return dictCode;
    }

    public String getDictName() {
        return dictName;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getId() {
        return id;
    }

    public String getMeetingRoom() {
        return meetingRoom;
    }

    public List<Meeting> getMeetingRoomList() {
        return meetingRoomList;
    }

    public String getMeetingRoomName() {
        return meetingRoomName;
    }

    public String getMeetingTheme() {
        return meetingTheme;
    }

    public String getMeetingType() {
        return meetingType;
    }

    public String getMicrophone() {
        return microphone;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTeaWater() {
        return teaWater;
    }

    public String getUserDepId() {
        return userDepId;
    }

    public String getUserDepartmentName() {
        return userDepartmentName;
    }

    public void setApplicantIdName(String applicantIdName) {
        this.applicantIdName = applicantIdName;
    }

    public void setApplicantPhone(String applicantPhone) {
        this.applicantPhone = applicantPhone;
    }

    /**
     * Any int is accepted and replaces the initial value. The only way back to the default is to
     * pass the same literal again.
     */
    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public void setDictCode(String dictCode) {
        this.dictCode = dictCode;
    }

    public void setDictName(String dictName) {
        this.dictName = dictName;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMeetingRoom(String meetingRoom) {
        this.meetingRoom = meetingRoom;
    }

    public void setMeetingRoomList(List<Meeting> meetingRoomList) {
        this.meetingRoomList = meetingRoomList;
    }

    public void setMeetingRoomName(String meetingRoomName) {
        this.meetingRoomName = meetingRoomName;
    }

    public void setMeetingTheme(String meetingTheme) {
        this.meetingTheme = meetingTheme;
    }

    public void setMeetingType(String meetingType) {
        this.meetingType = meetingType;
    }

    public void setMicrophone(String microphone) {
        this.microphone = microphone;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setShowRoom(boolean showRoom) {
        this.showRoom = showRoom;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTeaWater(String teaWater) {
        this.teaWater = teaWater;
    }

    public void setUserDepId(String userDepId) {
        this.userDepId = userDepId;
    }

    public void setUserDepartmentName(String userDepartmentName) {
        this.userDepartmentName = userDepartmentName;
    }
}
