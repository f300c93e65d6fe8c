/*
 * Event a CarManagerFragment posts on the bus after a load: the tab index, the count to show in
 * that tab's title and the event type ("title"); CarManagerActivity puts the count in the title.
 */
package com.tordavo.dhome.oa.capital.model;

public class CarTitleModel {
    private final int index;
    private final int num;
    private final String type;

    public CarTitleModel(int index, int num, String type) {
        this.index = index;
        this.num = num;
        this.type = type;
    }

    public int getIndex() {
        return index;
    }

    public int getNum() {
        return num;
    }

    public String getType() {
        return type;
    }
}
