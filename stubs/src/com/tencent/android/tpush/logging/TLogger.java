/*
 * Plain stand-in for the Tencent XG push SDK's TLogger, used by this build because the SDK is not
 * served by Maven Central. It writes to the Android log.
 */
package com.tencent.android.tpush.logging;

import android.util.Log;

public class TLogger {

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
