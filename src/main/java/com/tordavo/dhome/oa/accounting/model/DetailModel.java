/*
 * One payout detail row of transact/viewDetail (a list of these), with the fields DetailAdapter
 * shows.
 */
package com.tordavo.dhome.oa.accounting.model;

import java.io.Serializable;

public class DetailModel implements Serializable {
    private String amount;
    private String realName;
    private String createTime;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
