/*
 * Shows a two-tab summary screen. Each tab is a TypeNumberFragment set up by a "dateUnitType"
 * argument: "month" for the first tab and "year" for the second. initData builds both fragments
 * and passes them, with the tab labels, to a pager adapter. It then attaches the tab strip and
 * hooks the shared search watcher to the search box. Only the cancel button is wired, and it
 * closes the screen.
 */
package com.tordavo.dhome.oa.manager.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.base.BaseActivity;
import com.tordavo.dhome.oa.manager.fragment.TypeNumberFragment;
import com.tordavo.dhome.oa.view.PublicView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;
import java.util.List;

import adapter.TitledFragmentPagerAdapter;

import app.mvp.SpannableBuilder;

public class BusinessActivity extends BaseActivity<SpannableBuilder> implements PublicView{
    @BindView(R.id.header)
    TextView header;
    @BindView(R.id.confirm)
    ImageView confirm;
    @BindView(R.id.stance)
    ImageView stance;
    @BindView(R.id.search)
    ImageView search;
    @BindView(R.id.search_rl)
    RelativeLayout search_rl;
    @BindView(R.id.title_rl)
    RelativeLayout title_rl;
    @BindView(R.id.expendable_manager_tablayout)
    SmartTabLayout tabLayout;
    @BindView(R.id.expendable_manager_viewpager)
    ViewPager viewPager;
    @BindView(R.id.edittext_search)
    EditText edittext_search;
    public static final int zero = 0;

    /**
     * Tab titles in page order. The first label, this month, belongs to the "month" fragment, and
     * the second, whole year, to the "year" fragment. This array and the fragment list must keep
     * the same order and length.
     */
    public final String[] periodLabels = {"本月", "全年"};
    /**
     * One watcher per activity. It is attached at the end of initData, so only edits after that
     * point produce events.
     */
    public final BusinessSearchWatcher searchWatcher = new BusinessSearchWatcher();

    @OnClick({R.id.cancel})
    public void onClickView(View view) {
        switch (view.getId()) {
                case R.id.cancel:
                    finish();
                    break;
                default:
                    break;
            }
    }

    @Override
    public final void initViews() {

    }

    @Override
    public final void initData() {
        // INVISIBLE rather than GONE hides these icons but keeps their space in the title bar, so
        // the layout of the bar is unchanged.
        search.setVisibility(View.INVISIBLE);
        confirm.setVisibility(View.INVISIBLE);
        header.setText("经营汇总");
        List<Fragment> fragments = new ArrayList<>();
        TypeNumberFragment fragment1 = new TypeNumberFragment();
        Bundle bundle1 = new Bundle();
        String dateUnitType1 = "month";
        // The fragment reads its period from this "dateUnitType" key. The two bundles differ only
        // in this value.
        bundle1.putString("dateUnitType", dateUnitType1);
        fragment1.setArguments(bundle1);
        fragments.add(fragment1);
        TypeNumberFragment fragment2 = new TypeNumberFragment();
        Bundle bundle2 = new Bundle();
        String dateUnitType2 = "year";
        bundle2.putString("dateUnitType", dateUnitType2);
        fragment2.setArguments(bundle2);
        fragments.add(fragment2);
        // Fragments and labels go in as parallel sequences: page i shows fragments.get(i) under
        // periodLabels[i].
        TitledFragmentPagerAdapter pagerAdapter = new TitledFragmentPagerAdapter(getSupportFragmentManager(), fragments, periodLabels);
        viewPager.setAdapter(pagerAdapter);
        // The tab strip builds its tabs from the pager's adapter, so setAdapter has to run first.
        tabLayout.setViewPager(viewPager);
        edittext_search.addTextChangedListener(searchWatcher);
    }

    @Override
    public final SpannableBuilder createPresenter() {
        return new SpannableBuilder(this);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_goods_manager;
    }

    @Override
    public final void onSuccessful(Object success, String action) {

    }

    @Override
    public final void onFailed(String error, String action) {

    }
}
