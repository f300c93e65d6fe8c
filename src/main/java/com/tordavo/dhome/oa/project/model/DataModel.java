/*
 * One row of ProjectDataActivity: a project's file category (dictionary code and name) and the
 * local files picked for it, each an ArchiveModel (name, size text, the file). The row is
 * uploaded as one batch of the category.
 */
package com.tordavo.dhome.oa.project.model;

import java.io.File;
import java.util.List;

public class DataModel {
    private int projectId;
    private String type;
    private String typeName;
    private List<ArchiveModel> archiveModelList;

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public List<ArchiveModel> getArchiveModelList() {
        return archiveModelList;
    }

    public void setArchiveModelList(List<ArchiveModel> archiveModelList) {
        this.archiveModelList = archiveModelList;
    }

    /** A picked local file: its name, its size as shown, and the file to upload. */
    public static class ArchiveModel {
        private final String name;
        private final String size;
        private final File file;

        public ArchiveModel(String name, String size, File file) {
            this.name = name;
            this.size = size;
            this.file = file;
        }

        public String getName() {
            return name;
        }

        public String getSize() {
            return size;
        }

        public File getFile() {
            return file;
        }
    }
}
