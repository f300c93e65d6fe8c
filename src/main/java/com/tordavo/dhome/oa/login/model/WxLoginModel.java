/*
 * Mutable holder with exactly the same fields and accessors as UserModel: id, names, client type,
 * two token strings, last login address and time. It is a separate type, and no code in this class
 * converts to or from UserModel, so each one must be filled on its own. All accessors store and
 * return values unchanged, null included.
 */
package com.tordavo.dhome.oa.login.model;

public class WxLoginModel {

    /**
     * Primitive int, so an unset id reads as 0.
     */
    private int accountId;
    private String loginName;
    private String realName;
    private String clientType;
    /**
     * token and accessToken are independent strings; setting one leaves the other as it was.
     */
    private String token;
    private String lastLoginIp;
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
