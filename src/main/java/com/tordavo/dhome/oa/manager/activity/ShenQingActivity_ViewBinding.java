/*
 * Fills ShenQingActivity's cancel, header and listView fields from a source view. Cancel and
 * confirm clicks go to onClickView through CancelClickListener and ConfirmClickListener. Both
 * clickable views are kept so that unbind can remove their listeners along with the activity's
 * fields. unbind throws IllegalStateException if it is called a second time.
 */
package com.tordavo.dhome.oa.manager.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.tordavo.dhome.oa.R;

public class ShenQingActivity_ViewBinding implements Unbinder {
    public ShenQingActivity target;

    public View cancelView;
    public View confirmView;

    public ShenQingActivity_ViewBinding(final ShenQingActivity target, View source) {
        this.target = target;

        View view;
        // Cancel is both a field and a click target, so one lookup serves both.
        view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onClickView'");
        target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", ImageView.class);
        cancelView = view;
        view.setOnClickListener(new CancelClickListener(target));
        target.header = Utils.castView(Utils.findRequiredView(source, R.id.header, "field 'header'"), R.id.header, "field 'header'", TextView.class);
        target.listView = Utils.castView(Utils.findRequiredView(source, R.id.listView, "field 'listView'"), R.id.listView, "field 'listView'", ListView.class);
        // Confirm has no field in the activity; only its click listener is bound.
        view = Utils.findRequiredView(source, R.id.confirm, "method 'onClickView'");
        confirmView = view;
        view.setOnClickListener(new ConfirmClickListener(target));
    }

    @Override
    public void unbind() {
        ShenQingActivity target = this.target;
        // A null target means an earlier unbind already cleared everything.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cancel = null;
        target.header = null;
        target.listView = null;

        cancelView.setOnClickListener(null);
        cancelView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
