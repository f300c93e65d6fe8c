/*
 * Connects ProjectManagerActivity to its layout. The constructor finds each required view under
 * source by id, casts it to the field's type and stores it on the activity. It also wires the
 * search, cancel and confirm views to debouncing listeners that all call onClickView. unbind
 * undoes this once by clearing the activity's fields and the three click listeners; a second call
 * throws.
 */
package com.tordavo.dhome.oa.project.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordavo.dhome.oa.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class ProjectManagerActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind; unbind treats null here as a repeated call.
     */
    public ProjectManagerActivity activity;
    /**
     * Kept so unbind can remove the listener set on this view.
     */
    public View searchView;
    public View cancelView;
    public View confirmView;

    public ProjectManagerActivity_ViewBinding(ProjectManagerActivity target, View source) {
        activity = target;
        // The description string is what the error names when the id is missing from the layout or
        // the view has another type.
        target.header = Utils.castView(Utils.findRequiredView(source, R.id.header, "field 'header'"), R.id.header, "field 'header'", TextView.class);
        target.stance = Utils.castView(Utils.findRequiredView(source, R.id.stance, "field 'stance'"), R.id.stance, "field 'stance'", ImageView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onClickView'");
        target.search = Utils.castView(view, R.id.search, "field 'search'", ImageView.class);
        searchView = view;
        view.setOnClickListener(new ProjectSearchClickListener(target));
        target.search_rl = Utils.castView(Utils.findRequiredView(source, R.id.search_rl, "field 'search_rl'"), R.id.search_rl, "field 'search_rl'", RelativeLayout.class);
        target.title_rl = Utils.castView(Utils.findRequiredView(source, R.id.title_rl, "field 'title_rl'"), R.id.title_rl, "field 'title_rl'", RelativeLayout.class);
        // The ids differ from the field names: tabLayout comes from project_manager_tablayout and
        // viewPager from project_manager_viewpager.
        target.tabLayout = Utils.castView(Utils.findRequiredView(source, R.id.project_manager_tablayout, "field 'tabLayout'"), R.id.project_manager_tablayout, "field 'tabLayout'", SmartTabLayout.class);
        target.viewPager = Utils.castView(Utils.findRequiredView(source, R.id.project_manager_viewpager, "field 'viewPager'"), R.id.project_manager_viewpager, "field 'viewPager'", ViewPager.class);
        target.edittext_search = Utils.castView(Utils.findRequiredView(source, R.id.edittext_search, "field 'edittext_search'"), R.id.edittext_search, "field 'edittext_search'", EditText.class);
        // cancel and confirm have no field on the activity. Only their click listeners are set,
        // and the views are kept for unbind.
        view = Utils.findRequiredView(source, R.id.cancel, "method 'onClickView'");
        cancelView = view;
        view.setOnClickListener(new ProjectCancelClickListener(target));
        view = Utils.findRequiredView(source, R.id.confirm, "method 'onClickView'");
        confirmView = view;
        view.setOnClickListener(new ProjectConfirmClickListener(target));
    }

    @Override
    public final void unbind() {
        ProjectManagerActivity target = activity;
        // Fails fast on a second unbind instead of dereferencing views that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        activity = null;

        target.header = null;
        target.stance = null;
        target.search = null;
        target.search_rl = null;
        target.title_rl = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.edittext_search = null;

        // Removing each listener drops the view's reference to the activity that the listener
        // holds.
        searchView.setOnClickListener(null);
        searchView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
