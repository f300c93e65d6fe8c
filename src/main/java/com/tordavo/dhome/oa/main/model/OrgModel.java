/*
 * One organisation the account belongs to (getOrgList); isSelect marks the pick in CommomDialog.
 */
package com.tordavo.dhome.oa.main.model;

import java.io.Serializable;

/**
 * Serializable without a declared serialVersionUID, so changing its fields changes the computed
 * stream id, and copies serialized earlier no longer read back.
 */
public class OrgModel implements Serializable {
    private int orgId;
    private String orgName;
    private String shortName;
    /**
     * select starts false and is only stored here. Clearing the other entries when one is chosen
     * is left to the caller.
     */
    private boolean select;

    public int getOrgId() {
        return orgId;
    }

    public void setOrgId(int orgId) {
        this.orgId = orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
