/*
 * One fixed option of the project undertaking pickers: the code sent to the server (for example
 * "dl", "xz", "gsgl", "xmcj") and the label shown (独立部门, 部门协作, 公司管理, 项目承接).
 */
package com.tordavo.dhome.oa.project.model;

public class UnderTakeModel {

    private String type;
    private String name;

    public UnderTakeModel(String type, String name) {
        this.type = type;
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
