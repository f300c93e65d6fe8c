/*
 * Plain stand-in for an internal of the Aliyun short-video recorder SDK (native, not served by Maven Central; the app holds renamed copies of some of its classes):
 * the SDK's licence settings; there is no licence file here.
 */
package app.logging;

import android.content.Context;

public class CameraSettings {

    public String license;

    public CameraSettings(Context context, String appKey) {
    }
}
