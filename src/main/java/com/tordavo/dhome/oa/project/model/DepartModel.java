/*
 * A department (base/dept/comboBox reply row) and, on the project form, one revenue-share row of
 * revenueList: the department's id and depId, its name and its percent of the total.
 */
package com.tordavo.dhome.oa.project.model;

import java.io.Serializable;

public class DepartModel implements Serializable {

    // Read by PickerPopupWindow's "depart" picker: the department's id and name.
    private int id;
    private String departmentName;
    // The project form's share rows: depId is the department sent with the share.
    private int depId;
    private double percent;

    public int getId() {
        return id;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public int getDepId() {
        return depId;
    }

    public double getPercent() {
        return percent;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setDepId(int depId) {
        this.depId = depId;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setPercent(double percent) {
        this.percent = percent;
    }
}
