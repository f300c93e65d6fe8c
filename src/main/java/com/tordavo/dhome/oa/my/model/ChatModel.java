/*
 * A page of a task's comments (getChatList), with the fields adapter.ChatAdapter shows.
 */
package com.tordavo.dhome.oa.my.model;

import java.io.Serializable;
import java.util.List;

public class ChatModel implements Serializable {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private String sendTm;
        private String content;
        private String realName;
        private String avatar;
        /** True for the viewer's own comments (drawn on the right). */
        private boolean sendBySelf;

        public String getSendTm() {
            return sendTm;
        }

        public String getContent() {
            return content;
        }

        public String getRealName() {
            return realName;
        }

        public String getAvatar() {
            return avatar;
        }

        public boolean isSendBySelf() {
            return sendBySelf;
        }
    }
}
