/*
 * Callback that receives a Task through onComplete; it has the same shape as TaskCompleteCallback.
 */
package task;

public interface TaskCompleteListener<TResult> {
  void onComplete(Task<TResult> task);
}
