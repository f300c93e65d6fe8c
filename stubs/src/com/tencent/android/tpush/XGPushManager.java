/*
 * Plain stand-in for the Tencent XG push SDK's XGPushManager, used by this build because the SDK
 * is not served by Maven Central. No push service is reached: each operation is accepted at once,
 * kept in this process (registration, accounts, tags), its callback told it succeeded, and its result
 * reported to the app's XGPushBaseReceiver by a FEEDBACK broadcast, as the SDK does.
 */
package com.tencent.android.tpush;

import android.content.Context;
import android.content.Intent;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class XGPushManager {

    /** What the push service holds for this device. */
    public static boolean registered;
    public static final Set<String> accounts = new LinkedHashSet<>();
    public static final Set<String> tags = new LinkedHashSet<>();

    static void report(Context context, String operation, String name) {
        context.sendBroadcast(new Intent(XGPushBaseReceiver.ACTION_FEEDBACK)
                .setPackage(context.getPackageName())
                .putExtra(XGPushBaseReceiver.OPERATION, operation)
                .putExtra(XGPushBaseReceiver.CODE, 0)
                .putExtra(XGPushBaseReceiver.NAME, name));
    }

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
        registered = true;
        report(context, "register", null);
        if (callback != null) {
            callback.onSuccess(null, 0);
        }
    }

    public static void upsertAccounts(Context context, List<AccountInfo> accountInfos, XGIOperateCallback callback) {
        for (AccountInfo info : accountInfos) {
            accounts.add(info.accountName);
            report(context, "setAccount", info.accountName);
        }
        if (callback != null) {
            callback.onSuccess(null, 0);
        }
    }

    public static void appendTags(Context context, String operateName, Set<String> tags, XGIOperateCallback callback) {
        XGPushManager.tags.addAll(tags);
        report(context, "setTag", operateName);
        if (callback != null) {
            callback.onSuccess(null, 0);
        }
    }

    public static void delAccounts(Context context, Set<Integer> accountTypes, XGIOperateCallback callback) {
        accounts.clear();
        report(context, "deleteAccount", null);
        if (callback != null) {
            callback.onSuccess(null, 0);
        }
    }

    public static void delTags(Context context, String operateName, Set<String> tags, XGIOperateCallback callback) {
        XGPushManager.tags.removeAll(tags);
        report(context, "deleteTag", operateName);
        if (callback != null) {
            callback.onSuccess(null, 0);
        }
    }

    public static void unregisterPush(Context context) {
        registered = false;
        report(context, "unregister", null);
    }
}
