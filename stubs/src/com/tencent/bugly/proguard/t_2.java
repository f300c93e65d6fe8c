/*
 * Plain stand-in for an obfuscated Bugly internal (a stored record with its time) used by this
 * build: the served Bugly jar has no class under this name. Called members only.
 */
package com.tencent.bugly.proguard;

public class t_2 {

    public long e;
}
