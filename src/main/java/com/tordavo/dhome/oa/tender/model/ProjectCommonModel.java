/*
 * Holds a total and a list of project entries, each with an id, manager, manager name, project
 * code and project name, all strings with plain getters and setters.
 */
package com.tordavo.dhome.oa.tender.model;

import java.util.List;

public class ProjectCommonModel {
  /**
   * Kept as a String, unlike the int total in TenderModel, so no numeric parsing happens here.
   */
  private String total;
  private List<ListBean> list;

  public String getTotal() {
    return total;
  }

  /**
   * Returns the stored list itself, or null if it was never set, so callers need a null check
   * before iterating.
   */
  public List<ListBean> getList() {
    return list;
  }

  public void setTotal(String total) {
    this.total = total;
  }

  public void setList(List<ListBean> list) {
    this.list = list;
  }

  public static class ListBean {
    private String id;
    private String manager;
    private String managerName;
    private String projectCode;
    private String projectName;

    public String getId() {
      return id;
    }

    public String getManager() {
      return manager;
    }

    public String getManagerName() {
      return managerName;
    }

    public String getProjectCode() {
      return projectCode;
    }

    public String getProjectName() {
      return projectName;
    }

    public void setId(String id) {
      this.id = id;
    }

    public void setManager(String manager) {
      this.manager = manager;
    }

    public void setManagerName(String managerName) {
      this.managerName = managerName;
    }

    public void setProjectCode(String projectCode) {
      this.projectCode = projectCode;
    }

    public void setProjectName(String projectName) {
      this.projectName = projectName;
    }
  }
}
