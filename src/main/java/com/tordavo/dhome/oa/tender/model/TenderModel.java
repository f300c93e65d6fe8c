/*
 * Holds one page of tender results: an int total and a list of ListBean entries, which
 * AllTenderFragment appends to its adapter list. Each entry carries project, contract, pricing,
 * company and status fields, plus three lists of file entries and one list of allocation entries,
 * all as nested static classes. Every accessor reads or writes its field directly, with no
 * validation, copying or defaults beyond the Java ones of 0, false and null.
 */
package com.tordavo.dhome.oa.tender.model;

import java.util.List;

public class TenderModel {

  /**
   * Stays 0 when never set; AllTenderFragment reads only the list, never this count.
   */
  private int total;
  private List<ListBean> list;

  public int getTotal() {
    return total;
  }

  /**
   * Returns the stored reference or null; AllTenderFragment checks for null and for an empty list
   * before addAll.
   */
  public List<ListBean> getList() {
    return list;
  }

  public void setTotal(int total) {
    this.total = total;
  }

  public void setList(List<ListBean> list) {
    this.list = list;
  }

  /**
   * One tender row; instances of it are the elements held by the fragment's adapter list.
   */
  public static class ListBean {
    /**
     * id, projectId and relationId are separate int fields, each 0 when never set.
     */
    private int id;
    private int projectId;
    private String projectName;//项目名称
    private String contractCode;//合同编号
    private String contractName;//合同名称
    /**
     * A raw status string, set independently of bidStatusName below. The list request uses the
     * same key name, with values chosen in AllTenderFragment.onCreate.
     */
    private String bidStatus;
    private String objectName;//标的物
    private String explain;
    private int relationId;
    private String tenderModeName;//招标方式
    /**
     * tenderMode, unit and biddingLimit each have a companion field ending in Name. Each setter
     * touches only its own field, so this class never keeps the two sides of a pair in step.
     */
    private String tenderMode;
    private String unitName;
    private String unit;
    /**
     * This price, bidPrice and winPrice are strings, so this class does no parsing, rounding or
     * comparison on them; bidBond is the only double.
     */
    private String limitedPrice;
    private String limitedPriceUnit;
    private String bidCompany;//投标公司
    private String openDate;//开标时间
    private int manager;
    /**
     * Boolean field named isReceive, read by isReceive() and written by setReceive(); it is false
     * until set.
     */
    private boolean isReceive;
    private double bidBond;
    private String remarks;
    private String bidStatusName;
    /**
     * This list and the other list fields stay null until set and are never replaced with empty
     * lists.
     */
    private List<AllocationListBean> allocationList;//调拨记录
    /**
     * noticeFiles, notificationFiles and bidFiles use three separate types with the same five
     * fields, so a list of one type cannot be passed to another's setter.
     */
    private List<NoticeFilesBean> noticeFiles;
    private List<NotificationFilesBean> notificationFiles;//招标通知
    /**
     * fileIds and inviteNotice hold integer ids only; this class keeps no link between them and
     * the file entry lists.
     */
    private List<Integer> fileIds;
    private List<BidFilesBean> bidFiles;//招标文件
    private String bidPrice;
    private String winCompany;//中标公司
    private String winPrice;
    private String biddingLimit;
    private List<Integer> inviteNotice;
    private String biddingLimitName;

    /**
     * Like every list getter here, it hands back the stored list, so changes a caller makes show
     * up in this object.
     */
    public List<AllocationListBean> getAllocationList() {
      return allocationList;
    }

    public double getBidBond() {
      return bidBond;
    }

    public String getBidCompany() {
      return bidCompany;
    }

    public List<BidFilesBean> getBidFiles() {
      return bidFiles;
    }

    public String getBidPrice() {
      return bidPrice;
    }

    public String getBidStatus() {
      return bidStatus;
    }

    public String getBidStatusName() {
      return bidStatusName;
    }

    public String getBiddingLimit() {
      return biddingLimit;
    }

    public String getBiddingLimitName() {
      return biddingLimitName;
    }

    public String getContractCode() {
      return contractCode;
    }

    public String getContractName() {
      return contractName;
    }

    public String getExplain() {
      return explain;
    }

    public List<Integer> getFileIds() {
      return fileIds;
    }

    public int getId() {
      return id;
    }

    public List<Integer> getInviteNotice() {
      return inviteNotice;
    }

    public String getLimitedPrice() {
      return limitedPrice;
    }

    public String getLimitedPriceUnit() {
      return limitedPriceUnit;
    }

    public int getManager() {
      return manager;
    }

    public List<NoticeFilesBean> getNoticeFiles() {
      return noticeFiles;
    }

    public List<NotificationFilesBean> getNotificationFiles() {
      return notificationFiles;
    }

    public String getObjectName() {
      return objectName;
    }

    public String getOpenDate() {
      return openDate;
    }

    public int getProjectId() {
      return projectId;
    }

    public String getProjectName() {
      return projectName;
    }

    public int getRelationId() {
      return relationId;
    }

    public String getRemarks() {
      return remarks;
    }

    /**
     * Reads tenderCompany, a field declared further down after the setters; Java field order does
     * not affect access.
     */
    public String getTenderCompany() {
      return tenderCompany;
    }

    public String getTenderMode() {
      return tenderMode;
    }

    public String getTenderModeName() {
      return tenderModeName;
    }

    public String getUnit() {
      return unit;
    }

    public String getUnitName() {
      return unitName;
    }

    public String getWinCompany() {
      return winCompany;
    }

    public String getWinPrice() {
      return winPrice;
    }

    public boolean isReceive() {
      return isReceive;
    }

    public void setAllocationList(List<AllocationListBean> allocationList) {
      this.allocationList = allocationList;
    }

    public void setBidBond(double bidBond) {
      this.bidBond = bidBond;
    }

    public void setBidCompany(String bidCompany) {
      this.bidCompany = bidCompany;
    }

    public void setBidFiles(List<BidFilesBean> bidFiles) {
      this.bidFiles = bidFiles;
    }

    public void setBidPrice(String bidPrice) {
      this.bidPrice = bidPrice;
    }

    public void setBidStatus(String bidStatus) {
      this.bidStatus = bidStatus;
    }

    public void setBidStatusName(String bidStatusName) {
      this.bidStatusName = bidStatusName;
    }

    public void setBiddingLimit(String biddingLimit) {
      this.biddingLimit = biddingLimit;
    }

    public void setBiddingLimitName(String biddingLimitName) {
      this.biddingLimitName = biddingLimitName;
    }

    public void setContractCode(String contractCode) {
      this.contractCode = contractCode;
    }

    public void setContractName(String contractName) {
      this.contractName = contractName;
    }

    public void setExplain(String explain) {
      this.explain = explain;
    }

    public void setFileIds(List<Integer> fileIds) {
      this.fileIds = fileIds;
    }

    public void setId(int id) {
      this.id = id;
    }

    public void setInviteNotice(List<Integer> inviteNotice) {
      this.inviteNotice = inviteNotice;
    }

    public void setLimitedPrice(String limitedPrice) {
      this.limitedPrice = limitedPrice;
    }

    public void setLimitedPriceUnit(String limitedPriceUnit) {
      this.limitedPriceUnit = limitedPriceUnit;

    }

    public void setManager(int manager) {
      this.manager = manager;
    }

    public void setNoticeFiles(List<NoticeFilesBean> noticeFiles) {
      this.noticeFiles = noticeFiles;
    }

    public void setNotificationFiles(List<NotificationFilesBean> notificationFiles) {
      this.notificationFiles = notificationFiles;
    }

    public void setObjectName(String objectName) {
      this.objectName = objectName;
    }

    public void setOpenDate(String openDate) {
      this.openDate = openDate;
    }

    public void setProjectId(int projectId) {
      this.projectId = projectId;
    }

    public void setProjectName(String projectName) {
      this.projectName = projectName;
    }

    /**
     * The parameter named receive is assigned to the isReceive field.
     */
    public void setReceive(boolean receive) {
      isReceive = receive;
    }

    public void setRelationId(int relationId) {
      this.relationId = relationId;
    }

    public void setRemarks(String remarks) {
      this.remarks = remarks;
    }

    public void setTenderCompany(String tenderCompany) {
      this.tenderCompany = tenderCompany;
    }

    public void setTenderMode(String tenderMode) {
      this.tenderMode = tenderMode;
    }

    public void setTenderModeName(String tenderModeName) {
      this.tenderModeName = tenderModeName;
    }

    public void setUnit(String unit) {
      this.unit = unit;
    }

    public void setUnitName(String unitName) {
      this.unitName = unitName;
    }

    public void setWinCompany(String winCompany) {
      this.winCompany = winCompany;
    }

    public void setWinPrice(String winPrice) {
      this.winPrice = winPrice;
    }

    /**
     * A company field separate from bidCompany and winCompany; setting one leaves the others
     * unchanged.
     */
    private String tenderCompany;

    /**
     * One allocation record inside allocationList. Its relationId is its own field, with no link
     * in the code to the relationId of the enclosing ListBean.
     */
    public static class AllocationListBean {
      private int id;
      private int relationId;
      private boolean isRecall;
      /**
       * A whole-number int, so fractional amounts and values above 2147483647 cannot be held.
       */
      private int amount;
      private String type;
      private int creator;
      private String remarks;
      /**
       * Both times are plain strings; no date parsing or time zone handling happens here.
       */
      private String createTime;
      private String updateTime;

      public int getAmount() {
        return amount;
      }

      public String getCreateTime() {
        return createTime;
      }

      public int getCreator() {
        return creator;
      }

      public int getId() {
        return id;
      }

      public int getRelationId() {
        return relationId;
      }

      public String getRemarks() {
        return remarks;
      }

      public String getType() {
        return type;
      }

      public String getUpdateTime() {
        return updateTime;
      }

      /**
       * Getter for isRecall under the name isIsRecall, paired with setIsRecall below.
       */
      public boolean isIsRecall() {
        return isRecall;
      }

      public void setAmount(int amount) {
        this.amount = amount;
      }

      public void setCreateTime(String createTime) {
        this.createTime = createTime;
      }

      public void setCreator(int creator) {
        this.creator = creator;
      }

      public void setId(int id) {
        this.id = id;
      }

      public void setIsRecall(boolean recall) {
        isRecall = recall;
      }

      public void setRelationId(int relationId) {
        this.relationId = relationId;
      }

      public void setRemarks(String remarks) {
        this.remarks = remarks;
      }

      public void setType(String type) {
        this.type = type;
      }

      public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
      }
    }

    /**
     * File entry used by noticeFiles, with the same fields as NotificationFilesBean and
     * BidFilesBean.
     */
    public static class NoticeFilesBean {
      private int id;
      private String fileName;
      private String url;
      private String path;
      /**
       * An int size, so values above 2147483647 cannot be held; the same limit applies to the
       * other two file types.
       */
      private int fileSize;

      public String getFileName() {
        return fileName;
      }

      public int getFileSize() {
        return fileSize;
      }

      public int getId() {
        return id;
      }

      public String getPath() {
        return path;
      }

      /**
       * url and path are separate strings, and nothing here derives one from the other.
       */
      public String getUrl() {
        return url;
      }

      public void setFileName(String fileName) {
        this.fileName = fileName;
      }

      public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
      }

      public void setId(int id) {
        this.id = id;
      }

      public void setPath(String path) {
        this.path = path;
      }

      public void setUrl(String url) {
        this.url = url;
      }
    }

    /**
     * File entry used by notificationFiles; every field is 0 or null until its setter runs.
     */
    public static class NotificationFilesBean {
      private int id;
      private String fileName;
      private String url;
      private String path;
      private int fileSize;

      public String getFileName() {
        return fileName;
      }

      public int getFileSize() {
        return fileSize;
      }

      public int getId() {
        return id;
      }

      public String getPath() {
        return path;
      }

      public String getUrl() {
        return url;
      }

      public void setFileName(String fileName) {
        this.fileName = fileName;
      }

      public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
      }

      public void setId(int id) {
        this.id = id;
      }

      public void setPath(String path) {
        this.path = path;
      }

      public void setUrl(String url) {
        this.url = url;
      }
    }

    /**
     * File entry used by bidFiles, shaped like the other two, so a change to one type's fields
     * does not carry over to the others.
     */
    public static class BidFilesBean {
      private int id;
      private String fileName;
      private String url;
      private String path;
      private int fileSize;

      public String getFileName() {
        return fileName;
      }

      public int getFileSize() {
        return fileSize;
      }

      public int getId() {
        return id;
      }

      public String getPath() {
        return path;
      }

      public String getUrl() {
        return url;
      }

      public void setFileName(String fileName) {
        this.fileName = fileName;
      }

      public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
      }

      public void setId(int id) {
        this.id = id;
      }

      public void setPath(String path) {
        this.path = path;
      }

      public void setUrl(String url) {
        this.url = url;
      }
    }
  }
}
