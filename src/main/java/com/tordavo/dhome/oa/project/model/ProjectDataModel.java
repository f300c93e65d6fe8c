/*
 * Groups file records under one information type, given as a code and a display name; each record
 * links a project and creator to a nested file description with name, size, id, url and an untyped
 * path. Every class only stores and returns what it is given, so callers build the tree top-down
 * through setters and walk it down through getters.
 */
package com.tordavo.dhome.oa.project.model;

import java.util.List;

public class ProjectDataModel {

    private String infoType;
    private String infoTypeName;
    /**
     * Stays null until setInformationList runs, and the getter hands back the same list it was
     * given.
     */
    private List<InformationListBean> informationList;

    public String getInfoType() {
        return infoType;
    }

    public String getInfoTypeName() {
        return infoTypeName;
    }

    public List<InformationListBean> getInformationList() {
        return informationList;
    }

    public void setInfoType(String infoType) {
        this.infoType = infoType;
    }

    public void setInfoTypeName(String infoTypeName) {
        this.infoTypeName = infoTypeName;
    }

    public void setInformationList(List<InformationListBean> informationList) {
        this.informationList = informationList;
    }

    public static class InformationListBean {

        private String createTime;
        /**
         * May be null when never set, so callers reading file details should check it first.
         */
        private BaseFileBean baseFile;
        /**
         * The record id is an int and reads 0 when unset, while fileId, projectId and creator are
         * Strings that read null.
         */
        private int id;
        private String fileId;
        private String projectId;
        private String creator;
        private String creatorName;

        public BaseFileBean getBaseFile() {
            return baseFile;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCreator() {
            return creator;
        }

        public String getCreatorName() {
            return creatorName;
        }

        public String getFileId() {
            return fileId;
        }

        public int getId() {
            return id;
        }

        public String getProjectId() {
            return projectId;
        }

        public void setBaseFile(BaseFileBean baseFile) {
            this.baseFile = baseFile;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public void setCreatorName(String creatorName) {
            this.creatorName = creatorName;
        }

        public void setFileId(String fileId) {
            this.fileId = fileId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setProjectId(String projectId) {
            this.projectId = projectId;
        }

        public static class BaseFileBean {

            /**
             * Typed as Object, so getPath returns whatever was stored and callers must check its
             * runtime type before using it.
             */
            private Object path;
            private String fileName;
            /**
             * A long, so sizes beyond the int range fit; it reads 0 until set.
             */
            private long fileSize;
            /**
             * This id is text, unlike the int id of the enclosing record.
             */
            private String id;
            private String url;

            public String getFileName() {
                return fileName;
            }

            public long getFileSize() {
                return fileSize;
            }

            public String getId() {
                return id;
            }

            public Object getPath() {
                return path;
            }

            public String getUrl() {
                return url;
            }

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }

            public void setFileSize(long fileSize) {
                this.fileSize = fileSize;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setPath(Object path) {
                this.path = path;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
