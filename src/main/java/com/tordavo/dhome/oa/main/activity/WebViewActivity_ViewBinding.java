/*
 * Binds WebViewActivity's views from an inflated source view. The header, comment container,
 * comment input, confirm text, progress bar and web parent go into activity fields. The confirm,
 * cancel, comment and delete-comment views get click listeners that all forward, with the clicked
 * view, to the activity's single onClickView, so that method must tell them apart by the view.
 * unbind works once: it nulls the six fields and detaches the four listeners.
 */
package com.tordavo.dhome.oa.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.tordavo.dhome.oa.R;

public class WebViewActivity_ViewBinding implements Unbinder {
    public WebViewActivity target;
    /**
     * The four views are held here only so unbind can detach their listeners; confirm is the only
     * one also stored on the activity.
     */
    public View confirmView;
    public View cancelView;
    public View commentView;
    public View deleteCommentView;

    public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
        this.target = target;
        target.header = Utils.castView(Utils.findRequiredView(source, R.id.header, "field 'header'"), R.id.header, "field 'header'", TextView.class);
        target.comment_ll = Utils.castView(Utils.findRequiredView(source, R.id.comment_ll, "field 'comment_ll'"), R.id.comment_ll, "field 'comment_ll'", LinearLayout.class);
        target.comment_et = Utils.castView(Utils.findRequiredView(source, R.id.comment_et, "field 'comment_et'"), R.id.comment_et, "field 'comment_et'", EditText.class);
        // confirm is both a field and a click target, so it is looked up once and that same view
        // is cast for the field and given a listener.
        View confirmButton = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onClickView'");
        target.confirm = Utils.castView(confirmButton, R.id.confirm, "field 'confirm'", TextView.class);
        this.confirmView = confirmButton;
        confirmButton.setOnClickListener(new ConfirmClickListener(target));
        target.webprogress = Utils.castView(Utils.findRequiredView(source, R.id.webprogress, "field 'webprogress'"), R.id.webprogress, "field 'webprogress'", ProgressBar.class);
        // The view with id webview is requested as a RelativeLayout and stored in mWebParent.
        target.mWebParent = Utils.castView(Utils.findRequiredView(source, R.id.webview, "field 'mWebParent'"), R.id.webview, "field 'mWebParent'", RelativeLayout.class);
        View cancelButton = Utils.findRequiredView(source, R.id.cancel, "method 'onClickView'");
        this.cancelView = cancelButton;
        cancelButton.setOnClickListener(new CancelClickListener(target));
        View commentButton = Utils.findRequiredView(source, R.id.comment_btn, "method 'onClickView'");
        this.commentView = commentButton;
        commentButton.setOnClickListener(new CommentClickListener(target));
        View deleteCommentButton = Utils.findRequiredView(source, R.id.delect_comment, "method 'onClickView'");
        this.deleteCommentView = deleteCommentButton;
        deleteCommentButton.setOnClickListener(new DeleteCommentClickListener(target));
    }

    @Override // butterknife.Unbinder
    public final void unbind() {
        WebViewActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before anything else makes a repeated unbind throw rather than null the
        // fields twice. Detaching the listeners drops the references to the activity that those
        // listeners hold.
        this.target = null;
        target.header = null;
        target.comment_ll = null;
        target.comment_et = null;
        target.confirm = null;
        target.webprogress = null;
        target.mWebParent = null;
        this.confirmView.setOnClickListener(null);
        this.confirmView = null;
        this.cancelView.setOnClickListener(null);
        this.cancelView = null;
        this.commentView.setOnClickListener(null);
        this.commentView = null;
        this.deleteCommentView.setOnClickListener(null);
        this.deleteCommentView = null;
    }
}
