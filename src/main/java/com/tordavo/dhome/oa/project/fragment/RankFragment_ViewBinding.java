/*
 * Binds the thirteen view fields of RankFragment to views found by id under a root view, and
 * clears them on unbind. The fields are the three podium icon, count and name triples, the
 * empty-state layout, the list, the podium container and the refresh layout. The constructor
 * performs all lookups at once through ViewBindingUtils; unbind may run only once per instance.
 */
package com.tordavo.dhome.oa.project.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.view.CircleImageView;
import com.tordavo.dhome.oa.view.MyListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class RankFragment_ViewBinding implements Unbinder {
    /**
     * The bound fragment. It is null after unbind, which is how a second unbind is detected.
     */
    public RankFragment target;

    public RankFragment_ViewBinding(RankFragment target, View source) {
        this.target = target;

        // Each lookup passes the id twice and the field label twice, once to findRequiredView and
        // once to castView, along with the class the field is declared as (CircleImageView for the
        // icons).
        target.oneIcon = Utils.castView(Utils.findRequiredView(source, R.id.rank_one_icon, "field 'oneIcon'"), R.id.rank_one_icon, "field 'oneIcon'", CircleImageView.class);
        target.oneCount = Utils.castView(Utils.findRequiredView(source, R.id.rank_one_count, "field 'oneCount'"), R.id.rank_one_count, "field 'oneCount'", TextView.class);
        target.oneName = Utils.castView(Utils.findRequiredView(source, R.id.rank_one_name, "field 'oneName'"), R.id.rank_one_name, "field 'oneName'", TextView.class);
        target.twoIcon = Utils.castView(Utils.findRequiredView(source, R.id.rank_two_icon, "field 'twoIcon'"), R.id.rank_two_icon, "field 'twoIcon'", CircleImageView.class);
        target.twoCount = Utils.castView(Utils.findRequiredView(source, R.id.rank_two_count, "field 'twoCount'"), R.id.rank_two_count, "field 'twoCount'", TextView.class);
        target.twoName = Utils.castView(Utils.findRequiredView(source, R.id.rank_two_name, "field 'twoName'"), R.id.rank_two_name, "field 'twoName'", TextView.class);
        target.threeIcon = Utils.castView(Utils.findRequiredView(source, R.id.rank_three_icon, "field 'threeIcon'"), R.id.rank_three_icon, "field 'threeIcon'", CircleImageView.class);
        target.threeCount = Utils.castView(Utils.findRequiredView(source, R.id.rank_three_count, "field 'threeCount'"), R.id.rank_three_count, "field 'threeCount'", TextView.class);
        target.threeName = Utils.castView(Utils.findRequiredView(source, R.id.rank_three_name, "field 'threeName'"), R.id.rank_three_name, "field 'threeName'", TextView.class);
        target.remindRl = Utils.castView(Utils.findRequiredView(source, R.id.remindRl, "field 'remindRl'"), R.id.remindRl, "field 'remindRl'", RelativeLayout.class);
        // The list field is bound by the fragment_rank_lv id but named lv, so the label string
        // uses the field name rather than the id.
        target.lv = Utils.castView(Utils.findRequiredView(source, R.id.fragment_rank_lv, "field 'lv'"), R.id.fragment_rank_lv, "field 'lv'", MyListView.class);
        target.fragment_rank_ll = Utils.castView(Utils.findRequiredView(source, R.id.fragment_rank_ll, "field 'fragment_rank_ll'"), R.id.fragment_rank_ll, "field 'fragment_rank_ll'", LinearLayout.class);
        // The refresh layout is cast to SmartRefreshLayout, the type on which RankFragment calls
        // its listener setters.
        target.refresh = Utils.castView(Utils.findRequiredView(source, R.id.fragment_rank_refresh, "field 'refresh'"), R.id.fragment_rank_refresh, "field 'refresh'", SmartRefreshLayout.class);
    }

    @Override
    public final void unbind() {
        RankFragment target = this.target;
        // Throws on a repeated call instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropped before the fields are cleared so this object stops referring to the fragment.
        this.target = null;

        // Every field set in the constructor is nulled here, in the same order. A field added to
        // one list needs the matching line in the other.
        target.oneIcon = null;
        target.oneCount = null;
        target.oneName = null;
        target.twoIcon = null;
        target.twoCount = null;
        target.twoName = null;
        target.threeIcon = null;
        target.threeCount = null;
        target.threeName = null;
        target.remindRl = null;
        target.lv = null;
        target.fragment_rank_ll = null;
        target.refresh = null;
    }
}
