/*
 * Connects AddEventActivity's annotated fields to views found in the given root, and routes clicks
 * on the cancel and confirm views to target.onClickView. It keeps those two views so that unbind
 * can detach their listeners after clearing the target's fields. unbind may be called only once.
 */
package com.tordavo.dhome.oa.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.view.MyGridView;

public class AddEventActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null and uses that to reject a second call.
     */
    public AddEventActivity target;

    /**
     * The cancel view, kept only so that unbind can remove its click listener.
     */
    public View view2131230853;

    /**
     * The confirm view, kept for the same reason as the cancel view.
     */
    public View view2131230919;

    public AddEventActivity_ViewBinding(final AddEventActivity target, View source) {
        this.target = target;

        View view;
        // A single lookup serves both the cancel field and its click handler; the description
        // string names both uses.
        view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onClickView'");
        target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", ImageView.class);
        view2131230853 = view;
        // The listener's doClick sends the click to target.onClickView, which switches on the view
        // id.
        view.setOnClickListener(new AddEventActivity_ViewBinding.CancelClickListener(target));


        target.header = Utils.castView(Utils.findRequiredView(source, R.id.header, "field 'header'"), R.id.header, "field 'header'", TextView.class);

        view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onClickView'");
        target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", ImageView.class);
        view2131230919 = view;
        view.setOnClickListener(new AddEventActivity_ViewBinding.ConfirmClickListener(target));

        target.addEventContent = Utils.castView(Utils.findRequiredView(source, R.id.add_event_content, "field 'addEventContent'"), R.id.add_event_content, "field 'addEventContent'", EditText.class);
        target.gridView = Utils.castView(Utils.findRequiredView(source, R.id.add_event_iv, "field 'gridView'"), R.id.add_event_iv, "field 'gridView'", MyGridView.class);
    }

    @Override
    public final void unbind() {
        AddEventActivity target = this.target;
        // Clearing target first means any later unbind call fails here instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cancel = null;
        target.header = null;
        target.confirm = null;
        target.addEventContent = null;
        target.gridView = null;

        // The fields are already null, so these saved views are the only way left to remove the
        // listeners, which hold the activity.
        view2131230853.setOnClickListener(null);
        view2131230853 = null;
        view2131230919.setOnClickListener(null);
        view2131230919 = null;
    }

    /**
     * Holds the activity until unbind removes this listener from the cancel view.
     */
    public static final class CancelClickListener extends DebouncingOnClickListener {
        public final AddEventActivity target;

        public CancelClickListener(AddEventActivity target) {
            this.target = target;
        }

        @Override
        public final void doClick(View p0) {
            this.target.onClickView(p0);
        }
    }

    /**
     * Same forwarding as the cancel listener; onClickView tells the two apart by view id.
     */
    public static final class ConfirmClickListener extends DebouncingOnClickListener {
        public final AddEventActivity target;

        public ConfirmClickListener(AddEventActivity target) {
            this.target = target;
        }

        @Override
        public final void doClick(View p0) {
            this.target.onClickView(p0);
        }
    }
}
