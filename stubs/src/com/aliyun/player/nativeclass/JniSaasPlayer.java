/*
 * Plain stand-in for the Aliyun Player SDK's JniSaasPlayer (see NativePlayerBase): a(UrlSource)
 * sets the data source, which is kept.
 */
package com.aliyun.player.nativeclass;

import android.content.Context;

import com.aliyun.player.source.UrlSource;

public class JniSaasPlayer extends NativePlayerBase {

    public UrlSource source;

    public JniSaasPlayer(Context context) {
    }

    public void a(UrlSource source) {
        this.source = source;
    }
}
