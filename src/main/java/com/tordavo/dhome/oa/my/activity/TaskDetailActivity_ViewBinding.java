/*
 * Connects TaskDetailActivity's view fields and its click handler to a view tree, and later undoes
 * that. The constructor looks up each view by id in source, checks its class and stores it in the
 * matching activity field. Five clickable views get a listener that calls onClickView. Those five
 * views are also kept here so unbind can detach their listeners after nulling the activity's
 * fields. Binding must happen before initViews or initData touch any field, and unbind may run
 * only once.
 */
package com.tordavo.dhome.oa.my.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordavo.dhome.oa.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TaskDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. unbind uses a null here to detect a second call.
     */
    public TaskDetailActivity target;

    /**
     * These five views are kept only so unbind can remove their click listeners. completeBtnView
     * is task_detail_complete_btn_rl, cancelView is cancel, sendView is task_detail_send_rl,
     * chatBtnView is task_detail_chat_btn_rl, and completeView is task_detail_complete_rl.
     */
    public View completeBtnView;

    public View cancelView;

    public View sendView;

    public View chatBtnView;

    public View completeView;

    /**
     * source must contain every id looked up below. A missing view, or one of the wrong class,
     * makes Butter Knife's Utils throw, with the quoted description naming the field or method in
     * the message.
     */
    public TaskDetailActivity_ViewBinding(final TaskDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each line finds the view by id, casts it to the field's declared class and assigns it
        // straight into the activity, so the activity's fields are usable as soon as this
        // constructor returns.
        target.header = Utils.castView(Utils.findRequiredView(source, R.id.header, "field 'header'"), R.id.header, "field 'header'", TextView.class);
        target.confirm = Utils.castView(Utils.findRequiredView(source, R.id.confirm, "field 'confirm'"), R.id.confirm, "field 'confirm'", ImageView.class);
        target.remindRl = Utils.castView(Utils.findRequiredView(source, R.id.remindRl, "field 'remindRl'"), R.id.remindRl, "field 'remindRl'", RelativeLayout.class);
        target.task_detail_title = Utils.castView(Utils.findRequiredView(source, R.id.task_detail_title, "field 'task_detail_title'"), R.id.task_detail_title, "field 'task_detail_title'", TextView.class);
        target.task_detail_content = Utils.castView(Utils.findRequiredView(source, R.id.task_detail_content, "field 'task_detail_content'"), R.id.task_detail_content, "field 'task_detail_content'", TextView.class);
        target.task_detail_report = Utils.castView(Utils.findRequiredView(source, R.id.task_detail_report, "field 'task_detail_report'"), R.id.task_detail_report, "field 'task_detail_report'", TextView.class);
        target.task_detail_status = Utils.castView(Utils.findRequiredView(source, R.id.task_detail_status, "field 'task_detail_status'"), R.id.task_detail_status, "field 'task_detail_status'", TextView.class);
        target.task_detail_start = Utils.castView(Utils.findRequiredView(source, R.id.task_detail_start, "field 'task_detail_start'"), R.id.task_detail_start, "field 'task_detail_start'", TextView.class);
        target.task_detail_end = Utils.castView(Utils.findRequiredView(source, R.id.task_detail_end, "field 'task_detail_end'"), R.id.task_detail_end, "field 'task_detail_end'", TextView.class);
        target.listView = Utils.castView(Utils.findRequiredView(source, R.id.task_detail_lv, "field 'listView'"), R.id.task_detail_lv, "field 'listView'", ListView.class);
        target.task_detail_complete_ll = Utils.castView(Utils.findRequiredView(source, R.id.task_detail_complete_ll, "field 'task_detail_complete_ll'"), R.id.task_detail_complete_ll, "field 'task_detail_complete_ll'", LinearLayout.class);
        target.task_detail_chat_ll = Utils.castView(Utils.findRequiredView(source, R.id.task_detail_chat_ll, "field 'task_detail_chat_ll'"), R.id.task_detail_chat_ll, "field 'task_detail_chat_ll'", LinearLayout.class);
        target.task_detail_disposeEt = Utils.castView(Utils.findRequiredView(source, R.id.task_detail_disposeEt, "field 'task_detail_disposeEt'"), R.id.task_detail_disposeEt, "field 'task_detail_disposeEt'", EditText.class);
        // This panel is both a bound field and a click target, so one lookup serves both and its
        // description names both uses.
        view = Utils.findRequiredView(source, R.id.task_detail_complete_btn_rl, "field 'task_detail_complete_btn_rl' and method 'onClickView'");
        target.task_detail_complete_btn_rl = Utils.castView(view, R.id.task_detail_complete_btn_rl, "field 'task_detail_complete_btn_rl'", RelativeLayout.class);
        completeBtnView = view;
        // All five listeners forward to the same onClickView, which tells the targets apart by
        // view id.
        view.setOnClickListener(new CompleteBtnClickListener(target));
        target.item_task_detail_tv1 = Utils.castView(Utils.findRequiredView(source, R.id.item_task_detail_tv1, "field 'item_task_detail_tv1'"), R.id.item_task_detail_tv1, "field 'item_task_detail_tv1'", TextView.class);
        target.refresh = Utils.castView(Utils.findRequiredView(source, R.id.task_detail_refresh, "field 'refresh'"), R.id.task_detail_refresh, "field 'refresh'", SmartRefreshLayout.class);
        target.barLayout = Utils.castView(Utils.findRequiredView(source, R.id.barLayout, "field 'barLayout'"), R.id.barLayout, "field 'barLayout'", AppBarLayout.class);
        target.coordinatorLayout = Utils.castView(Utils.findRequiredView(source, R.id.coordinatorLayout, "field 'coordinatorLayout'"), R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        target.constraintLayout = Utils.castView(Utils.findRequiredView(source, R.id.task_stick_bar, "field 'constraintLayout'"), R.id.task_stick_bar, "field 'constraintLayout'", ConstraintLayout.class);
        // The remaining click targets have no field in the activity; they only get a listener.
        view = Utils.findRequiredView(source, R.id.task_detail_send_rl, "method 'onClickView'");
        sendView = view;
        view.setOnClickListener(new SendClickListener(target));
        view = Utils.findRequiredView(source, R.id.cancel, "method 'onClickView'");
        cancelView = view;
        view.setOnClickListener(new CancelClickListener(target));
        view = Utils.findRequiredView(source, R.id.task_detail_chat_btn_rl, "method 'onClickView'");
        chatBtnView = view;
        view.setOnClickListener(new ChatBtnClickListener(target));
        view = Utils.findRequiredView(source, R.id.task_detail_complete_rl, "method 'onClickView'");
        completeView = view;
        view.setOnClickListener(new CompleteClickListener(target));
    }

    @Override
    public void unbind() {
        TaskDetailActivity target = this.target;
        // A second unbind fails fast instead of working on an activity that has already been
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls exactly the fields the constructor assigned, dropping the activity's references
        // into the view tree.
        target.header = null;
        target.confirm = null;
        target.remindRl = null;
        target.task_detail_title = null;
        target.task_detail_content = null;
        target.task_detail_report = null;
        target.task_detail_status = null;
        target.task_detail_start = null;
        target.task_detail_end = null;
        target.listView = null;
        target.task_detail_complete_ll = null;
        target.task_detail_chat_ll = null;
        target.task_detail_disposeEt = null;
        target.task_detail_complete_btn_rl = null;
        target.item_task_detail_tv1 = null;
        target.refresh = null;
        target.barLayout = null;
        target.coordinatorLayout = null;
        target.constraintLayout = null;

        // Listeners are removed from the kept views so those views no longer reference the
        // activity through them.
        completeBtnView.setOnClickListener(null);
        completeBtnView = null;
        sendView.setOnClickListener(null);
        sendView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
        chatBtnView.setOnClickListener(null);
        chatBtnView = null;
        completeView.setOnClickListener(null);
        completeView = null;
    }
}
