/*
 * Shows a ranking screen with three RankFragment pages in a ViewPager that a SmartTabLayout
 * drives. Each page is built with the index of its title. The confirm icon is hidden, and only the
 * cancel button does anything: it closes the screen.
 */
package com.tordavo.dhome.oa.project.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import adapter.TitledFragmentPagerAdapter;

import app.mvp.SpannableBuilder;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.base.BaseActivity;
import com.tordavo.dhome.oa.project.fragment.RankFragment;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;

public class RankActivity extends BaseActivity<SpannableBuilder> {

    public static final int DEFAULT_INT_VALUE = 0;

    @BindView(R.id.cancel)
    ImageView cancel;

    @BindView(R.id.header)
    TextView header; //标题

    @BindView(R.id.confirm)
    ImageView confirm; //确认

    @BindView(R.id.rank_tablayout)
    SmartTabLayout tabLayout;

    @BindView(R.id.rank_viewpager)
    ViewPager viewPager;

    public ArrayList fragments;
    /**
     * Tab order matters: title i labels RankFragment.newInstance(i).
     */
    public final String[] tabTitles = {"负责","参与","全部"};

    @Override
    public final void initData() {
        // INVISIBLE keeps the icon's space in the layout, unlike GONE.
        confirm.setVisibility(View.INVISIBLE);
        header.setText("排行榜");

        fragments = new ArrayList<>();
        fragments.add(RankFragment.newInstance(DEFAULT_INT_VALUE));
        fragments.add(RankFragment.newInstance(DEFAULT_INT_VALUE + 1));
        fragments.add(RankFragment.newInstance(DEFAULT_INT_VALUE + 2));
        TitledFragmentPagerAdapter pagerAdapter = new TitledFragmentPagerAdapter(getSupportFragmentManager(), fragments,tabTitles);
        viewPager.setAdapter(pagerAdapter);
        // With 3 pages the farthest is 2 away, so a limit of 3 keeps all fragments alive while
        // switching tabs.
        viewPager.setOffscreenPageLimit(3);
        tabLayout.setViewPager(viewPager);
    }

    @Override
    public final void initViews() {

    }


    @OnClick({R.id.cancel, R.id.confirm})
    public void onClickView(View view){
        // Clicks from confirm arrive here too but match no case, so they do nothing.
        switch (view.getId()){
            case R.id.cancel:
                finish();
                break;
        }
    }
    @Override
    public final int getLayoutId() {
        return R.layout.activity_rank;
    }

    @Override
    public final SpannableBuilder createPresenter() {
        return new SpannableBuilder(this);
    }


}
