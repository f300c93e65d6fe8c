/*
 * Plain stand-in for the Aliyun Player SDK's statistics reporter (the SDK is not served by Maven
 * Central): it keeps the report interval; nothing is sent.
 */
package stats;

import android.content.Context;

import com.alivc.conan.event.AlivcEventReporter;

public class StatsReporter {

    public AlivcEventReporter eventReporter = new AlivcEventReporter();
    public int reportInterval;

    public StatsReporter(Context context, String traceId) {
    }

    public void setReportInterval(int interval) {
        reportInterval = interval;
    }

    public void report(int code) {
    }
}
