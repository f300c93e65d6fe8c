/*
 * Fills MyApprovalActivity's annotated view fields by looking up each id under a source view.
 * Clicks on the search and cancel views go to onClickView through SearchClickListener and
 * ApprovalCancelClickListener. The two clickable views are kept so that unbind can remove their
 * listeners. unbind also clears the activity's fields and may run only once.
 */
package com.tordavo.dhome.oa.manager.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.tordavo.dhome.oa.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class MyApprovalActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind. A null value means the bindings are already released.
     */
    public MyApprovalActivity target;

    /**
     * Kept only so that unbind can detach the listeners from these views.
     */
    public View searchView;
    public View cancelView;

    public MyApprovalActivity_ViewBinding(final MyApprovalActivity target, View source) {
        this.target = target;

        View view;
        target.header = Utils.castView(Utils.findRequiredView(source, R.id.header, "field 'header'"), R.id.header, "field 'header'", TextView.class);
        target.confirm = Utils.castView(Utils.findRequiredView(source, R.id.confirm, "field 'confirm'"), R.id.confirm, "field 'confirm'", ImageView.class);
        target.stance = Utils.castView(Utils.findRequiredView(source, R.id.stance, "field 'stance'"), R.id.stance, "field 'stance'", ImageView.class);
        // The search view is both a field and a click target, so a single lookup serves both.
        view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onClickView'");
        target.search = Utils.castView(view, R.id.search, "field 'search'", ImageView.class);
        searchView = view;
        view.setOnClickListener(new SearchClickListener(target));
        target.search_rl = Utils.castView(Utils.findRequiredView(source, R.id.search_rl, "field 'search_rl'"), R.id.search_rl, "field 'search_rl'", RelativeLayout.class);
        target.title_rl = Utils.castView(Utils.findRequiredView(source, R.id.title_rl, "field 'title_rl'"), R.id.title_rl, "field 'title_rl'", RelativeLayout.class);
        target.tabLayout = Utils.castView(Utils.findRequiredView(source, R.id.my_approval_tablayout, "field 'tabLayout'"), R.id.my_approval_tablayout, "field 'tabLayout'", SmartTabLayout.class);
        target.viewPager = Utils.castView(Utils.findRequiredView(source, R.id.my_approval_viewpager, "field 'viewPager'"), R.id.my_approval_viewpager, "field 'viewPager'", ViewPager.class);
        target.edittext_search = Utils.castView(Utils.findRequiredView(source, R.id.edittext_search, "field 'edittext_search'"), R.id.edittext_search, "field 'edittext_search'", EditText.class);
        // Cancel has no field in the activity; only its click listener is bound.
        view = Utils.findRequiredView(source, R.id.cancel, "method 'onClickView'");
        cancelView = view;
        view.setOnClickListener(new ApprovalCancelClickListener(target));
    }

    @Override
    public void unbind() {
        MyApprovalActivity target = this.target;
        // A second call finds target already null and throws instead of clearing the fields again.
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

        // Removing the listeners means these views no longer reach the activity through them.
        searchView.setOnClickListener(null);
        searchView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
