/*
 * One parking count of the home screen: type ("已驶入" or other) and count.
 */
package com.tordavo.dhome.oa.main.model;


public class ParkModel {
    private String type;
    private int count;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
