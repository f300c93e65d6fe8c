/*
 * Holds the attributes of one car as plain fields with getters and setters and no logic; most
 * values, including mileage, seat count and cost, are kept as text exactly as set.
 */
package com.tordavo.dhome.oa.manager.model;

public class CarListModel {

    private String annex;
    private String brandName;
    /**
     * currentMileage, seatingCapacity and unitCost are Strings, so summing needs parsing first,
     * and text order differs from numeric order, e.g. "9" sorts after "10".
     */
    private String currentMileage;
    /**
     * enable and loan are primitive booleans that default to false and are read through isEnable
     * and isLoan rather than get methods.
     */
    private boolean enable;
    private int id;
    private String licensePlateNumber;
    private boolean loan;
    private String modelSpecifications;
    /**
     * remarks is typed Object, so callers must check its runtime type before casting; it may be
     * null.
     */
    private Object remarks;
    private String seatingCapacity;
    private String unitCost;

    public String getAnnex() {
        return annex;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getCurrentMileage() {
        return currentMileage;
    }

    public int getId() {
        return id;
    }

    public String getLicensePlateNumber() {
        return licensePlateNumber;
    }

    public String getModelSpecifications() {
        return modelSpecifications;
    }

    public Object getRemarks() {
        return remarks;
    }

    public String getSeatingCapacity() {
        return seatingCapacity;
    }

    public String getUnitCost() {
        return unitCost;
    }

    public boolean isEnable() {
        return enable;
    }

    public boolean isLoan() {
        return loan;
    }

    public void setAnnex(String annex) {
        this.annex = annex;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setCurrentMileage(String currentMileage) {
        this.currentMileage = currentMileage;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLicensePlateNumber(String licensePlateNumber) {
        this.licensePlateNumber = licensePlateNumber;
    }

    public void setLoan(boolean loan) {
        this.loan = loan;
    }

    public void setModelSpecifications(String modelSpecifications) {
        this.modelSpecifications = modelSpecifications;
    }

    public void setRemarks(Object remarks) {
        this.remarks = remarks;
    }

    public void setSeatingCapacity(String seatingCapacity) {
        this.seatingCapacity = seatingCapacity;
    }

    public void setUnitCost(String unitCost) {
        this.unitCost = unitCost;
    }
}
