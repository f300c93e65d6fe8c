/*
 * EventBus event carrying the code of a WeChat authorisation, posted by WXEntryActivity; the
 * splash, login and home screens turn it into a WeChat login or binding.
 */
package com.tordavo.dhome.oa.login.model;

public class WxCode {

    private String code;

    public WxCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
