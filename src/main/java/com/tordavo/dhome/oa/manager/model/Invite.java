/*
 * Holds one Invite record as String, int, double and boolean fields, plus a list of nested
 * ReadList entries in readList. Every accessor reads or writes a single field without validation,
 * so values stay at their Java defaults (0, 0.0, false, null) until set. Nothing in the class
 * computes readCount, isRead or the undertaker fields from readList; each is set by the caller on
 * its own. toString includes the list through the list's own rendering, which for each element
 * calls ReadList.toString, so both methods together give the full nested text.
 */
package com.tordavo.dhome.oa.manager.model;

import java.util.List;

public class Invite {

    private String biddingCompany;
    private String biddingForm;
    private String biddingFormName;
    private String createTime;
    /**
     * biddingPrice and limitedPrice are doubles, so they carry binary floating-point rounding; for
     * example 0.1 + 0.2 gives 0.30000000000000004. toString prints whole values with a trailing
     * .0, as in 1500.0. No code here compares the two prices.
     */
    private double biddingPrice;
    private String contactPerson;
    private String contactWay;
    /**
     * creator and undertaker are ints, while creatorName and undertakerName are separate Strings.
     * None of them is looked up from another.
     */
    private int creator;
    private String creatorName;
    private String departmentName;
    /**
     * id stays 0 until setId is called. Nothing here assigns or checks it, so 0 can mean either
     * unset or a real value.
     */
    private int id;
    private boolean isRead;
    private double limitedPrice;
    private String openDate;
    private String projectName;
    private String projectProfile;
    private String publishDate;
    private String purchaseCompany;
    /**
     * readCount is a separate counter. setReadList does not update it, so it can differ from
     * readList.size().
     */
    private int readCount;
    /**
     * readList is null until setReadList is called. The setter keeps the caller's list reference
     * rather than a copy, and getReadList hands out that same reference, so a change made through
     * either side is seen by both.
     */
    private List<ReadList> readList;
    private String remarks;
    private String status;
    private String statusName;
    private String undertakeDate;
    private int undertaker;
    private String undertakerName;


    /**
     * String fields are quoted and numbers are not. readList is appended through List.toString,
     * giving null when unset or a bracketed list such as [ReadList{isUndertake=false, reader=0,
     * readerName='null'}] for one default element.
     */
    @Override
    public String toString() {
        return "Invite{" +
                "biddingCompany='" + biddingCompany + '\'' +
                ", biddingForm='" + biddingForm + '\'' +
                ", biddingFormName='" + biddingFormName + '\'' +
                ", createTime='" + createTime + '\'' +
                ", biddingPrice=" + biddingPrice +
                ", contactPerson='" + contactPerson + '\'' +
                ", contactWay='" + contactWay + '\'' +
                ", creator=" + creator +
                ", creatorName='" + creatorName + '\'' +
                ", departmentName='" + departmentName + '\'' +
                ", id=" + id +
                ", isRead=" + isRead +
                ", limitedPrice=" + limitedPrice +
                ", openDate='" + openDate + '\'' +
                ", projectName='" + projectName + '\'' +
                ", projectProfile='" + projectProfile + '\'' +
                ", publishDate='" + publishDate + '\'' +
                ", purchaseCompany='" + purchaseCompany + '\'' +
                ", readCount=" + readCount +
                ", readList=" + readList +
                ", remarks='" + remarks + '\'' +
                ", status='" + status + '\'' +
                ", statusName='" + statusName + '\'' +
                ", undertakeDate='" + undertakeDate + '\'' +
                ", undertaker=" + undertaker +
                ", undertakerName='" + undertakerName + '\'' +
                '}';
    }

    /**
     * Type of each readList entry. It is static, so its instances need no enclosing Invite and
     * hold no reference to one.
     */
    public static class ReadList {

        private boolean isUndertake;

        /**
         * Its fields are declared below this method, which Java allows because field order does
         * not affect instance methods. Output order is isUndertake, reader, readerName.
         */
        @Override
        public String toString() {
            return "ReadList{" +
                    "isUndertake=" + isUndertake +
                    ", reader=" + reader +
                    ", readerName='" + readerName + '\'' +
                    '}';
        }

        /**
         * reader is an int and readerName a separate String, each set on its own. The class never
         * checks that two entries in one list have different readers.
         */
        private int reader;
        private String readerName;

        public int getReader() {
            return reader;
        }

        public String getReaderName() {
            return readerName;
        }

        /**
         * Uses the same doubled is naming as the outer flag accessors. isUndertake defaults to
         * false and is not compared with the outer undertaker field.
         */
        public boolean isIsUndertake() {
            return isUndertake;
        }

        public void setIsUndertake(boolean isUndertake) {
            this.isUndertake = isUndertake;
        }

        public void setReader(int reader) {
            this.reader = reader;
        }

        public void setReaderName(String readerName) {
            this.readerName = readerName;
        }
    }

    public String getBiddingCompany() {
        return biddingCompany;
    }

    public String getBiddingForm() {
        return biddingForm;
    }

    public String getBiddingFormName() {
        return biddingFormName;
    }

    public double getBiddingPrice() {
        return biddingPrice;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public String getContactWay() {
        return contactWay;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getCreator() {
        return creator;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public int getId() {
        return id;
    }

    public double getLimitedPrice() {
        return limitedPrice;
    }

    public String getOpenDate() {
        return openDate;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getProjectProfile() {
        return projectProfile;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public String getPurchaseCompany() {
        return purchaseCompany;
    }

    public int getReadCount() {
        return readCount;
    }

    public List<ReadList> getReadList() {
        return readList;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getUndertakeDate() {
        return undertakeDate;
    }

    public int getUndertaker() {
        return undertaker;
    }

    public String getUndertakerName() {
        return undertakerName;
    }

    /**
     * isIsRead pairs with setIsRead. Under JavaBeans naming they describe a property named isRead,
     * and the flag is not linked to readCount or readList.
     */
    public boolean isIsRead() {
        return isRead;
    }

    public void setBiddingCompany(String biddingCompany) {
        this.biddingCompany = biddingCompany;
    }

    public void setBiddingForm(String biddingForm) {
        this.biddingForm = biddingForm;
    }

    public void setBiddingFormName(String biddingFormName) {
        this.biddingFormName = biddingFormName;
    }

    public void setBiddingPrice(double biddingPrice) {
        this.biddingPrice = biddingPrice;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public void setContactWay(String contactWay) {
        this.contactWay = contactWay;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreator(int creator) {
        this.creator = creator;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsRead(boolean isRead) {
        this.isRead = isRead;
    }

    public void setLimitedPrice(double limitedPrice) {
        this.limitedPrice = limitedPrice;
    }

    public void setOpenDate(String openDate) {
        this.openDate = openDate;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setProjectProfile(String projectProfile) {
        this.projectProfile = projectProfile;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    public void setPurchaseCompany(String purchaseCompany) {
        this.purchaseCompany = purchaseCompany;
    }

    public void setReadCount(int readCount) {
        this.readCount = readCount;
    }

    /**
     * Accepts null, after which getReadList returns null and toString prints readList=null, so
     * callers that iterate the list must check for null first.
     */
    public void setReadList(List<ReadList> readList) {
        this.readList = readList;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setUndertakeDate(String undertakeDate) {
        this.undertakeDate = undertakeDate;
    }

    public void setUndertaker(int undertaker) {
        this.undertaker = undertaker;
    }

    public void setUndertakerName(String undertakerName) {
        this.undertakerName = undertakerName;
    }


}
