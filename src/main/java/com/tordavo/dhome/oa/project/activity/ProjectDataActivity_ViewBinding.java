/*
 * Connects ProjectDataActivity's view fields and its click handler to the views inside a source
 * view. The constructor looks up each required view by id and casts it into the target's field.
 * confirm, project_data_add and cancel each get a DebouncingClickListener that forwards to
 * onClickView, and they are kept so the listeners can be removed later. unbind clears the target,
 * sets the fields to null and detaches the listeners, and calling it again throws
 * IllegalStateException.
 */
package com.tordavo.dhome.oa.project.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.view.MyListView;

public class ProjectDataActivity_ViewBinding implements Unbinder {
    /**
     * Stays non-null until unbind, and serves as the check that unbind runs only once.
     */
    public ProjectDataActivity target;

    /**
     * Kept only for detaching listeners in unbind. cancelView is the only reference to cancel,
     * because the activity binds no field for it.
     */
    public View confirmView;
    public View project_data_addView;
    public View cancelView;

    public ProjectDataActivity_ViewBinding(final ProjectDataActivity target, View source) {
        this.target = target;

        View view;
        target.header = Utils.castView(Utils.findRequiredView(source, R.id.header, "field 'header'"), R.id.header, "field 'header'", TextView.class);
        // The same lookup fills the confirm field and receives the click listener, so onClickView
        // matches the click by confirm's id.
        view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onClickView'");
        target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", ImageView.class);
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.project_data_add, "field 'project_data_add' and method 'onClickView'");
        target.project_data_add = Utils.castView(view, R.id.project_data_add, "field 'project_data_add'", ImageView.class);
        project_data_addView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        target.listView = Utils.castView(Utils.findRequiredView(source, R.id.project_data_lv, "field 'listView'"), R.id.project_data_lv, "field 'listView'", MyListView.class);
        // cancel's description names only the method, because no activity field holds it.
        view = Utils.findRequiredView(source, R.id.cancel, "method 'onClickView'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
    }

    @Override
    public final void unbind() {
        // The target is copied before the field is set to null, so its view fields can still be
        // cleared through the local.
        ProjectDataActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.header = null;
        target.confirm = null;
        target.project_data_add = null;
        target.listView = null;

        // After the listeners are removed, the retained views can no longer call onClickView on
        // the activity.
        confirmView.setOnClickListener(null);
        confirmView = null;
        project_data_addView.setOnClickListener(null);
        project_data_addView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
