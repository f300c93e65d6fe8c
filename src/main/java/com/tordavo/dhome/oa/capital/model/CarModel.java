/*
 * Carries one page of car records: a total and a list of ListBean entries with plate, brand,
 * model, mileage, seating, cost, remarks and two flags. Unlike CarManagerModel, total and the
 * numeric-looking fields are Strings, so any arithmetic needs parsing first.
 */
package com.tordavo.dhome.oa.capital.model;

import java.util.List;

public class CarModel {

    /**
     * A String total, so an unset value stays null rather than reading as 0.
     */
    private String total;
    /**
     * Null until setList is called; readers must check before iterating.
     */
    private List<ListBean> list;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        /**
         * A single String, whereas ExpandableModel items keep their attachments in lists.
         */
        private String annex;
        private String brandName;
        /**
         * currentMileage, seatingCapacity and unitCost are Strings, so an empty or non-numeric
         * value passes through unchanged.
         */
        private String currentMileage;
        /**
         * Booleans default to false, so an unset enable or loan reads the same as an explicit
         * false.
         */
        private boolean enable;
        /**
         * The only int field here; an unset id reads as 0.
         */
        private int id;
        private String licensePlateNumber;
        private boolean loan;
        private String modelSpecifications;
        private String remarks;
        private String seatingCapacity;
        private String unitCost;

        public String getAnnex() {
            return annex;
        }

        public void setAnnex(String annex) {
            this.annex = annex;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getCurrentMileage() {
            return currentMileage;
        }

        public void setCurrentMileage(String currentMileage) {
            this.currentMileage = currentMileage;
        }

        public boolean isEnable() {
            return enable;
        }

        public void setEnable(boolean enable) {
            this.enable = enable;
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

        public boolean isLoan() {
            return loan;
        }

        public void setLoan(boolean loan) {
            this.loan = loan;
        }

        public String getModelSpecifications() {
            return modelSpecifications;
        }

        public void setModelSpecifications(String modelSpecifications) {
            this.modelSpecifications = modelSpecifications;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getSeatingCapacity() {
            return seatingCapacity;
        }

        public void setSeatingCapacity(String seatingCapacity) {
            this.seatingCapacity = seatingCapacity;
        }

        public String getUnitCost() {
            return unitCost;
        }

        public void setUnitCost(String unitCost) {
            this.unitCost = unitCost;
        }
    }
}
