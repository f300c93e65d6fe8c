/*
 * One page of circle posts (app/note/appNoteList).
 */
package com.tordavo.dhome.oa.main.model;

import java.util.List;

/**
 * Pairs a count with one list of posts. total is stored separately and never derived from list, so
 * list.size() may differ from it, and list is null until set.
 */
public class EventModel {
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
        private String avatar;
        private String realName;
        private String depart;
        private String content;
        private String createTime;
        /**
         * imgs is null, not empty, when unset, so check for null and size before indexing. getImgs
         * returns the stored list, not a copy.
         */
        private List<String> imgs;
        /**
         * Because the accessors are named isIsLike and setIsLike, the JavaBeans property name is
         * isLike, the same as the field. A new ListBean starts with false.
         */
        private boolean isLike;
        /**
         * likeNum and commentNum are independent of isLike: flipping isLike here leaves likeNum
         * unchanged, so a caller that toggles a like must adjust both.
         */
        private int likeNum;
        private int commentNum;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getDepart() {
            return depart;
        }

        public void setDepart(String depart) {
            this.depart = depart;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public List<String> getImgs() {
            return imgs;
        }

        public void setImgs(List<String> imgs) {
            this.imgs = imgs;
        }

        public boolean isIsLike() {
            return isLike;
        }

        public void setIsLike(boolean isLike) {
            this.isLike = isLike;
        }

        public int getLikeNum() {
            return likeNum;
        }

        public void setLikeNum(int likeNum) {
            this.likeNum = likeNum;
        }

        public int getCommentNum() {
            return commentNum;
        }

        public void setCommentNum(int commentNum) {
            this.commentNum = commentNum;
        }
    }
}
