/*
 * A Runnable whose only effect is setting DebouncingClickListener.enabled to true.
 */
package app.init;

public final class EnableFlagTask implements Runnable {
  @Override
  public final void run() {
    DebouncingClickListener.enabled = true;
  }
}
