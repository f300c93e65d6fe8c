/*
 * Flat holder of twenty double values, proportions and amounts whose short names are used as they
 * stand, exposed through one getter and one setter per field. Nothing here computes, validates or
 * links the values. Totals such as cooperationTotalAmount and expensesTotalAmount are stored, not
 * derived from the other amounts. Missing keys leave 0.0, and with no toString of its own,
 * printing an instance gives only the class name and hash code.
 */
package com.tordavo.dhome.oa.project.model;

/**
 * Only the implicit no-argument constructor exists, so an instance built in code starts with every
 * value at 0.0.
 */
public class ProjectNew {


    /**
     * applySwfProportion : 0
     * applyXzfProportion : 0
     * cgfProportion : 0
     * cooperationProportion : 0
     * cooperationTotalAmount : 0
     * expensesTotalAmount : 0
     * hardwareAmount : 0
     * hardwareProportion : 0
     * hzfAmount : 0
     * jscbAmount : 0
     * jsxzfAmount : 0
     * jszdAmount : 0
     * marketProportion : 0
     * swfAmount : 0
     * swfProportion : 0
     * tbcbAmount : 0
     * technologyProportion : 0
     * xzfProportion : 0
     * yxcbAmount : 0
     * yxzdAmount : 0
     */

    private double applySwfProportion;
    /**
     * Doubles hold binary fractions, so decimal amounts do not add exactly. For example, 0.1 + 0.2
     * gives 0.30000000000000004, so display code has to round.
     */
    private double applyXzfProportion;
    private double cgfProportion;
    private double cooperationProportion;
    /**
     * A stored total: setting hardwareAmount or swfAmount never changes it, so the caller must
     * keep it consistent.
     */
    private double cooperationTotalAmount;
    private double expensesTotalAmount;
    private double hardwareAmount;
    /**
     * Proportions and amounts share the double type, and nothing here marks which scale, 0 to 1 or
     * 0 to 100, a proportion uses.
     */
    private double hardwareProportion;
    private double hzfAmount;
    private double jscbAmount;
    private double jsxzfAmount;
    private double jszdAmount;
    private double marketProportion;
    private double swfAmount;
    private double swfProportion;
    private double tbcbAmount;
    private double technologyProportion;
    private double xzfProportion;
    private double yxcbAmount;
    private double yxzdAmount;

    /**
     * Getters return the primitive value and never null, so an absent key reads as 0.0.
     */
    public double getApplySwfProportion() {
        return applySwfProportion;
    }

    public double getApplyXzfProportion() {
        return applyXzfProportion;
    }

    public double getCgfProportion() {
        return cgfProportion;
    }

    public double getCooperationProportion() {
        return cooperationProportion;
    }

    public double getCooperationTotalAmount() {
        return cooperationTotalAmount;
    }

    public double getExpensesTotalAmount() {
        return expensesTotalAmount;
    }

    public double getHardwareAmount() {
        return hardwareAmount;
    }

    public double getHardwareProportion() {
        return hardwareProportion;
    }

    public double getHzfAmount() {
        return hzfAmount;
    }

    public double getJscbAmount() {
        return jscbAmount;
    }

    public double getJsxzfAmount() {
        return jsxzfAmount;
    }

    public double getJszdAmount() {
        return jszdAmount;
    }

    public double getMarketProportion() {
        return marketProportion;
    }

    public double getSwfAmount() {
        return swfAmount;
    }

    public double getSwfProportion() {
        return swfProportion;
    }

    public double getTbcbAmount() {
        return tbcbAmount;
    }

    public double getTechnologyProportion() {
        return technologyProportion;
    }

    public double getXzfProportion() {
        return xzfProportion;
    }

    public double getYxcbAmount() {
        return yxcbAmount;
    }

    public double getYxzdAmount() {
        return yxzdAmount;
    }

    /**
     * Setters accept any double, including negatives and NaN, without checks.
     */
    public void setApplySwfProportion(double applySwfProportion) {
        this.applySwfProportion = applySwfProportion;
    }

    public void setApplyXzfProportion(double applyXzfProportion) {
        this.applyXzfProportion = applyXzfProportion;
    }

    public void setCgfProportion(double cgfProportion) {
        this.cgfProportion = cgfProportion;
    }

    public void setCooperationProportion(double cooperationProportion) {
        this.cooperationProportion = cooperationProportion;
    }

    public void setCooperationTotalAmount(double cooperationTotalAmount) {
        this.cooperationTotalAmount = cooperationTotalAmount;
    }

    public void setExpensesTotalAmount(double expensesTotalAmount) {
        this.expensesTotalAmount = expensesTotalAmount;
    }

    public void setHardwareAmount(double hardwareAmount) {
        this.hardwareAmount = hardwareAmount;
    }

    public void setHardwareProportion(double hardwareProportion) {
        this.hardwareProportion = hardwareProportion;
    }

    public void setHzfAmount(double hzfAmount) {
        this.hzfAmount = hzfAmount;
    }

    public void setJscbAmount(double jscbAmount) {
        this.jscbAmount = jscbAmount;
    }

    public void setJsxzfAmount(double jsxzfAmount) {
        this.jsxzfAmount = jsxzfAmount;
    }

    public void setJszdAmount(double jszdAmount) {
        this.jszdAmount = jszdAmount;
    }

    public void setMarketProportion(double marketProportion) {
        this.marketProportion = marketProportion;
    }

    public void setSwfAmount(double swfAmount) {
        this.swfAmount = swfAmount;
    }

    public void setSwfProportion(double swfProportion) {
        this.swfProportion = swfProportion;
    }

    public void setTbcbAmount(double tbcbAmount) {
        this.tbcbAmount = tbcbAmount;
    }

    public void setTechnologyProportion(double technologyProportion) {
        this.technologyProportion = technologyProportion;
    }

    public void setXzfProportion(double xzfProportion) {
        this.xzfProportion = xzfProportion;
    }

    public void setYxcbAmount(double yxcbAmount) {
        this.yxcbAmount = yxcbAmount;
    }

    public void setYxzdAmount(double yxzdAmount) {
        this.yxzdAmount = yxzdAmount;
    }
}
