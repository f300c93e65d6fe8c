/*
 * Producer side of a core.TaskImpl: it completes the task once, with a result or an exception,
 * whichever call comes first, under the task's lock.
 */
package task;

public final class TaskCompletionSource<TResult> {

  public final core.TaskImpl<TResult> task;

  public TaskCompletionSource() {
    this.task = new core.TaskImpl<>();
  }

  /**
   * Sets the result of the controlled Task and notifies any listeners that it has completed.
   * Does nothing if the Task was already completed.
   */
  public void setResult(TResult result) {
    core.TaskImpl<TResult> tmp = task;
    synchronized (tmp.lock) {
      if (!tmp.complete) {
        // The complete flag makes the first of setResult or setException win; later calls leave
        // both result and exception unchanged.
        tmp.complete = true;
        tmp.result = result;
        // Wakes threads waiting on lock, then runs notifyListeners while the lock is still held.
        tmp.lock.notifyAll();
        tmp.notifyListeners();
      }
    }
  }

  /**
   * Sets the failure for the controlled Task and notifies any listeners that it has completed.
   * Does nothing if the Task was already completed.
   */
  public void setException(Exception exception) {
    core.TaskImpl<TResult> tmp = task;
    synchronized (tmp.lock) {
      if (!tmp.complete) {
        tmp.complete = true;
        tmp.exception = exception;
        tmp.lock.notifyAll();
        tmp.notifyListeners();
      }
    }
  }
}
