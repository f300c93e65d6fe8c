/*
 * Plain stand-in for an obfuscated Bugly internal (its database helper's entry point) used by this
 * build: the served Bugly jar has no member under this name. Called members only; it does nothing.
 */
package com.tencent.bugly.proguard;

public final class c_2 {

    public static void b() {
    }
}
