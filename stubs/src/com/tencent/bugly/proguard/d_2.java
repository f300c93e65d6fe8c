/*
 * Plain stand-in for an obfuscated Bugly internal (its record serializer) used by this build: the
 * served Bugly jar has no member under this name. Called members only; it yields no bytes.
 */
package com.tencent.bugly.proguard;

public final class d_2 {

    public static byte[] b(t_2 record) {
        return null;
    }
}
