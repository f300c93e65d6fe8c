/*
 * Shows the cache-cleared toast; SettingActivity chains it after CacheCleanTask.
 */
package com.tordavo.dhome.oa.my.activity;

import toast.ToastUtil;

public final class CacheCleanDoneTask implements Runnable {

    @Override
    public final void run() {
        ToastUtil.show("缓存清除成功");
    }
}
