/*
 * Carries one page of vehicle-use records: a total plus a list of ListBean entries. Each entry
 * holds applicant, department, car, destination, reason, mileage and cost values, with dates and
 * times kept as separate strings that nothing here parses or checks. Every getter and setter
 * passes the value through unchanged, so any formatting or validation is the job of whoever fills
 * or reads the object.
 */
package com.tordavo.dhome.oa.capital.model;

import java.util.List;

public class CarManagerModel {

    /**
     * An int, unlike CarModel's String total; an unset value reads as 0.
     */
    private int total;
    /**
     * Null until setList is called, so readers must check for null before iterating.
     */
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String applicantName;
        /**
         * Costs are doubles here, while CarModel stores unitCost as a String.
         */
        private double actualCost;
        /**
         * Mileage fields are ints, so an unset one reads as 0 and cannot be told apart from a real
         * zero.
         */
        private int beUseMileage;
        private String brandName;
        private int carId;
        /**
         * creatDate and createTime are separate fields, and their getters and setters follow these
         * exact spellings.
         */
        private String creatDate;
        private String createTime;
        private int currentMileage;
        private String deptName;
        private String destination;
        /**
         * Start, end and return each have a date string and a separate time string; combining them
         * is left to the reader.
         */
        private String endDate;
        private String endTime;
        private int id;
        private String licensePlateNumber;
        private String reason;
        private String returnDate;
        private int returnMileage;
        private String returnTime;
        /**
         * An int here but a String in CarModel, so moving values between the two models requires
         * conversion.
         */
        private int seatingCapacity;
        private String startDate;
        private String startTime;
        /**
         * unitCost sits alongside actualCost, and this class derives neither one from the other.
         */
        private double unitCost;
        /**
         * Kept as an opaque String; nothing here checks its format.
         */
        private String workflowCode;

        public String getApplicantName() {
            return applicantName;
        }

        public void setApplicantName(String applicantName) {
            this.applicantName = applicantName;
        }

        public double getActualCost() {
            return actualCost;
        }

        public void setActualCost(double actualCost) {
            this.actualCost = actualCost;
        }

        public int getBeUseMileage() {
            return beUseMileage;
        }

        public void setBeUseMileage(int beUseMileage) {
            this.beUseMileage = beUseMileage;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public int getCarId() {
            return carId;
        }

        public void setCarId(int carId) {
            this.carId = carId;
        }

        public String getCreatDate() {
            return creatDate;
        }

        public void setCreatDate(String creatDate) {
            this.creatDate = creatDate;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getCurrentMileage() {
            return currentMileage;
        }

        public void setCurrentMileage(int currentMileage) {
            this.currentMileage = currentMileage;
        }

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public String getDestination() {
            return destination;
        }

        public void setDestination(String destination) {
            this.destination = destination;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getLicensePlateNumber() {
            return licensePlateNumber;
        }

        public void setLicensePlateNumber(String licensePlateNumber) {
            this.licensePlateNumber = licensePlateNumber;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getReturnDate() {
            return returnDate;
        }

        public void setReturnDate(String returnDate) {
            this.returnDate = returnDate;
        }

        public int getReturnMileage() {
            return returnMileage;
        }

        public void setReturnMileage(int returnMileage) {
            this.returnMileage = returnMileage;
        }

        public String getReturnTime() {
            return returnTime;
        }

        public void setReturnTime(String returnTime) {
            this.returnTime = returnTime;
        }

        public int getSeatingCapacity() {
            return seatingCapacity;
        }

        public void setSeatingCapacity(int seatingCapacity) {
            this.seatingCapacity = seatingCapacity;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public double getUnitCost() {
            return unitCost;
        }

        public void setUnitCost(double unitCost) {
            this.unitCost = unitCost;
        }

        public String getWorkflowCode() {
            return workflowCode;
        }

        public void setWorkflowCode(String workflowCode) {
            this.workflowCode = workflowCode;
        }
    }
}
