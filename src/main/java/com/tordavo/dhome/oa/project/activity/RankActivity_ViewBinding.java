/*
 * Connects RankActivity to its layout. The constructor finds each required view by id, casts it
 * and stores it on the activity. It wires cancel and confirm to debouncing listeners that call
 * onClickView. unbind clears the fields and listeners once and throws on a second call.
 */
package com.tordavo.dhome.oa.project.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordavo.dhome.oa.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class RankActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; a second unbind sees that and throws.
     */
    public RankActivity activity;
    public View cancelView;
    public View confirmView;

    public RankActivity_ViewBinding(RankActivity target, View source) {
        activity = target;
        View view;
        // cancel is both a field and a click source, so the same view is cast for the field and
        // also kept for unbind.
        view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onClickView'");
        target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", ImageView.class);
        cancelView = view;
        view.setOnClickListener(new RankCancelClickListener(target));
        target.header = Utils.castView(Utils.findRequiredView(source, R.id.header, "field 'header'"), R.id.header, "field 'header'", TextView.class);
        view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onClickView'");
        target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", ImageView.class);
        confirmView = view;
        view.setOnClickListener(new RankConfirmClickListener(target));
        // The fields come from rank_tablayout and rank_viewpager, ids that differ from the field
        // names.
        target.tabLayout = Utils.castView(Utils.findRequiredView(source, R.id.rank_tablayout, "field 'tabLayout'"), R.id.rank_tablayout, "field 'tabLayout'", SmartTabLayout.class);
        target.viewPager = Utils.castView(Utils.findRequiredView(source, R.id.rank_viewpager, "field 'viewPager'"), R.id.rank_viewpager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public final void unbind() {
        RankActivity target = activity;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        activity = null;

        target.cancel = null;
        target.header = null;
        target.confirm = null;
        target.tabLayout = null;
        target.viewPager = null;

        // Removing each listener drops the view's reference to the activity.
        cancelView.setOnClickListener(null);
        cancelView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
