/*
 * Plain stand-in for the Aliyun Player SDK's playback statistics holder (the SDK is not served by
 * Maven Central): trace id, context, SDK version and reporter; nothing is sent.
 */
package stats;

import android.content.Context;

public class PlayerStats {

    public String traceId;
    public final Context context;
    public String sdkVersion;
    public StatsReporter reporter;

    public PlayerStats(Context context) {
        this.context = context;
    }
}
