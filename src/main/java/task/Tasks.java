/*
 * Runs callables on the shared pool and blocks a worker thread until a task finishes.
 * callInBackground returns a task that core.CallableRunner completes. Await returns at once for a
 * task that is already complete. Otherwise it registers a core.Awaiter.LatchListener, wrapped for
 * the main-thread executor, and waits on that listener's latch.
 */
package task;

import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * 在后台执行任务以及等待任务结果的工具方法.
 */
public final class Tasks {
  static {
    new core.Awaiter();
  }

  public static core.TaskImpl callInBackground(Callable callable) {
    TaskExecutor tmp = TaskExecutor.instance;
    ThreadPoolExecutor executor = tmp.executor;
    TaskCompletionSource<Object> temp = new TaskCompletionSource<>();
    try {
      executor.execute(new core.CallableRunner(temp, callable));
    } catch (Exception e) {
      // If the pool rejects the runnable, the task is failed with that exception instead of the
      // caller seeing it thrown.
      temp.setException(e);
    }
    return temp.task;
  }

  /**
   * 阻塞当前线程直到任务完成, 返回任务结果.
   * @param task 任务
   * @param <TResult> 任务结果泛型
   */
  public static <TResult> TResult await(Task<TResult> task)
      throws ExecutionException, InterruptedException {
    // Blocking the UI thread is refused outright, even for a task that is already complete.
    if (Looper.myLooper() == Looper.getMainLooper()) {
      throw new IllegalStateException("await must not be called on the UI thread");
    }

    if (task.isComplete()) {
      if (task.isSuccessful()) {
        return task.getResult();
      } else {
        throw new ExecutionException(task.getException());
      }
    }
    core.Awaiter.LatchListener tmp = new core.Awaiter.LatchListener<TResult>();

    // Only core.TaskImpl tasks reach this point; any other Task subclass fails this cast with
    // ClassCastException.
    core.TaskImpl temp = (core.TaskImpl) task;
    TaskExecutor tmp2 = TaskExecutor.instance;
    temp.addListener(new core.ExecutorListener(tmp2.mainHandler, tmp));
    temp.addListener(new core.ExecutorCallback(tmp2.mainHandler, tmp));
    // 阻塞当前线程,等待任务结束.
    tmp.latch.await();

    if (task.isSuccessful()) {
      return task.getResult();
    } else {
      throw new ExecutionException(task.getException());
    }
  }
}
