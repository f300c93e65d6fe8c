/*
 * The trend feed of the Trend tab (notice/indexDynamicList).
 */
package com.tordavo.dhome.oa.main.model;

import java.util.List;

/**
 * Holds a count and one list of feed entries. total is set on its own, so it need not equal
 * list.size(), and list is null until set.
 */
public class TrendModel {
    private int total;
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private int id;
        /**
         * type is free text with no checks here: whatever value the reply carries is stored
         * unchanged. Code that branches on it must handle unknown and null values.
         */
        private String type;
        private String title;
        private String intro;
        private String createTime;
        private String creatorName;
        /**
         * imgUrl is a single optional string; null means none was set.
         */
        private String imgUrl;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCreatorName() {
            return creatorName;
        }

        public void setCreatorName(String creatorName) {
            this.creatorName = creatorName;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }
    }
}
