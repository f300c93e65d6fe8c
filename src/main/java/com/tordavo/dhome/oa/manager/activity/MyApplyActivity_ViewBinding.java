/*
 * Connects MyApplyActivity to activity_my_apply: casts the title bar, search bar, tab strip and
 * pager into its fields and routes clicks on search and cancel to onClickView. unbind runs once.
 */
package com.tordavo.dhome.oa.manager.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordavo.dhome.oa.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

/**
 * Fills MyApplyActivity's package-private view fields directly, so this class must stay in the
 * same package as the activity.
 */
public class MyApplyActivity_ViewBinding implements Unbinder {
    public MyApplyActivity target;

    public View searchView;
    public View cancelView;

    /**
     * Each lookup throws if its id is missing from source or the view has another type. A layout
     * lacking any of these views therefore fails here rather than later in
     * MyApplyActivity.initData, which dereferences these fields.
     */
    public MyApplyActivity_ViewBinding(final MyApplyActivity target, View source) {
        this.target = target;

        View view;
        target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", TextView.class);
        target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", ImageView.class);
        target.stance = Utils.findRequiredViewAsType(source, R.id.stance, "field 'stance'", ImageView.class);
        // Search is found once and used both as the field and as the click source; in
        // MyApplyActivity.onClickView its click flips searchMode.
        view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onClickView'");
        target.search = Utils.castView(view, R.id.search, "field 'search'", ImageView.class);
        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        target.search_rl = Utils.findRequiredViewAsType(source, R.id.search_rl, "field 'search_rl'", RelativeLayout.class);
        target.title_rl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'title_rl'", RelativeLayout.class);
        // Field names need not match ids: tabLayout and viewPager come from my_apply_tablayout and
        // my_apply_viewpager.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.my_apply_tablayout, "field 'tabLayout'", SmartTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.my_apply_viewpager, "field 'viewPager'", ViewPager.class);
        target.edittext_search = Utils.findRequiredViewAsType(source, R.id.edittext_search, "field 'edittext_search'", EditText.class);
        // Cancel has no field; it is bound only for its click, which makes onClickView call
        // finish().
        view = Utils.findRequiredView(source, R.id.cancel, "method 'onClickView'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MyApplyActivity target = this.target;
        // The check comes before the listener removal below, so a second call throws here instead
        // of failing on the already nulled searchView.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.header = null;
        target.confirm = null;
        target.stance = null;
        target.search = null;
        target.search_rl = null;
        target.title_rl = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.edittext_search = null;

        // Clearing the listeners removes the views' hold on target through the anonymous click
        // callbacks.
        searchView.setOnClickListener(null);
        searchView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
