/*
 * Reply row that ApiServer and DataManager name for the project screens; the screens that read it
 * are not in the build yet, so it holds no fields until they add the ones they read.
 */
package com.tordavo.dhome.oa.project.model;

import java.io.Serializable;

public class LinkModel implements Serializable {

    /**
     * A dictionary entry (getLinkList): its code and its label.
     */
    private String dictCode;
    private String dictName;

    public String getDictCode() {
        return dictCode;
    }

    public void setDictCode(String dictCode) {
        this.dictCode = dictCode;
    }

    public String getDictName() {
        return dictName;
    }

    public void setDictName(String dictName) {
        this.dictName = dictName;
    }
}
