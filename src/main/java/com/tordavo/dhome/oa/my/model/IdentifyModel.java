/*
 * One option of a fixed choice list (for example the marriage status picker of EditInfoActivity):
 * the label shown in the picker and the code sent to the server.
 */
package com.tordavo.dhome.oa.my.model;

public class IdentifyModel {

    private String name;
    private String value;

    public IdentifyModel(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
