/*
 * Reply row that ApiServer and DataManager name for the project screens; the screens that read it
 * are not in the build yet, so it holds no fields until they add the ones they read.
 */
package com.tordavo.dhome.oa.project.model;

import java.io.Serializable;

public class AreaModel implements Serializable {

    // Read by PickerPopupWindow's "area" picker: the label, the region code and the levels.
    private String regionName;
    private String code;
    private String levels;

    public String getRegionName() {
        return regionName;
    }

    public String getCode() {
        return code;
    }

    public String getLevels() {
        return levels;
    }
}
