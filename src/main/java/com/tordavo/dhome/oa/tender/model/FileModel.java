/*
 * One stored file as the upload endpoint (dfs/base/oss/upload) returns it and as tender, contract
 * and event pages list it: its name, size in bytes, storage path and download URL.
 */
package com.tordavo.dhome.oa.tender.model;

import java.io.Serializable;

public class FileModel implements Serializable {

    private String fileName;
    private int fileSize;
    private String path;
    private String url;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public int getFileSize() {
        return fileSize;
    }

    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
