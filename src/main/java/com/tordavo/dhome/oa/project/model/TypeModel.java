/*
 * EventBus event of a picker's choice: the shown name, its code (id or dictionary value), the
 * picker type the receiving screen checks (for example "attend" or "project"), and for areas the
 * region levels.
 */
package com.tordavo.dhome.oa.project.model;

public class TypeModel {

    private String name;
    private String code;
    private String type;
    private String levels;

    public TypeModel(String name, String code, String type) {
        this.name = name;
        this.code = code;
        this.type = type;
    }

    public TypeModel(String name, String code, String type, String levels) {
        this(name, code, type);
        this.levels = levels;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getType() {
        return type;
    }

    public String getLevel() {
        return levels;
    }
}
