/*
 * Plain stand-in for an internal of the Aliyun short-video recorder SDK (native, not served by Maven Central; the app holds renamed copies of some of its classes):
 * the SDK's log; lines go to android.util.Log.
 */
package app.logging;

import android.util.Log;

public final class SdkLogger {

    public static String print(int priority, String tag, String message) {
        Log.println(priority, tag, message);
        return message;
    }

    public static void write(long handle, int priority, String message) {
    }

    public static void info(long handle, String message) {
        Log.i("AliYunLog", message);
    }

    public static void error(long handle, String message) {
        Log.e("AliYunLog", message);
    }
}
