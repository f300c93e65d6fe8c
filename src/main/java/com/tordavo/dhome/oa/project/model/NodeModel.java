/*
 * Holds a count and a list of stage entries, each with a name, status, numeric id, proportion text
 * and two boolean flags; the outer class only stores and returns these values, so callers fill it
 * through setters and read it back through getters.
 */
package com.tordavo.dhome.oa.project.model;

import java.io.Serializable;
import java.util.List;

public class NodeModel {

    /**
     * Kept as text rather than a number, so any arithmetic on it needs parsing by the caller.
     */
    private String total;
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public String getTotal() {
        return total;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * Not static, so an instance can only be created through an existing NodeModel, as in node.new
     * ListBean().
     */
    public class ListBean implements Serializable {

        private String stageName;
        private String status;
        private int id;
        private String proportion;
        private boolean select;
        private boolean isDefault;

        public int getId() {
            return id;
        }

        public String getProportion() {
            return proportion;
        }

        public String getStageName() {
            return stageName;
        }

        public String getStatus() {
            return status;
        }

        public boolean isSelect() {
            return select;
        }

        public boolean isDefault() {
            return isDefault;
        }

        public void setDefault(boolean aDefault) {
            isDefault = aDefault;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setProportion(String proportion) {
            this.proportion = proportion;
        }

        public void setStageName(String stageName) {
            this.stageName = stageName;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
