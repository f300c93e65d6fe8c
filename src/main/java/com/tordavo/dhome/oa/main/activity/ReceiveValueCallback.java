/*
 * A ValueCallback<String> with an empty onReceiveValue, usable wherever such a callback is
 * required.
 */
package com.tordavo.dhome.oa.main.activity;

import android.webkit.ValueCallback;

public final class ReceiveValueCallback implements ValueCallback<String> {
    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(String value) {
        // the received value is ignored
    }
}
