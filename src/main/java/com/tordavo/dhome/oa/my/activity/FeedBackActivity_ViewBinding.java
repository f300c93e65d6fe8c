/*
 * Binds FeedBackActivity's title, confirm icon, content and contact inputs, count label and photo
 * grid from a source view, casting each found view to its widget type through Utils.
 * Confirm and cancel clicks go through debouncing listeners to onClickView. unbind reverses this
 * only once: it clears the target, nulls each field and detaches both listeners. It throws
 * IllegalStateException if called again.
 */
package com.tordavo.dhome.oa.my.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.view.MyGridView;

import butterknife.internal.Utils;

public class FeedBackActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this null check is what makes a second unbind throw.
   */
  public FeedBackActivity target;

  /**
   * Held only so unbind can clear the click listener; the activity keeps confirm as its own field.
   */
  public View confirmView;

  /**
   * Cancel is bound only for clicks, so this is the binding's sole reference to it.
   */
  public View cancelView;

  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.castView(Utils.findRequiredView(source, R.id.header, "field 'title'"), R.id.header, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onClickView'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", ImageView.class);
    confirmView = view;
    view.setOnClickListener(new FeedBackConfirmClickListener(target));
    target.feedback_content = Utils.castView(Utils.findRequiredView(source, R.id.feedback_content, "field 'feedback_content'"), R.id.feedback_content, "field 'feedback_content'", EditText.class);
    target.feedback_contact = Utils.castView(Utils.findRequiredView(source, R.id.feedback_contact, "field 'feedback_contact'"), R.id.feedback_contact, "field 'feedback_contact'", EditText.class);
    target.feedback_count = Utils.castView(Utils.findRequiredView(source, R.id.feedback_count, "field 'feedback_count'"), R.id.feedback_count, "field 'feedback_count'", TextView.class);
    target.gridView = Utils.castView(Utils.findRequiredView(source, R.id.feedback_photo, "field 'gridView'"), R.id.feedback_photo, "field 'gridView'", MyGridView.class);
    // The id description names only the method, because cancel has no field on the activity.
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClickView'");
    cancelView = view;
    view.setOnClickListener(new FeedBackCancelClickListener(target));
  }

  @Override
  public void unbind() {
    FeedBackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.confirm = null;
    target.feedback_content = null;
    target.feedback_contact = null;
    target.feedback_count = null;
    target.gridView = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
