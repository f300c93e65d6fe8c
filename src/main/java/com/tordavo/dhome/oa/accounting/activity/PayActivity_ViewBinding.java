/*
 * Connects PayActivity's view fields to the views under source and sends clicks on search and
 * cancel to onClickView, and unbind undoes all of it. Each field is looked up by id and cast to
 * its declared type through the butterknife Utils calls, so a missing view or a wrong type fails
 * here in the constructor. The two clicked views are kept in viewSearch and viewCancel so unbind
 * can remove their listeners. unbind may run once; a second call throws.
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

public class PayActivity_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, which checks it to detect a repeated call.
     */
    public PayActivity target;

    public View viewSearch;
    public View viewCancel;

    public PayActivity_ViewBinding(final PayActivity target, View source) {
        this.target = target;

        View view;
        target.header = Utils.castView(Utils.findRequiredView(source, R.id.header, "field 'header'"), R.id.header, "field 'header'", TextView.class);
        target.confirm = Utils.castView(Utils.findRequiredView(source, R.id.confirm, "field 'confirm'"), R.id.confirm, "field 'confirm'", ImageView.class);
        target.stance = Utils.castView(Utils.findRequiredView(source, R.id.stance, "field 'stance'"), R.id.stance, "field 'stance'", ImageView.class);
        // search is both a bound field and a click target, so its view is looked up once and
        // reused for the cast and for the listener.
        view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onClickView'");
        target.search = Utils.castView(view, R.id.search, "field 'search'", ImageView.class);
        viewSearch = view;
        view.setOnClickListener(new PayViewSearchClickListener(target));

        target.search_rl = Utils.castView(Utils.findRequiredView(source, R.id.search_rl, "field 'search_rl'"), R.id.search_rl, "field 'search_rl'", RelativeLayout.class);

        target.title_rl = Utils.castView(Utils.findRequiredView(source, R.id.title_rl, "field 'title_rl'"), R.id.title_rl, "field 'title_rl'", RelativeLayout.class);
        target.edittext_search = Utils.castView(Utils.findRequiredView(source, R.id.edittext_search, "field 'edittext_search'"), R.id.edittext_search, "field 'edittext_search'", EditText.class);
        target.remindRl = Utils.castView(Utils.findRequiredView(source, R.id.remindRl, "field 'remindRl'"), R.id.remindRl, "field 'remindRl'", RelativeLayout.class);
        target.lv = Utils.castView(Utils.findRequiredView(source, R.id.fragment_lv, "field 'lv'"), R.id.fragment_lv, "field 'lv'", ListView.class);
        target.refresh = Utils.castView(Utils.findRequiredView(source, R.id.fragment_refresh, "field 'refresh'"), R.id.fragment_refresh, "field 'refresh'", SmartRefreshLayout.class);

        // cancel has no field on the activity; only its listener is set, and the view is kept so
        // unbind can remove it.
        view = Utils.findRequiredView(source, R.id.cancel, "method 'onClickView'");
        viewCancel = view;
        view.setOnClickListener(new PayViewCancelClickListener(target));
    }

    @Override
    public final void unbind() {
        PayActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so any later call reaches the exception above.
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

        // Removing the listeners drops the references to the activity that the views held through
        // them.
        viewSearch.setOnClickListener(null);
        viewSearch = null;
        viewCancel.setOnClickListener(null);
        viewCancel = null;
    }
}
