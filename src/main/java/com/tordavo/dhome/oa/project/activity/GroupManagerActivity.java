/*
 * Shows project groups in three tabs, each a GroupFragment created with its tab index and labelled
 * by the matching entry of tabTitles. The title bar can be swapped for a search bar. Search text
 * is not queried here; GroupSearchWatcher passes it on as a ProjectEvent. Page changes go to
 * GroupPageChangeListener.
 */
package com.tordavo.dhome.oa.project.activity;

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
import com.tordavo.dhome.oa.project.fragment.GroupFragment;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;

import adapter.TitledFragmentPagerAdapter;
import app.mvp.SpannableBuilder;
import app.support.CommonUtils;

/**
 * 项目小组管理
 */
public class GroupManagerActivity extends BaseActivity<SpannableBuilder> {


    public final static int DEFAULT_INDEX = 0;


    @BindView(R.id.group_manager_viewpager)
    ViewPager viewPager;
    @BindView(R.id.group_manager_tablayout)
    SmartTabLayout tabLayout;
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
    @BindView(R.id.edittext_search)
    EditText edittext_search;

    /**
     * The order must match tabTitles, because position i in the pager is labelled tabTitles[i].
     */
    public ArrayList<Fragment> fragments;
    public final String[] tabTitles = {"实施中", "已完成", "已作废"};

    public boolean searching = false;


    @Override
    public int getLayoutId() {
        return R.layout.activity_group_manager;
    }

    @Override
    public SpannableBuilder createPresenter() {
        return new SpannableBuilder(this);
    }

    /**
     * Unlike the contract screen, toggling search does not touch stance; initData hides stance for
     * good.
     */
    @OnClick({
            R.id.search, R.id.cancel})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.search:
                searching = !searching;
                if (searching) {
                    CommonUtils.runEnterAnimation(activity, search_rl);
                    title_rl.setVisibility(View.GONE);
                    search_rl.setVisibility(View.VISIBLE);
                } else {
                    title_rl.setVisibility(View.VISIBLE);
                    search_rl.setVisibility(View.GONE);
                }
                break;
            case R.id.cancel:
                finish();
                break;
        }
    }

    @Override
    public void initViews() {
    }


    @Override
    public void initData() {
        header.setText("项目小组");
        // Confirm is hidden, so search and cancel are the only title actions.
        confirm.setVisibility(View.GONE);
        stance.setVisibility(View.GONE);
        search.setVisibility(View.VISIBLE);

        fragments = new ArrayList<>();
        // Each fragment gets its tab index (0, 1 or 2), which lines up with the title at the same
        // position.
        fragments.add(GroupFragment.newInstance(0));
        fragments.add(GroupFragment.newInstance(1));
        fragments.add(GroupFragment.newInstance(2));

        //设置ViewPager适配器
        TitledFragmentPagerAdapter fragmentPagerAdapter = new TitledFragmentPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        viewPager.setAdapter(fragmentPagerAdapter);
        // A limit equal to the page count (3) keeps every tab's fragment alive while the user
        // switches between tabs.
        viewPager.setOffscreenPageLimit(fragments.size());

        //将标签栏与ViewPager绑定
        tabLayout.setViewPager(viewPager);

        edittext_search.addTextChangedListener(searchWatcher);

        // Registered on the tab layout after setViewPager, so the tab layout is already bound to
        // the pager.
        tabLayout.setOnPageChangeListener(new GroupPageChangeListener(this));
    }

    /**
     * Created when the activity is constructed and registered with the search box in initData.
     */
    public final GroupSearchWatcher searchWatcher = new GroupSearchWatcher();


}
