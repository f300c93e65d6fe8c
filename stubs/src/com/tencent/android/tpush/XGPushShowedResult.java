/*
 * Plain stand-in for the Tencent XG push SDK's XGPushShowedResult, used by this build because the SDK is not
 * served by Maven Central. No push service runs here, so it carries no custom content.
 */
package com.tencent.android.tpush;

public class XGPushShowedResult {

    public String getCustomContent() {
        return null;
    }
}
