/*
 * Plain stand-in for an internal of the Aliyun short-video recorder SDK (native, not served by Maven Central; the app holds renamed copies of some of its classes):
 * constants.
 */
package app.media.size;

public final class Constants {
    public static final int DEFAULT_LIMIT = Integer.MAX_VALUE;
}
