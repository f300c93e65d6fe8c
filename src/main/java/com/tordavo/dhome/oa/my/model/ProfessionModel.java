/*
 * One professional certificate (getProfessionList): its id for the web detail page, the title,
 * the type code (a "zhengshuleixin" dictionary code) and the granting date, as ProfessionAdapter
 * and CertificateDetailClickListener read them.
 */
package com.tordavo.dhome.oa.my.model;

import java.io.Serializable;

public class ProfessionModel implements Serializable {

    private String id;
    private String certificateTitle;
    private String certificateType;
    private String grantingDate;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCertificateTitle() {
        return certificateTitle;
    }

    public void setCertificateTitle(String certificateTitle) {
        this.certificateTitle = certificateTitle;
    }

    public String getCertificateType() {
        return certificateType;
    }

    public void setCertificateType(String certificateType) {
        this.certificateType = certificateType;
    }

    public String getGrantingDate() {
        return grantingDate;
    }

    public void setGrantingDate(String grantingDate) {
        this.grantingDate = grantingDate;
    }
}
