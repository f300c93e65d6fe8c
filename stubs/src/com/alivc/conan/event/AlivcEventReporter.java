/*
 * Plain stand-in for Aliyun's conan AlivcEventReporter (analytics of the Aliyun player and
 * recorder SDKs, not served by Maven Central): nothing is reported from here.
 */
package com.alivc.conan.event;

public class AlivcEventReporter {

    /** Starts the reporter. */
    public void c() {
    }

    /** Destroys the reporter. */
    public void b() {
    }

    /** Sets the SDK version. */
    public void e(String sdkVersion) {
    }
}
