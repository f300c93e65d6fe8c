/*
 * Runnable LoginActivity.showProgress2 posts to the UI thread. It captures nothing, and the first
 * commit shows no more of what it did, so it does nothing.
 */
package app.login.task;

public final class DismissProgressTask implements Runnable {

    @Override
    public final void run() {
    }
}
