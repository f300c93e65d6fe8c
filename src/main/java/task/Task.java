/*
 * Read-only view of an asynchronous outcome; Tasks.await checks isComplete, then isSuccessful, and
 * returns getResult or wraps getException in ExecutionException.
 */
package task;

public abstract class Task<TResult> {
  /**
   * Returns whether this {@link Task} has completed.
   */
  public abstract boolean isComplete();

  /**
   * Returns whether this {@link Task} has completed successfully.
   */
  public abstract boolean isSuccessful();

  /**
   * Returns the result value of this {@link Task}.
   */
  public abstract TResult getResult();

  /**
   * Returns the exception of this {@link Task}.
   */
  public abstract Exception getException();
}
