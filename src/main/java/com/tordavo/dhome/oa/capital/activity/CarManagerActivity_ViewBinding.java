/*
 * Binds CarManagerActivity's annotated fields to views found in the source view and routes search
 * and cancel clicks to onClickView. The constructor looks up each id, checks the view's type and
 * stores it on the target. It keeps the two clicked views so a() can remove their listeners. a()
 * nulls every bound field and listener and may run only once.
 */
package com.tordavo.dhome.oa.capital.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.tordavo.dhome.oa.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import butterknife.internal.Utils;

public class CarManagerActivity_ViewBinding implements Unbinder {
    public CarManagerActivity target;

    public View searchView;
    public View view2;

    public CarManagerActivity_ViewBinding(CarManagerActivity target, View source) {
        this.target = target;

        View view;
        target.header = Utils.castView(Utils.findRequiredView(source, R.id.header, "field 'header'"), R.id.header, "field 'header'", TextView.class);
        target.confirm = Utils.castView(Utils.findRequiredView(source, R.id.confirm, "field 'confirm'"), R.id.confirm, "field 'confirm'", ImageView.class);
        target.stance = Utils.castView(Utils.findRequiredView(source, R.id.stance, "field 'stance'"), R.id.stance, "field 'stance'", ImageView.class);
        // The search view is both a bound field and a click source, so its lookup description
        // names both.
        view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onClickView'");
        target.search = Utils.castView(view, R.id.search, "field 'search'", ImageView.class);
        searchView = view;
        view.setOnClickListener(new CarSearchClickListener(target));
        target.search_rl = Utils.castView(Utils.findRequiredView(source, R.id.search_rl, "field 'search_rl'"), R.id.search_rl, "field 'search_rl'", RelativeLayout.class);
        target.title_rl = Utils.castView(Utils.findRequiredView(source, R.id.title_rl, "field 'title_rl'"), R.id.title_rl, "field 'title_rl'", RelativeLayout.class);
        target.edittext_search = Utils.castView(Utils.findRequiredView(source, R.id.edittext_search, "field 'edittext_search'"), R.id.edittext_search, "field 'edittext_search'", EditText.class);
        target.tabLayout = Utils.castView(Utils.findRequiredView(source, R.id.car_manager_tablayout, "field 'tabLayout'"), R.id.car_manager_tablayout, "field 'tabLayout'", SmartTabLayout.class);
        target.viewPager = Utils.castView(Utils.findRequiredView(source, R.id.car_manager_viewpager, "field 'viewPager'"), R.id.car_manager_viewpager, "field 'viewPager'", ViewPager.class);
        // Cancel is bound only for its click; no field on the activity holds it.
        view = Utils.findRequiredView(source, R.id.cancel, "method 'onClickView'");
        view2 = view;
        view.setOnClickListener(new CarCancelClickListener(target));
    }

    @Override
    public final void unbind() {
        // A null target marks bindings that were already released, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        CarManagerActivity target = this.target;
        this.target = null;
        target.header = null;
        target.confirm = null;
        target.stance = null;
        target.search = null;
        target.search_rl = null;
        target.title_rl = null;
        target.edittext_search = null;
        target.tabLayout = null;
        target.viewPager = null;
        // Removing the listeners stops these views from reaching the activity through
        // CarSearchClickListener and CarCancelClickListener.
        searchView.setOnClickListener(null);
        searchView = null;
        view2.setOnClickListener(null);
        view2 = null;
    }
}
