/*
 * One page of notices or news (app/notice/noticeInfoListAPP).
 */
package com.tordavo.dhome.oa.main.model;

import java.util.List;

/**
 * total is held apart from list and nothing here computes it from the list, so list.size() can be
 * smaller than total. list is null until set.
 */
public class NoticeModel {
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
        private String title;
        /**
         * content, intro and posterImg are independent strings: none is derived from another, and
         * each stays null when absent.
         */
        private String content;
        private String intro;
        private String posterImg;
        private String createTime;
        private String sender;
        /**
         * With the accessors isIsRead and setIsRead, the bean property is named isRead, matching
         * the field. It starts false, so a new ListBean reads as unread until set.
         */
        private boolean isRead;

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

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public String getPosterImg() {
            return posterImg;
        }

        public void setPosterImg(String posterImg) {
            this.posterImg = posterImg;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getSender() {
            return sender;
        }

        public void setSender(String sender) {
            this.sender = sender;
        }

        public boolean isIsRead() {
            return isRead;
        }

        public void setIsRead(boolean isRead) {
            this.isRead = isRead;
        }
    }
}
