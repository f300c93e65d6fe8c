/*
 * Connects ReimbursementActivity's view fields to the views under source and routes clicks on
 * search and cancel to onClickView; unbind reverses this. Each field is found by id and cast to
 * its declared type with the butterknife Utils calls, so a missing view or a wrong type fails
 * during construction. viewSearch and viewCancel keep the clicked views so their listeners can be
 * removed later. unbind works once; a second call throws.
 */
package com.tordavo.dhome.oa.accounting.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordavo.dhome.oa.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ReimbursementActivity_ViewBinding implements Unbinder {

    /**
     * Becomes null in unbind, which uses it to detect a repeated call.
     */
    public ReimbursementActivity target;

    public View viewSearch;
    public View viewCancel;

    public ReimbursementActivity_ViewBinding(final ReimbursementActivity target, View source) {
        this.target = target;

        View view;
        target.header = Utils.castView(Utils.findRequiredView(source, R.id.header, "field 'header'"), R.id.header, "field 'header'", TextView.class);
        target.confirm = Utils.castView(Utils.findRequiredView(source, R.id.confirm, "field 'confirm'"), R.id.confirm, "field 'confirm'", ImageView.class);
        target.stance = Utils.castView(Utils.findRequiredView(source, R.id.stance, "field 'stance'"), R.id.stance, "field 'stance'", ImageView.class);
        // search is both a bound field and a click target, so one lookup serves the cast and the
        // listener.
        view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onClickView'");
        target.search = Utils.castView(view, R.id.search, "field 'search'", ImageView.class);
        viewSearch = view;
        view.setOnClickListener(new ReimbursementViewSearchClickListener(target));

        target.search_rl = Utils.castView(Utils.findRequiredView(source, R.id.search_rl, "field 'search_rl'"), R.id.search_rl, "field 'search_rl'", RelativeLayout.class);

        target.title_rl = Utils.castView(Utils.findRequiredView(source, R.id.title_rl, "field 'title_rl'"), R.id.title_rl, "field 'title_rl'", RelativeLayout.class);
        target.edittext_search = Utils.castView(Utils.findRequiredView(source, R.id.edittext_search, "field 'edittext_search'"), R.id.edittext_search, "field 'edittext_search'", EditText.class);
        target.remindRl = Utils.castView(Utils.findRequiredView(source, R.id.remindRl, "field 'remindRl'"), R.id.remindRl, "field 'remindRl'", RelativeLayout.class);
        target.lv = Utils.castView(Utils.findRequiredView(source, R.id.fragment_lv, "field 'lv'"), R.id.fragment_lv, "field 'lv'", ListView.class);
        target.refresh = Utils.castView(Utils.findRequiredView(source, R.id.fragment_refresh, "field 'refresh'"), R.id.fragment_refresh, "field 'refresh'", SmartRefreshLayout.class);

        // cancel is not a field on the activity; only its listener is set, and the view is kept so
        // unbind can remove it.
        view = Utils.findRequiredView(source, R.id.cancel, "method 'onClickView'");
        viewCancel = view;
        view.setOnClickListener(new ReimbursementViewCancelClickListener(target));
    }

    @Override
    public final void unbind() {
        ReimbursementActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields are nulled so any later call reaches the exception above.
        this.target = null;

        target.header = null;
        target.confirm = null;
        target.stance = null;
        target.search = null;
        target.search_rl = null;
        target.title_rl = null;
        target.edittext_search = null;
        target.remindRl = null;
        target.lv = null;
        target.refresh = null;

        // Clearing the listeners removes the references to the activity that the views held
        // through them.
        viewSearch.setOnClickListener(null);
        viewSearch = null;
        viewCancel.setOnClickListener(null);
        viewCancel = null;
    }
}
