/*
 * Pairs a fixed-asset type name with its second-level list. FixedCapitalGroupClickListener reads
 * the name to request a group's entries.
 */
package com.tordavo.dhome.oa.capital.model;

/**
 * 固定资产
 */
public class Assets {
    /**
     * 二级列表
     */
    private ExpandableModel child;
    /**
     * 固定资产类型
     */
    private String name;

    /**
     * Only the name is set here, so child stays null until setChild is called.
     */
    public Assets(String name) {
        this.name = name;
    }


    public ExpandableModel getChild() {
        return child;
    }

    public String getName() {
        return name;
    }

    public void setChild(ExpandableModel child) {
        this.child = child;
    }

    public void setName(String name) {
        this.name = name;
    }
}
