/*
 * Receives the push SDK's result callbacks and turns the outcome of register, tag and account
 * operations into boolean flags in the user preferences, under the keys register, tag and account.
 * Each handler treats a result code of 0 as success: a successful add writes true and a successful
 * removal writes false, while a failed call writes the opposite, the state the operation was
 * trying to leave. Every write goes through the single editor held by the application's PrefsStore
 * and is applied without waiting, and a null context skips the write. Message, click, attribute
 * and tag-query callbacks store nothing.
 */
package com.tordavo.dhome.oa.service.push;

import android.content.Context;
import android.content.SharedPreferences;

import com.tordavo.dhome.oa.base.MyApplication;
import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;

/**
 * 信鸽回调
 */

public class XGPushReceiver extends XGPushBaseReceiver {

    @Override
    public final void onTextMessage(Context context, XGPushTextMessage message) {
        message.getCustomContent();
    }

    @Override
    public final void onNotificationClickedResult(Context context, XGPushClickedResult result) {


    }

    @Override
    public final void onNotificationShowedResult(Context context, XGPushShowedResult result) {
        result.getCustomContent();
    }


    @Override
    public final void onSetAttributeResult(Context context, int i, String s) {

    }

    @Override
    public final void onDeleteAttributeResult(Context context, int i, String s) {

    }

    /**
     * A failed unregister writes true because the device is taken to still be registered: code 0
     * leaves register false, and any other code, such as -1, leaves it true.
     */
    @Override
    public final void onUnregisterResult(Context context, int i) {
        // Returns before touching preferences when no context is passed, so the flag keeps its
        // earlier value.
        if (context == null) {
            return;
        }
        if (i == 0) {
            SharedPreferences.Editor editor = MyApplication.getInstance().getUserPrefs().editor;
            editor.putBoolean("register", false);
            editor.apply();
        } else {
            SharedPreferences.Editor editor = MyApplication.getInstance().getUserPrefs().editor;
            editor.putBoolean("register", true);
            editor.apply();
        }
    }

    /**
     * Mirror of onUnregisterResult: code 0 writes register true and any other value writes false,
     * so the last callback to arrive decides the stored flag.
     */
    @Override
    public final void onRegisterResult(Context context, int i, XGPushRegisterResult result) {
        if (context == null) {
            return;
        }
        if (i == 0) {
            SharedPreferences.Editor editor = MyApplication.getInstance().getUserPrefs().editor;
            editor.putBoolean("register", true);
            editor.apply();
        } else {
            SharedPreferences.Editor editor = MyApplication.getInstance().getUserPrefs().editor;
            editor.putBoolean("register", false);
            editor.apply();
        }
    }

    /**
     * Only one tag flag exists, so with several tags it reflects just the most recent set or
     * delete result, not any particular tag.
     */
    @Override
    public final void onSetTagResult(Context context, int i, String s) {
        if (context == null) {
            return;
        }
        if (i == 0) {
            SharedPreferences.Editor editor = MyApplication.getInstance().getUserPrefs().editor;
            editor.putBoolean("tag", true);
            editor.apply();
        } else {
            SharedPreferences.Editor editor = MyApplication.getInstance().getUserPrefs().editor;
            editor.putBoolean("tag", false);
            editor.apply();
        }
    }

    @Override
    public final void onDeleteTagResult(Context context, int i, String s) {
        if (context == null) {
            return;
        }
        if (i == 0) {
            SharedPreferences.Editor editor = MyApplication.getInstance().getUserPrefs().editor;
            editor.putBoolean("tag", false);
            editor.apply();
        } else {
            SharedPreferences.Editor editor = MyApplication.getInstance().getUserPrefs().editor;
            editor.putBoolean("tag", true);
            editor.apply();
        }
    }

    @Override
    public final void onSetAccountResult(Context context, int i, String s) {
        if (context == null) {
            return;
        }
        if (i == 0) {
            SharedPreferences.Editor editor = MyApplication.getInstance().getUserPrefs().editor;
            editor.putBoolean("account", true);
            editor.apply();
        } else {
            SharedPreferences.Editor editor = MyApplication.getInstance().getUserPrefs().editor;
            editor.putBoolean("account", false);
            editor.apply();
        }
    }

    /**
     * Inverse of onSetAccountResult: success clears account, failure keeps it true.
     */
    @Override
    public final void onDeleteAccountResult(Context context, int i, String s) {
        if (context == null) {
            return;
        }
        if (i == 0) {
            SharedPreferences.Editor editor = MyApplication.getInstance().getUserPrefs().editor;
            editor.putBoolean("account", false);
            editor.apply();
        } else {
            SharedPreferences.Editor editor = MyApplication.getInstance().getUserPrefs().editor;
            editor.putBoolean("account", true);
            editor.apply();
        }
    }

    @Override
    public final void onQueryTagsResult(Context context, int i, String s, String s1) {

    }
}
