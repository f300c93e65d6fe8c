/*
 * Holds one count in numbers, paired with a projectType String and a projectTypeName String, each
 * with a plain getter and setter. numbers starts at 0 and the Strings at null.
 */
package com.tordavo.dhome.oa.manager.model;

public class TypeNumber {
    private int numbers;
    private String projectType;
    private String projectTypeName;

    public int getNumbers() {
        return numbers;
    }

    public String getProjectType() {
        return projectType;
    }

    public String getProjectTypeName() {
        return projectTypeName;
    }

    public void setNumbers(int numbers) {
        this.numbers = numbers;
    }

    public void setProjectType(String projectType) {
        this.projectType = projectType;
    }

    public void setProjectTypeName(String projectTypeName) {
        this.projectTypeName = projectTypeName;
    }
}
