/*
 * Shows a screen with two swipeable tabs for daily and monthly attendance summaries, under a
 * header whose confirm icon is hidden. initData builds the two fragments in tab order and wraps
 * them, with tabTitles, in a TitledFragmentPagerAdapter. It then gives the pager to the
 * SmartTabLayout so the tabs follow the pages. The cancel button only closes the activity.
 */
package com.tordavo.dhome.oa.administration.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.administration.fragment.MonthCollectFragment;
import com.tordavo.dhome.oa.administration.fragment.MyCollectFragment;
import com.tordavo.dhome.oa.base.BaseActivity;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import app.mvp.SpannableBuilder;

import java.util.ArrayList;
import java.util.List;

import adapter.TitledFragmentPagerAdapter;

public class AttendCollectActivity extends BaseActivity<SpannableBuilder> {
    public static final int defaultTab = 0;

    @BindView(R.id.attend_collect_viewpager)
    ViewPager viewPager;

    @BindView(R.id.attend_collect_tablayout)
    SmartTabLayout tabLayout;
    /**
     * Titles are matched to pages by index, so this order must follow the fragment list built in
     * initData: index 0 is MyCollectFragment and index 1 is MonthCollectFragment.
     */
    public final String[] tabTitles = new String[]{"日统计", "月统计"};

    @BindView(R.id.confirm)
    ImageView confirm;

    @OnClick({R.id.cancel})
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                finish();
                break;
        }
    }

    @BindView(R.id.header)
    TextView title;

    @Override
    public int getLayoutId() {
        return R.layout.activity_attend_collect;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        title.setText("考勤汇总");
        // INVISIBLE rather than GONE keeps the icon's space in the header layout.
        confirm.setVisibility(View.INVISIBLE);
        List<Fragment> mfragList = new ArrayList<>();
        mfragList.add(new MyCollectFragment());
        mfragList.add(new MonthCollectFragment());
        TitledFragmentPagerAdapter adapter = new TitledFragmentPagerAdapter(getSupportFragmentManager(), mfragList, tabTitles);
        viewPager.setAdapter(adapter);

        // The tab strip is filled from the pager's adapter, so setAdapter has to run before this
        // call.
        tabLayout.setViewPager(viewPager);
    }


    @Override
    public SpannableBuilder createPresenter() {
        return new SpannableBuilder(this);
    }
}
