/*
 * Reply of the contract list (a page of ListBean rows) and, as ListBean, of the contract detail.
 * The fields are the ones the contract screens read; BaseFilesBean is one attached file.
 */
package com.tordavo.dhome.oa.project.model;

import java.io.Serializable;
import java.util.List;

/**
 * The class has no setters, so screens only read it. A field the reply leaves out stays null, or 0
 * for the int fields.
 */
public class ContractModel implements Serializable {

    /**
     * When the reply carries no list this stays null, so readers must check it before looping.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * The same row type serves both as a list entry and as the whole contract detail.
     */
    public static class ListBean implements Serializable {
        private int id;
        private int projectId;
        private String contractCode;
        private String contractName;
        /**
         * The amount is held as a String, so it is shown as received, and any arithmetic on it
         * needs parsing first.
         */
        private String contractAmount;
        private String contractContent;
        private String signer;
        private String signerName;
        /**
         * The sign date is kept as the raw string from the reply; nothing here parses it.
         */
        private String signDate;
        private String keepCopies;
        /**
         * Several fields come paired with a …Name field beside them, such as contractType and
         * contractTypeName, and both are plain strings.
         */
        private String contractType;
        private String contractTypeName;
        private String mainClass;
        private String mainClassName;
        private String subClass;
        private String subClassName;
        private String regionCode;
        private String regionCodeName;
        private String firstParty;
        private String secondParty;
        /**
         * This may be null when the contract carries no files.
         */
        private List<BaseFilesBean> baseFiles;

        public int getId() {
            return id;
        }

        public int getProjectId() {
            return projectId;
        }

        public String getContractCode() {
            return contractCode;
        }

        public String getContractName() {
            return contractName;
        }

        public String getContractAmount() {
            return contractAmount;
        }

        public String getContractContent() {
            return contractContent;
        }

        public String getSigner() {
            return signer;
        }

        public String getSignerName() {
            return signerName;
        }

        public String getSignDate() {
            return signDate;
        }

        public String getKeepCopies() {
            return keepCopies;
        }

        public String getContractType() {
            return contractType;
        }

        public String getContractTypeName() {
            return contractTypeName;
        }

        public String getMainClass() {
            return mainClass;
        }

        public String getMainClassName() {
            return mainClassName;
        }

        public String getSubClass() {
            return subClass;
        }

        public String getSubClassName() {
            return subClassName;
        }

        public String getRegionCode() {
            return regionCode;
        }

        public String getRegionCodeName() {
            return regionCodeName;
        }

        public String getFirstParty() {
            return firstParty;
        }

        public String getSecondParty() {
            return secondParty;
        }

        public List<BaseFilesBean> getBaseFiles() {
            return baseFiles;
        }

        /**
         * One attached file as the reply describes it, with both a path and a url kept.
         */
        public static class BaseFilesBean implements Serializable {
            private String fileName;
            /**
             * The size is an int, so it holds at most 2,147,483,647.
             */
            private int fileSize;
            private String path;
            private String url;

            public String getFileName() {
                return fileName;
            }

            public int getFileSize() {
                return fileSize;
            }

            public String getPath() {
                return path;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
