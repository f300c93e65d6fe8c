/*
 * Single shared holder of a background thread pool and of the main-thread executor taken from
 * core.TaskExecutors.
 */
package task;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class TaskExecutor {
  public static final TaskExecutor instance = new TaskExecutor();
  public final ThreadPoolExecutor executor;
  public final core.TaskExecutors.MainThreadExecutor mainHandler;

  public TaskExecutor() {
    core.TaskExecutors tmp = core.TaskExecutors.instance;
    // With an unbounded LinkedBlockingQueue the pool never grows past corePoolSize; extra work
    // queues instead of starting new threads.
    ThreadPoolExecutor temp = new ThreadPoolExecutor(
        core.TaskExecutors.corePoolSize,
        core.TaskExecutors.maximumPoolSize,
        1L,
        TimeUnit.SECONDS,
        new LinkedBlockingQueue<>());
    // Lets idle core threads exit after the 1-second keep-alive, so an idle pool holds no threads.
    temp.allowCoreThreadTimeOut(true);
    executor = temp;
    mainHandler = core.TaskExecutors.instance.mainThreadExecutor;
  }
}
