/*
 * Connects ContactFragment to its inflated layout. Each @BindView field is found by id in the
 * source view, cast to its declared type and assigned to the fragment, and the contract_select
 * view gets a click listener that forwards to onClickView. findRequiredView and castView throw an
 * exception naming the field or method if an id is missing or a view has another type, so layout
 * edits must keep these ids and types. unbind() undoes the constructor: it clears every field,
 * detaches the click listener and drops both references.
 */
package com.tordavo.dhome.oa.main.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.view.MyListView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ContactFragment_ViewBinding implements Unbinder {
    public ContactFragment target;

    /**
     * Kept after construction so unbind can detach the click listener it installed.
     */
    public View contractSelectView;

    public ContactFragment_ViewBinding(ContactFragment target, View source) {
        this.target = target;

        target.contact_count = Utils.castView(Utils.findRequiredView(source, R.id.contact_count, "field 'contact_count'"), R.id.contact_count, "field 'contact_count'", TextView.class);
        target.contact_refresh = Utils.castView(Utils.findRequiredView(source, R.id.contact_refresh, "field 'contact_refresh'"), R.id.contact_refresh, "field 'contact_refresh'", SmartRefreshLayout.class);
        target.contactLv = Utils.castView(Utils.findRequiredView(source, R.id.contact_lv, "field 'contactLv'"), R.id.contact_lv, "field 'contactLv'", MyListView.class);
        target.edittext_cloud_data = Utils.castView(Utils.findRequiredView(source, R.id.edittext_cloud_data, "field 'edittext_cloud_data'"), R.id.edittext_cloud_data, "field 'edittext_cloud_data'", EditText.class);
        target.appbar = Utils.castView(Utils.findRequiredView(source, R.id.appbarLayout, "field 'appbar'"), R.id.appbarLayout, "field 'appbar'", AppBarLayout.class);
        target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.scrollView = Utils.castView(Utils.findRequiredView(source, R.id.scrollView, "field 'scrollView'"), R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", LinearLayout.class);
        target.tv_ll = Utils.castView(Utils.findRequiredView(source, R.id.tv_ll, "field 'tv_ll'"), R.id.tv_ll, "field 'tv_ll'", LinearLayout.class);
        target.remindRl = Utils.castView(Utils.findRequiredView(source, R.id.remindRl, "field 'remindRl'"), R.id.remindRl, "field 'remindRl'", RelativeLayout.class);
        target.edittext_select_rl = Utils.castView(Utils.findRequiredView(source, R.id.edittext_select_rl, "field 'edittext_select_rl'"), R.id.edittext_select_rl, "field 'edittext_select_rl'", RelativeLayout.class);
        target.edittext_select = Utils.castView(Utils.findRequiredView(source, R.id.edittext_select, "field 'edittext_select'"), R.id.edittext_select, "field 'edittext_select'", EditText.class);
        target.coordinatorLayout = Utils.castView(Utils.findRequiredView(source, R.id.coordinatorLayout, "field 'coordinatorLayout'"), R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        // The description text names the target method, so a missing id is reported against
        // onClickView rather than a field.
        contractSelectView = Utils.findRequiredView(source, R.id.contract_select, "method 'onClickView'");

        // The listener is a DebouncingOnClickListener subclass, so rapid repeated taps are
        // filtered before onClickView runs.
        contractSelectView.setOnClickListener(new ContactClickListener(target));
    }

    @Override
    public final void unbind() {
        ContactFragment target = this.target;
        // A second unbind throws, because target is null after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contact_count = null;
        target.contact_refresh = null;
        target.contactLv = null;
        target.edittext_cloud_data = null;
        target.appbar = null;
        target.toolbar = null;
        target.scrollView = null;
        target.title = null;
        target.tv_ll = null;
        target.remindRl = null;
        target.edittext_select_rl = null;
        target.edittext_select = null;
        target.coordinatorLayout = null;

        // The listener is detached before the reference is dropped, so the view no longer holds
        // the listener and through it the fragment.
        contractSelectView.setOnClickListener(null);
        contractSelectView = null;
    }
}
