/*
 * Hands the app's internal cache directory, and the external one when external storage is mounted,
 * to c_2.g. It uses the application context, so it needs no activity while it runs on a background
 * thread.
 */
package com.tordavo.dhome.oa.my.activity;

import android.content.Context;
import android.os.Environment;

import com.tordavo.dhome.oa.base.MyApplication;
import com.tencent.bugly.proguard.c_2;

/**
 * 清除缓存任务
 */
public final class CacheCleanTask implements Runnable {

    @Override
    public final void run() {
        Context context = MyApplication.context;
        // 清除内部缓存
        c_2.g(context.getCacheDir());
        // 清除外部缓存
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            c_2.g(context.getExternalCacheDir());
        }
    }
}
