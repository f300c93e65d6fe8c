/*
 * Plain stand-in for the Tencent XG push SDK's XGPushClickedResult, used by this build because the
 * SDK is not served by Maven Central. The receiver takes it and reads nothing from it.
 */
package com.tencent.android.tpush;

public class XGPushClickedResult {
}
