/*
 * One daily reminder of the home screen (app/daily/remindMsg): text, sub text and message type.
 */
package com.tordavo.dhome.oa.main.model;


public class DailyModel {
    private String msg;
    private String subMsg;
    private String msgType;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getSubMsg() {
        return subMsg;
    }

    public void setSubMsg(String subMsg) {
        this.subMsg = subMsg;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }
}
