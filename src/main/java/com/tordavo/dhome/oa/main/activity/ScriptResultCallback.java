/*
 * Receives evaluateJavascript results for setFile; the value is only cast to String.
 */
package com.tordavo.dhome.oa.main.activity;

import android.webkit.ValueCallback;

public final class ScriptResultCallback implements ValueCallback {
    @Override
    public void onReceiveValue(Object value) {
        String result = (String) value;
    }
}
