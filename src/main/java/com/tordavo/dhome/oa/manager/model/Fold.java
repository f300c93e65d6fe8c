/*
 * Holds name, path, size, time and sharing fields for one entry, with an isFolder flag telling
 * folders apart, through plain getters and setters. No method derives one field from another, and
 * toString gives a one-line view of most of them.
 */
package com.tordavo.dhome.oa.manager.model;

public class Fold {

    /**
     * createTime and modifyTime are Strings, stored as given and never parsed.
     */
    private String createTime;
    private String dirPath;
    private String ext;
    /**
     * fileDelState is a plain boolean, false by default, read through isFileDelState().
     */
    private boolean fileDelState;
    private String fileName;
    /**
     * fileSize is a long and fileSizeStr a separate String; nothing derives one from the other, so
     * both must be set to stay in step.
     */
    private long fileSize;
    private String fileSizeStr;
    private String foldName;
    /**
     * id is an int and reads as 0 until setId is called.
     */
    private int id;
    /**
     * The boolean isFolder is exposed as isIsFolder() and setIsFolder().
     */
    private boolean isFolder;
    private String modifyTime;
    private String parentFoldName;
    private String shareFold;
    private String shareName;
    /**
     * path is kept apart from dirPath and parentFoldName; no method joins them into one location.
     */
    private String path;

    @Override
    public String toString() {
        // toString leaves out dirPath, fileSizeStr and path, so those values never appear in its
        // output; fileSize prints as a raw number.
        return "Fold{" +
                "createTime='" + createTime + '\'' +
                ", ext='" + ext + '\'' +
                ", fileDelState=" + fileDelState +
                ", fileName='" + fileName + '\'' +
                ", fileSize=" + fileSize +
                ", foldName='" + foldName + '\'' +
                ", id=" + id +
                ", isFolder=" + isFolder +
                ", modifyTime='" + modifyTime + '\'' +
                ", parentFoldName='" + parentFoldName + '\'' +
                ", shareFold='" + shareFold + '\'' +
                ", shareName='" + shareName + '\'' +
                '}';
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDirPath() {
        return dirPath;
    }

    public String getExt() {
        return ext;
    }

    public String getFileName() {
        return fileName;
    }

    public long getFileSize() {
        return fileSize;
    }

    public String getFileSizeStr() {
        return fileSizeStr;
    }

    public String getFoldName() {
        return foldName;
    }

    public int getId() {
        return id;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public String getParentFoldName() {
        return parentFoldName;
    }

    public String getPath() {
        return path;
    }

    public String getShareFold() {
        return shareFold;
    }

    public String getShareName() {
        return shareName;
    }

    public boolean isFileDelState() {
        return fileDelState;
    }

    public boolean isIsFolder() {
        return isFolder;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDirPath(String dirPath) {
        this.dirPath = dirPath;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setFileDelState(boolean fileDelState) {
        this.fileDelState = fileDelState;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public void setFileSizeStr(String fileSizeStr) {
        this.fileSizeStr = fileSizeStr;
    }

    public void setFoldName(String foldName) {
        this.foldName = foldName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsFolder(boolean isFolder) {
        this.isFolder = isFolder;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setParentFoldName(String parentFoldName) {
        this.parentFoldName = parentFoldName;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setShareFold(String shareFold) {
        this.shareFold = shareFold;
    }

    public void setShareName(String shareName) {
        this.shareName = shareName;
    }
}
