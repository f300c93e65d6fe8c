/*
 * One node of the role resource tree: a group of functions or one function (title, icon, path).
 */
package com.tordavo.dhome.oa.main.model;

import java.util.List;

/**
 * Recursive: children holds nodes of this same type, so the tree can nest to any depth. A walk
 * over it must handle a null children list at every level, since an unset list stays null.
 */
public class ManagerModel {
    private int id;
    private String title;
    private String ico;
    private String path;
    private String resourceCode;
    private List<ManagerModel> children;
    private String pidName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIco() {
        return ico;
    }

    public void setIco(String ico) {
        this.ico = ico;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getResourceCode() {
        return resourceCode;
    }

    public void setResourceCode(String resourceCode) {
        this.resourceCode = resourceCode;
    }

    /**
     * Returns the stored children list itself, so changes made through it alter this node's
     * subtree.
     */
    public List<ManagerModel> getChildren() {
        return children;
    }

    public void setChildren(List<ManagerModel> children) {
        this.children = children;
    }

    public String getPidName() {
        return pidName;
    }
}
