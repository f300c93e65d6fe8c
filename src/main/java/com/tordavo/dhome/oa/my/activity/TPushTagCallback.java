/*
 * Receives the result of the push tag deletion started in SettingActivity.logout. It only logs
 * success or failure and never retries, so logout carries on regardless.
 */
package com.tordavo.dhome.oa.my.activity;

import android.util.Log;

import com.tencent.android.tpush.XGIOperateCallback;

public final class TPushTagCallback implements XGIOperateCallback {
    @Override
    public final void onSuccess(Object data, int flag) {
        Log.i("TPush", "onSuccess, data:" + data + ", flag:" + flag);
    }

    @Override
    public final void onFail(Object data, int errCode, String msg) {
        Log.w("TPush", "onFail, data:" + data + ", code:" + errCode + ", msg:" + msg);
    }
}
