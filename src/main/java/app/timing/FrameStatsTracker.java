/*
 * Measures frame times in milliseconds between start and stop: each markFrameStart and
 * markFrameEnd pair adds one frame, which counts as jank at 80 ms or more, and stop derives the
 * average frame time and the frames per second over the session. All methods are synchronized, and
 * the results are volatile, so reads from other threads see the latest values.
 */
package app.timing;

public final class FrameStatsTracker {
    public volatile boolean running = false;
    public long totalFrameTime = 0;
    public long frameStartTime = 0;
    public volatile int jankCount = 0;
    public volatile long averageFrameTime = 0;
    public volatile long maxFrameTime = 0;
    public volatile int frameCount = 0;
    public volatile float fps = 0;
    public long sessionStartTime = 0;
    public long endTime = 0;

    public final synchronized void start() {
        if (!running) {
            fps = 0;
            sessionStartTime = System.currentTimeMillis();
            totalFrameTime = 0;
            maxFrameTime = 0;
            averageFrameTime = 0;
            frameCount = 0;
            jankCount = 0;
            running = true;
        }
    }

    public final synchronized void markFrameStart() {
        if (running) {
            frameStartTime = System.currentTimeMillis();
        }
    }

    public final synchronized void markFrameEnd() {
        if (running) {
            // markFrameEnd must follow markFrameStart in the same session, because the duration is
            // measured from the last recorded start.
            long frameTime = System.currentTimeMillis() - frameStartTime;
            totalFrameTime += frameTime;
            frameCount++;
            if (frameTime >= 80) {
                jankCount++;
            }
            if (frameTime > maxFrameTime) {
                maxFrameTime = frameTime;
            }
        }
    }

    public final synchronized void stop() {
        if (running) {
            // With no frames, 0 divided by 0 as a float is NaN, and casting it to long gives an
            // average of 0.
            averageFrameTime = (long) ((totalFrameTime * 1f) / frameCount);
            // Example: 30 frames in a 1500 ms session give 30*1000/1500 = 20 fps.
            endTime = System.currentTimeMillis();
            fps = (frameCount * 1000f) / (endTime - sessionStartTime);

            running = false;
        }
    }
}
