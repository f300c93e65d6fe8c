/*
 * Plain stand-in for an internal of the Aliyun short-video recorder SDK (native, not served by Maven Central; the app holds renamed copies of some of its classes):
 * the SDK's usage reporter; it keeps each reported event map in this process and sends nothing.
 */
package app.stats;

import android.content.Context;

import com.alivc.conan.event.AlivcEventReporter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class StatsReporter {

    public String appKey;
    public AlivcEventReporter reporter = new AlivcEventReporter();
    public final List<Map> reports = new ArrayList<>();

    public StatsReporter(Context context) {
    }

    public void report(Map map) {
        reports.add(map);
    }

    public void reportCameraParam(Object options) {
    }

    public void reportStart(Object... values) {
    }

    public void reportCancel(Object... values) {
    }

    public void reportStats(Object... values) {
    }
}
