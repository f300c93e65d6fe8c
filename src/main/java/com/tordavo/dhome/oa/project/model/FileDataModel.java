/*
 * One entry of the project-data batch save (pushProjectData): an uploaded file, the category code
 * it was filed under (infoType) and the project's id.
 */
package com.tordavo.dhome.oa.project.model;

import com.tordavo.dhome.oa.tender.model.FileModel;

public class FileDataModel {
    private FileModel baseFile;
    private String infoType;
    private int projectId;

    public void setBaseFile(FileModel baseFile) {
        this.baseFile = baseFile;
    }

    public void setInfoType(String infoType) {
        this.infoType = infoType;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }
}
