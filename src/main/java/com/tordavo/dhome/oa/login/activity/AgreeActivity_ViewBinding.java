/*
 * Looks up five views by id in the given root, casts each to its declared widget type and writes
 * it straight into AgreeActivity's package-private fields; unbind clears those fields and the
 * target. findRequiredView throws when an id is missing, and castView throws when the view has
 * another type. Both name the quoted field in the message, so a layout change shows up at bind
 * time rather than as a null later.
 */
package com.tordavo.dhome.oa.login.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.tordavo.dhome.oa.R;

import butterknife.internal.Utils;

public class AgreeActivity_ViewBinding implements Unbinder {
    public AgreeActivity target;

    public AgreeActivity_ViewBinding(AgreeActivity agreeActivity, View view) {
        this.target = agreeActivity;
        agreeActivity.webView = (WebView) Utils.castView(Utils.findRequiredView(view, R.id.agreewebview, "field 'webView'"), R.id.agreewebview, "field 'webView'", WebView.class);
        agreeActivity.cancel = (ImageView) Utils.castView(Utils.findRequiredView(view, R.id.cancel, "field 'cancel'"), R.id.cancel, "field 'cancel'", ImageView.class);
        agreeActivity.header = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.header, "field 'header'"), R.id.header, "field 'header'", TextView.class);
        agreeActivity.confirm = (ImageView) Utils.castView(Utils.findRequiredView(view, R.id.confirm, "field 'confirm'"), R.id.confirm, "field 'confirm'", ImageView.class);
        agreeActivity.agreeprogress = (ProgressBar) Utils.castView(Utils.findRequiredView(view, R.id.agreeprogress, "field 'agreeprogress'"), R.id.agreeprogress, "field 'agreeprogress'", ProgressBar.class);
    }

    @Override
    public final void unbind() {
        AgreeActivity agreeActivity = this.target;
        // A non-null target means the bindings are still live. After the first unbind it is null,
        // so a second call reaches the IllegalStateException.
        if (agreeActivity != null) {
            this.target = null;
            agreeActivity.webView = null;
            agreeActivity.cancel = null;
            agreeActivity.header = null;
            agreeActivity.confirm = null;
            agreeActivity.agreeprogress = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
