/*
 * A page of a project's discussion (getDiscussList), newest first. Each row is a chat message
 * (sourceType "talk": msgType text, img, voice or video, msgContent the text or the file's URL,
 * duration the voice length in ms) or a system line ("sign", "business", "progress"), with the
 * sender's avatar, name and position and the time it was made.
 */
package com.tordavo.dhome.oa.project.model;

import java.io.Serializable;
import java.util.List;

public class DiscussModel implements Serializable {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private String sourceType;
        private String msgType;
        private String msgContent;
        private String avatar;
        private String realName;
        private String position;
        private String createTime;
        private String duration;

        public String getSourceType() {
            return sourceType;
        }

        public String getMsgType() {
            return msgType;
        }

        public String getMsgContent() {
            return msgContent;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getRealName() {
            return realName;
        }

        public String getPosition() {
            return position;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDuration() {
            return duration;
        }
    }
}
