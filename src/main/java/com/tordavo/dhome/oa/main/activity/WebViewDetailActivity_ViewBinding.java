/*
 * Binds WebViewDetailActivity's web view, header, confirm text and progress bar into its fields
 * and sends clicks on the cancel view to onClickView through DetailCancelClickListener. confirm is
 * only stored and gets no listener. unbind works once: it nulls the four fields and detaches the
 * cancel listener.
 */
package com.tordavo.dhome.oa.main.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.tordavo.dhome.oa.R;

public class WebViewDetailActivity_ViewBinding implements Unbinder {
    public WebViewDetailActivity target;
    /**
     * Held only so unbind can detach the cancel listener; the activity has no field for this view.
     */
    public View cancelView;

    public WebViewDetailActivity_ViewBinding(final WebViewDetailActivity target, View source) {
        this.target = target;
        target.webView = Utils.castView(Utils.findRequiredView(source, R.id.webview_detail, "field 'webView'"), R.id.webview_detail, "field 'webView'", WebView.class);
        target.header = Utils.castView(Utils.findRequiredView(source, R.id.header, "field 'header'"), R.id.header, "field 'header'", TextView.class);
        target.confirm = Utils.castView(Utils.findRequiredView(source, R.id.confirm, "field 'confirm'"), R.id.confirm, "field 'confirm'", TextView.class);
        target.webprogress = Utils.castView(Utils.findRequiredView(source, R.id.webprogress_detail, "field 'webprogress'"), R.id.webprogress_detail, "field 'webprogress'", ProgressBar.class);
        View cancelButton = Utils.findRequiredView(source, R.id.cancel, "method 'onClickView'");
        this.cancelView = cancelButton;
        cancelButton.setOnClickListener(new DetailCancelClickListener(target));
    }

    @Override // butterknife.Unbinder
    public final void unbind() {
        WebViewDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first turns a second unbind into an IllegalStateException. Because the
        // activity's fields are nulled afterwards, its code must not use them after unbinding.
        this.target = null;
        target.webView = null;
        target.header = null;
        target.confirm = null;
        target.webprogress = null;
        this.cancelView.setOnClickListener(null);
        this.cancelView = null;
    }
}
