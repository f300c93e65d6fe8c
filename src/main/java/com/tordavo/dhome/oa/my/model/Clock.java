/*
 * Holds one clock result: a sign value and a noWorkTime double, which defaults to 0.0.
 */
package com.tordavo.dhome.oa.my.model;

public class Clock {

    private double noWorkTime;
    private String sign;

    public double getNoWorkTime() {
        return noWorkTime;
    }

    public String getSign() {
        return sign;
    }

    public void setNoWorkTime(double noWorkTime) {
        this.noWorkTime = noWorkTime;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
