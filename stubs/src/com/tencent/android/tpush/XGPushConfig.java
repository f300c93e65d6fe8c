/*
 * Plain stand-in for the Tencent XG push SDK's XGPushConfig, used by this build because the SDK
 * is not served by Maven Central. The settings are accepted and not used: no push service is
 * reached.
 */
package com.tencent.android.tpush;

import android.content.Context;

public class XGPushConfig {

    public static void setOppoPushAppId(Context context, String appId) {
    }

    public static void setOppoPushAppKey(Context context, String appKey) {
    }

    public static void enableDebug(Context context, boolean debug) {
    }

    public static void setMiPushAppId(Context context, String appId) {
    }

    public static void setMiPushAppKey(Context context, String appKey) {
    }

    public static void enableOtherPush(Context context, boolean enable) {
    }

    public static void setAutoInit(boolean autoInit) {
    }

    public static void enableAutoStart(Context context, boolean enable) {
    }

    public static void enablePullUpOtherApp(Context context, boolean enable) {
    }
}
