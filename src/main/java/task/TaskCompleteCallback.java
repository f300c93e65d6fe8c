/*
 * Callback that receives a Task through onComplete; it has the same shape as TaskCompleteListener.
 */
package task;

public interface TaskCompleteCallback<TResult> {
  void onComplete(Task<TResult> task);
}
