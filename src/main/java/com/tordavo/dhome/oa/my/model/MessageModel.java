/*
 * Holds one page of messages with a total count and a list of ListBean rows. Each row has its
 * text, read flag, sender, receivers and the linkId and type values. Only toString has any logic;
 * the rest are accessors.
 */
package com.tordavo.dhome.oa.my.model;

import java.util.List;

public class MessageModel {

    /**
     * A count reported with the page; it is not derived from list.size().
     */
    private int total;
    /**
     * May be null when no list was set.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * One message with its title, content, create time, sender and receiver ids.
     */
    public static class ListBean {

        private String content;
        private String createTime;
        /**
         * id, linkId and sender are primitive ints, so absent values read as 0.
         */
        private int id;
        /**
         * Defaults to false, so a message with no value set reads as unread; the accessors are
         * isIsRead and setIsRead.
         */
        private boolean isRead;
        private int linkId;
        private String operateType;
        private int sender;
        private String title;
        private String type;
        /**
         * Boxed Integer ids; the list may be null, and its elements may be null as well.
         */
        private List<Integer> receivers;

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getId() {
            return id;
        }

        public int getLinkId() {
            return linkId;
        }

        public String getOperateType() {
            return operateType;
        }

        public List<Integer> getReceivers() {
            return receivers;
        }

        public int getSender() {
            return sender;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        /**
         * The accessor name repeats "Is", so the property it exposes is named isRead.
         */
        public boolean isIsRead() {
            return isRead;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsRead(boolean isRead) {
            this.isRead = isRead;
        }

        public void setLinkId(int linkId) {
            this.linkId = linkId;
        }

        public void setOperateType(String operateType) {
            this.operateType = operateType;
        }

        public void setReceivers(List<Integer> receivers) {
            this.receivers = receivers;
        }

        public void setSender(int sender) {
            this.sender = sender;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Prints receivers using the list's own toString, or "null" if no list was set.
         */
        @Override
        public String toString() {
            return "ListBean{" +
                    "content='" + content + '\'' +
                    ", createTime='" + createTime + '\'' +
                    ", id=" + id +
                    ", isRead=" + isRead +
                    ", linkId=" + linkId +
                    ", operateType='" + operateType + '\'' +
                    ", sender=" + sender +
                    ", title='" + title + '\'' +
                    ", type='" + type + '\'' +
                    ", receivers=" + receivers +
                    '}';
        }
    }
}
