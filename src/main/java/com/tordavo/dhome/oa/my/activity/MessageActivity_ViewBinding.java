/*
 * Wires MessageActivity's views to its fields and click handlers, and undoes that wiring later.
 * The constructor looks up each view by resource id inside the given root view and casts it to the
 * field's type. For five clickable views it attaches one of the small listener classes, each of
 * which forwards to MessageActivity.onClickView. It keeps a reference to each of those clickable
 * views so that unbind can detach the listeners. unbind clears every field it set and may run only
 * once per binding.
 */
package com.tordavo.dhome.oa.my.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.view.MyListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

/**
 * Works as a one-shot pair: construct it against a bound root view, then call unbind exactly once
 * when the activity's views go away.
 */
public class MessageActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind. unbind uses it as the "still bound" flag and
   * sets it to null first.
   */
  public MessageActivity target;

  /**
   * The cancel, apply, approval and circle views get no field on the activity, so holding them
   * here is the only way unbind can reach them to detach their listeners.
   */
  public View cancelView;

  public View applyView;

  public View approvalView;

  public View circleView;

  public View searchView;

  /**
   * Each lookup passes a description string that ViewBindingUtils receives along with the id. The
   * whole binding depends on every listed id being present under source.
   */
  public MessageActivity_ViewBinding(final MessageActivity target, View source) {
    this.target = target;

    View view;
    // Lookup and cast are separate calls: the first locates the view by id, the second converts it
    // to the declared widget type of the target field.
    view = Utils.findRequiredView(source, R.id.message_approval_content, "field 'message_approval_content'");
    target.message_approval_content = Utils.castView(view, R.id.message_approval_content, "field 'message_approval_content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.message_apply_content, "field 'message_apply_content'");
    target.message_apply_content = Utils.castView(view, R.id.message_apply_content, "field 'message_apply_content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.message_circle_content, "field 'message_circle_content'");
    target.message_circle_content = Utils.castView(view, R.id.message_circle_content, "field 'message_circle_content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.header, "field 'header'");
    target.header = Utils.castView(view, R.id.header, "field 'header'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.stance, "field 'stance'");
    target.stance = Utils.castView(view, R.id.stance, "field 'stance'", ImageView.class);
    // The search view is the only one that is both stored on the activity and given a click
    // listener, so its description names both the field and the handler.
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onClickView'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", ImageView.class);
    searchView = view;
    view.setOnClickListener(new SearchClickListener(target));
    view = Utils.findRequiredView(source, R.id.search_rl, "field 'search_rl'");
    target.search_rl = Utils.castView(view, R.id.search_rl, "field 'search_rl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.title_rl, "field 'title_rl'");
    target.title_rl = Utils.castView(view, R.id.title_rl, "field 'title_rl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.messageRemindRl, "field 'remindRl'");
    target.remindRl = Utils.castView(view, R.id.messageRemindRl, "field 'remindRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.message_fragment_lv, "field 'lv'");
    target.lv = Utils.castView(view, R.id.message_fragment_lv, "field 'lv'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.message_fragment_refresh, "field 'refresh'");
    target.refresh = Utils.castView(view, R.id.message_fragment_refresh, "field 'refresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.edittext_search, "field 'edittext_search'");
    target.edittext_search = Utils.castView(view, R.id.edittext_search, "field 'edittext_search'", EditText.class);
    // From here on the views are bound only for clicks. Each is kept in this binding's own field,
    // and all of them route to the same onClickView, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClickView'");
    cancelView = view;
    view.setOnClickListener(new CancelClickListener(target));
    view = Utils.findRequiredView(source, R.id.message_apply, "method 'onClickView'");
    applyView = view;
    view.setOnClickListener(new ApplyClickListener(target));
    view = Utils.findRequiredView(source, R.id.message_approval, "method 'onClickView'");
    approvalView = view;
    view.setOnClickListener(new ApprovalClickListener(target));
    view = Utils.findRequiredView(source, R.id.message_circle, "method 'onClickView'");
    circleView = view;
    view.setOnClickListener(new CircleClickListener(target));
  }

  @Override
  public void unbind() {
    MessageActivity target = this.target;
    // A second unbind call finds target already null and throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.message_approval_content = null;
    target.message_apply_content = null;
    target.message_circle_content = null;
    target.header = null;
    target.confirm = null;
    target.stance = null;
    target.search = null;
    target.search_rl = null;
    target.title_rl = null;
    target.remindRl = null;
    target.lv = null;
    target.refresh = null;
    target.edittext_search = null;

    // Detaching the listeners drops their references to the activity. Nulling the view fields then
    // releases the views themselves from this binding.
    searchView.setOnClickListener(null);
    searchView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    applyView.setOnClickListener(null);
    applyView = null;
    approvalView.setOnClickListener(null);
    approvalView = null;
    circleView.setOnClickListener(null);
    circleView = null;
  }
}
