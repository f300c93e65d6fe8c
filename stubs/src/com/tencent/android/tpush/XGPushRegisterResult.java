/*
 * Plain stand-in for the Tencent XG push SDK's XGPushRegisterResult, used by this build because
 * the SDK is not served by Maven Central. The receiver takes it and reads nothing from it.
 */
package com.tencent.android.tpush;

public class XGPushRegisterResult {
}
