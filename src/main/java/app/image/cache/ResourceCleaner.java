/*
 * Background loop for ActiveResources. It lowers its own priority, then blocks on the owner's
 * reference queue and forwards each cleared ActiveResource to the owner's handler as message 1,
 * which the handler treats as MSG_CLEAN_REF.
 */
package app.image.cache;

import android.os.Process;

public final class ResourceCleaner implements Runnable {
    public final ActiveResources owner;

    public ResourceCleaner(ActiveResources owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        // The loop has no exit condition; an interrupt only restores the flag, and the thread
        // keeps running for the life of the process.
        while (true) {
            try {
                cleanActiveResource();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
    private void cleanActiveResource( ) throws InterruptedException {
        ActiveResources.ActiveResource activeResource =
                (ActiveResources.ActiveResource) owner.referenceQueue.remove();
        owner.handler.obtainMessage(1, activeResource).sendToTarget();
    }


}
