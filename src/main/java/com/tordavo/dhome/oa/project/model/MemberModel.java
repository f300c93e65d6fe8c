/*
 * One member of a project as app/project/member/select returns it: the membership record's id
 * (the key member/delete takes), the member's user id (uid), name and avatar.
 */
package com.tordavo.dhome.oa.project.model;

import java.io.Serializable;

public class MemberModel implements Serializable {

    private int id;
    private int uid;
    private String avatar;
    private String realName;

    public int getId() {
        return id;
    }

    public int getUid() {
        return uid;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getRealName() {
        return realName;
    }
}
