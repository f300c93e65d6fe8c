/*
 * One education certificate (getEducationList): its id for the web detail page, the school, the
 * level code (bk/bs/ss/zk) and the end date, as EducationAdapter and DiplomaClickListener read them.
 */
package com.tordavo.dhome.oa.my.model;

import java.io.Serializable;

public class EducationModel implements Serializable {

    private String id;
    private String schoolName;
    private String educationLevel;
    private String endDate;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getEducationLevel() {
        return educationLevel;
    }

    public void setEducationLevel(String educationLevel) {
        this.educationLevel = educationLevel;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
}
