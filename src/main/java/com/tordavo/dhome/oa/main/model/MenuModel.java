/*
 * The home shortcut menu (app/homeMenu/menuList).
 */
package com.tordavo.dhome.oa.main.model;

import java.util.List;

/**
 * Only wraps the list of entries. Unlike the paged models it carries no total, and getList returns
 * null until setList or parsing fills it.
 */
public class MenuModel {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Has the same five fields as ManagerModel but no children, so menu entries are flat. The two
     * types are separate classes and not interchangeable.
     */
    public static class ListBean {
        private int id;
        private String title;
        private String ico;
        private String path;
        private String resourceCode;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getIco() {
            return ico;
        }

        public void setIco(String ico) {
            this.ico = ico;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getResourceCode() {
            return resourceCode;
        }

        public void setResourceCode(String resourceCode) {
            this.resourceCode = resourceCode;
        }
    }
}
