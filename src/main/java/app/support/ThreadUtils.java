/*
 * Holds a shared cached thread pool for background work and a Handler on the main looper, which
 * ChainedRunnable uses to deliver callbacks on the main thread.
 */
package app.support;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 执行线程工具类.
 * 
 * 相关视图控制操作，请务必“发到”主线程中运行。
 * 
 */
public final class ThreadUtils {
	
    public static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    public static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
}
