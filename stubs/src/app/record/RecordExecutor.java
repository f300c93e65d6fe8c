/*
 * Plain stand-in for an internal of the Aliyun short-video recorder SDK (native, not served by Maven Central; the app holds renamed copies of some of its classes):
 * the SDK's background executor.
 */
package app.record;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class RecordExecutor {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
}
