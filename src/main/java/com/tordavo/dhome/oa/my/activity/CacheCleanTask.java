/*
 * Hands the app's internal cache directory, and the external one when external storage is mounted,
 * to c_2.g. It uses the application context, so it needs no activity while it runs on a background
 * thread.
 */
package com.tordavo.dhome.oa.my.activity;

import android.content.Context;
import android.os.Environment;

import com.tordavo.dhome.oa.base.MyApplication;
import java.io.File;

/**
 * 清除缓存任务
 */
public final class CacheCleanTask implements Runnable {

    @Override
    public final void run() {
        Context context = MyApplication.appContext;
        // 清除内部缓存
        deleteDir(context.getCacheDir());
        // 清除外部缓存
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    /**
     * Deletes everything below dir, depth first, and then dir itself; a null dir is ignored.
     */
    public static boolean deleteDir(File dir) {
        if (dir == null) {
            return false;
        }
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteDir(child);
            }
        }
        return dir.delete();
    }
}
