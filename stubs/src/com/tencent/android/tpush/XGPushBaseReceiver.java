/*
 * Plain stand-in for the Tencent XG push SDK's XGPushBaseReceiver, used by this build because the
 * SDK is not served by Maven Central. The stand-in XGPushManager reports the outcome of each
 * operation to the app's declared receiver by a FEEDBACK broadcast, which this class hands to the
 * matching result method, as the SDK's receiver does.
 */
package com.tencent.android.tpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class XGPushBaseReceiver extends BroadcastReceiver {

    public static final String ACTION_FEEDBACK = "com.tencent.android.xg.vip.action.FEEDBACK";

    static final String OPERATION = "operation";
    static final String CODE = "code";
    static final String NAME = "name";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!ACTION_FEEDBACK.equals(intent.getAction())) {
            return;
        }
        int code = intent.getIntExtra(CODE, 0);
        String name = intent.getStringExtra(NAME);
        switch (intent.getStringExtra(OPERATION)) {
            case "register":
                onRegisterResult(context, code, new XGPushRegisterResult());
                break;
            case "unregister":
                onUnregisterResult(context, code);
                break;
            case "setTag":
                onSetTagResult(context, code, name);
                break;
            case "deleteTag":
                onDeleteTagResult(context, code, name);
                break;
            case "setAccount":
                onSetAccountResult(context, code, name);
                break;
            case "deleteAccount":
                onDeleteAccountResult(context, code, name);
                break;
            default:
                break;
        }
    }

    public abstract void onTextMessage(Context context, XGPushTextMessage message);

    public abstract void onNotificationClickedResult(Context context, XGPushClickedResult result);

    public abstract void onNotificationShowedResult(Context context, XGPushShowedResult result);

    public abstract void onSetAttributeResult(Context context, int errorCode, String operateName);

    public abstract void onDeleteAttributeResult(Context context, int errorCode, String operateName);

    public abstract void onUnregisterResult(Context context, int errorCode);

    public abstract void onRegisterResult(Context context, int errorCode, XGPushRegisterResult result);

    public abstract void onSetTagResult(Context context, int errorCode, String tagName);

    public abstract void onDeleteTagResult(Context context, int errorCode, String tagName);

    public abstract void onSetAccountResult(Context context, int errorCode, String account);

    public abstract void onDeleteAccountResult(Context context, int errorCode, String account);

    public abstract void onQueryTagsResult(Context context, int errorCode, String data, String operateName);
}
