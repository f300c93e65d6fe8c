/*
 * Mutable holder for a logged-in account: numeric id, login and real names, client type, two
 * separate token strings, and the last login address and time. Each field is read and written only
 * through its plain getter and setter, with no checks or conversions, so any value, null included,
 * passes through unchanged.
 */
package com.tordavo.dhome.oa.login.model;

/**
 * 登录用户模型
 */
public class UserModel {

    /**
     * A primitive int, so an id that was never set reads as 0 rather than null.
     */
    private int accountId;
    private String loginName;
    private String realName;
    private String clientType;
    /**
     * token and accessToken are stored independently; nothing in this class keeps them in step.
     */
    private String token;
    private String lastLoginIp;
    /**
     * Kept as a plain String; no parsing or format check happens here.
     */
    private String lastLoginTime;
    private String accessToken;

    public int getAccountId() {
        return accountId;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getClientType() {
        return clientType;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getLastLoginIp() {
        return lastLoginIp;
    }

    public void setLastLoginIp(String lastLoginIp) {
        this.lastLoginIp = lastLoginIp;
    }

    public String getLastLoginTime() {
        return lastLoginTime;
    }

    public void setLastLoginTime(String lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
}
