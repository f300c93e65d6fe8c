/*
 * Plain stand-in for an internal of the Aliyun short-video recorder SDK (native, not served by Maven Central; the app holds renamed copies of some of its classes):
 * releases the SDK's log session.
 */
package app.record;

public class ReleaseTask implements Runnable {

    public ReleaseTask(Object logSession) {
    }

    @Override
    public void run() {
    }
}
