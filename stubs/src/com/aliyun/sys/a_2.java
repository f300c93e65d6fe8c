/*
 * Plain stand-in for an internal of the Aliyun short-video recorder SDK (native, not served by Maven Central; the app holds renamed copies of some of its classes):
 * the native-library loader base; no library is loaded here.
 */
package com.aliyun.sys;

public class a_2 {

    /** Loads a native library: there is none on the JVM. */
    public static void a(String library) {
    }
}
