/*
 * Receives the result of the push account removal that SettingActivity.logout starts. It only logs
 * success or failure, so logout carries on whatever the outcome.
 */
package com.tordavo.dhome.oa.my.activity;

import android.util.Log;

import com.tencent.android.tpush.XGIOperateCallback;

public final class TPushAccountCallback implements XGIOperateCallback {
    @Override
    public final void onSuccess(Object data, int flag) {
        Log.i("TPush", "onSuccess, data:" + data + ", flag:" + flag);
    }

    @Override
    public final void onFail(Object data, int errCode, String msg) {
        Log.w("TPush", "onFail, data:" + data + ", code:" + errCode + ", msg:" + msg);
    }
}
