/*
 * Plain stand-in for the Aliyun player SDK's Logger (com.cicada.player.utils, not served by Maven
 * Central): one per process, holding the log (a), the trace id (b) and its lock (c).
 */
package com.cicada.player.utils;

import android.content.Context;

import com.alivc.conan.log.AlivcLog;

public class Logger {

    private static Logger instance;

    public AlivcLog a = new AlivcLog();
    public String b;
    public final Object c = new Object();

    public static synchronized Logger b(Context context) {
        if (instance == null) {
            instance = new Logger();
        }
        return instance;
    }
}
