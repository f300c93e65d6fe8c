/*
 * Fills PostActivity's header text and confirm icon. It attaches a click listener to four views,
 * cancel and the three application rows, and each forwards to onClickView, which tells them apart
 * by view id. These four views have no fields on the activity, so each is kept here for unbind.
 * unbind runs once: it nulls target, clears the two fields and removes all four listeners, and a
 * second call throws IllegalStateException.
 */
package com.tordavo.dhome.oa.administration.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.tordavo.dhome.oa.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PostActivity_ViewBinding implements Unbinder {
  public PostActivity target;

  public View cancelView;

  public View becomeWorkerView;

  public View newPostView;

  public View leaveOfficeView;

  public PostActivity_ViewBinding(final PostActivity target, View source) {
    this.target = target;

    // One local is reused for each clickable view, and each is saved to its own field before the
    // next lookup overwrites it.
    View view;
    // find each required view, then cast it to the field's type
    target.title = Utils.castView(Utils.findRequiredView(source, R.id.header, "field 'title'"), R.id.header, "field 'title'", TextView.class);
    target.confirm = Utils.castView(Utils.findRequiredView(source, R.id.confirm, "field 'confirm'"), R.id.confirm, "field 'confirm'", ImageView.class);
    // The description names only the method because the activity keeps no field for this view.
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClickView'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.become_worker_rl, "method 'onClickView'");
    becomeWorkerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_post_rl, "method 'onClickView'");
    newPostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.leave_office_rl, "method 'onClickView'");
    leaveOfficeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PostActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.confirm = null;

    // Removing each listener drops the view's hold on the anonymous class and, through it, on the
    // activity.
    cancelView.setOnClickListener(null);
    cancelView = null;
    becomeWorkerView.setOnClickListener(null);
    becomeWorkerView = null;
    newPostView.setOnClickListener(null);
    newPostView = null;
    leaveOfficeView.setOnClickListener(null);
    leaveOfficeView = null;
  }
}
