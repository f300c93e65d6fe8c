/*
 * Holds one row of percentage settings identified by the amountScope code and projectSubClass. It
 * carries the scope's text name plus percentage and limit values for market, technology and
 * reception. Every value is only stored and returned. No method applies a percentage, compares an
 * amount with a limit or picks a row.
 */
package com.tordavo.dhome.oa.project.model;

public class ProjectPrecentModel {


    /**
     * amountScope : 01
     * amountScopeName : 2000万以上
     * projectSubClass : XX01
     * marketContractLimit : 20000000.0
     * marketPercent : 1.0
     * marketPercentLimit : 40000000.0
     * receptionMarketPercent : 2.0
     * receptionPercent : 1.0
     * receptionTechnologyPercent : 3.0
     * technologyContractLimit : 1000.0
     * technologyPercent : 1.0
     * technologyPercentLimit : 40000000.0
     */

    private String amountScope;
    /**
     * amountScopeName is text stored beside the amountScope code, with nothing keeping the two in
     * step.
     */
    private String amountScopeName;
    /**
     * Limits and percentages are doubles, so a missing key reads 0.0 and cannot be told from a
     * configured zero; any limit check a caller makes has to allow for that.
     */
    private double marketContractLimit;
    private double marketPercent;
    private double marketPercentLimit;
    /**
     * A string, like ListBean.subClass; any matching between the two is left to callers.
     */
    private String projectSubClass;
    private double receptionMarketPercent;
    /**
     * A double here while ListBean.receptionPercent is text, so a value moved between them needs
     * parsing or formatting.
     */
    private double receptionPercent;
    private double receptionTechnologyPercent;
    private double technologyContractLimit;
    private double technologyPercent;
    private double technologyPercentLimit;

    public String getAmountScope() {
        return amountScope;
    }

    public String getAmountScopeName() {
        return amountScopeName;
    }

    public double getMarketContractLimit() {
        return marketContractLimit;
    }

    public double getMarketPercent() {
        return marketPercent;
    }

    public double getMarketPercentLimit() {
        return marketPercentLimit;
    }

    public String getProjectSubClass() {
        return projectSubClass;
    }

    public double getReceptionMarketPercent() {
        return receptionMarketPercent;
    }

    public double getReceptionPercent() {
        return receptionPercent;
    }

    public double getReceptionTechnologyPercent() {
        return receptionTechnologyPercent;
    }

    public double getTechnologyContractLimit() {
        return technologyContractLimit;
    }

    public double getTechnologyPercent() {
        return technologyPercent;
    }

    public double getTechnologyPercentLimit() {
        return technologyPercentLimit;
    }

    /**
     * Setters store values without range or format checks.
     */
    public void setAmountScope(String amountScope) {
        this.amountScope = amountScope;
    }

    public void setAmountScopeName(String amountScopeName) {
        this.amountScopeName = amountScopeName;
    }

    public void setMarketContractLimit(double marketContractLimit) {
        this.marketContractLimit = marketContractLimit;
    }

    public void setMarketPercent(double marketPercent) {
        this.marketPercent = marketPercent;
    }

    public void setMarketPercentLimit(double marketPercentLimit) {
        this.marketPercentLimit = marketPercentLimit;
    }

    public void setProjectSubClass(String projectSubClass) {
        this.projectSubClass = projectSubClass;
    }

    public void setReceptionMarketPercent(double receptionMarketPercent) {
        this.receptionMarketPercent = receptionMarketPercent;
    }

    public void setReceptionPercent(double receptionPercent) {
        this.receptionPercent = receptionPercent;
    }

    public void setReceptionTechnologyPercent(double receptionTechnologyPercent) {
        this.receptionTechnologyPercent = receptionTechnologyPercent;
    }

    public void setTechnologyContractLimit(double technologyContractLimit) {
        this.technologyContractLimit = technologyContractLimit;
    }

    public void setTechnologyPercent(double technologyPercent) {
        this.technologyPercent = technologyPercent;
    }

    public void setTechnologyPercentLimit(double technologyPercentLimit) {
        this.technologyPercentLimit = technologyPercentLimit;
    }
}
