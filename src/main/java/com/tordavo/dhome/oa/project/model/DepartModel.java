/*
 * Reply row that ApiServer and DataManager name for the project screens; the screens that read it
 * are not in the build yet, so it holds no fields until they add the ones they read.
 */
package com.tordavo.dhome.oa.project.model;

import java.io.Serializable;

public class DepartModel implements Serializable {

    // Read by PickerPopupWindow's "depart" picker: the department's id and name.
    private int id;
    private String departmentName;

    public int getId() {
        return id;
    }

    public String getDepartmentName() {
        return departmentName;
    }
}
