/*
 * Plain stand-in for the Tencent XG push SDK's XGPushManager, used by this build because the SDK
 * is not served by Maven Central. No push service is reached: each operation is accepted at once
 * and its callback told it succeeded.
 */
package com.tencent.android.tpush;

import android.content.Context;

import java.util.List;
import java.util.Set;

public class XGPushManager {

    public enum AccountType {
        UNKNOWN(0);

        private final int value;

        AccountType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public static class AccountInfo {
        public int accountType;
        public String accountName;

        public AccountInfo(int accountType, String accountName) {
            this.accountType = accountType;
            this.accountName = accountName;
        }
    }

    public static void registerPush(Context context, XGIOperateCallback callback) {
        if (callback != null) {
            callback.onSuccess(null, 0);
        }
    }

    public static void upsertAccounts(Context context, List<AccountInfo> accountInfos, XGIOperateCallback callback) {
        if (callback != null) {
            callback.onSuccess(null, 0);
        }
    }

    public static void appendTags(Context context, String operateName, Set<String> tags, XGIOperateCallback callback) {
        if (callback != null) {
            callback.onSuccess(null, 0);
        }
    }

    public static void delAccounts(Context context, Set<Integer> accountTypes, XGIOperateCallback callback) {
        if (callback != null) {
            callback.onSuccess(null, 0);
        }
    }

    public static void delTags(Context context, String operateName, Set<String> tags, XGIOperateCallback callback) {
        if (callback != null) {
            callback.onSuccess(null, 0);
        }
    }

    public static void unregisterPush(Context context) {
    }
}
