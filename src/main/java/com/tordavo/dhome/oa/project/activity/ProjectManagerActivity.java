/*
 * Shows the project-management screen. Four AllProjectFragment pages sit in a ViewPager that a
 * SmartTabLayout drives, and each page is built with the index of its title. A search button swaps
 * the title bar for a search bar. Typed search text leaves through searchWatcher as events, not as
 * direct calls to the fragments. Clicks reach onClickView through the listeners set up by the view
 * binding. initData dereferences the bound fields, so binding must be done before it runs.
 */
package com.tordavo.dhome.oa.project.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import adapter.TitledFragmentPagerAdapter;

import app.mvp.SpannableBuilder;
import app.support.CommonUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.base.BaseActivity;
import com.tordavo.dhome.oa.project.fragment.AllProjectFragment;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;

/**
 * 项目管理
 */

public class ProjectManagerActivity extends BaseActivity<SpannableBuilder> {

    /**
     * Index of the first tab. The fragments get this value plus 0 to 3, so tab i shows
     * AllProjectFragment.newInstance(i).
     */
    public static final int DEFAULT_TAB_INDEX = 0;

    @BindView(R.id.header)
    TextView header; //标题

    @BindView(R.id.stance)
    ImageView stance; //占位符

    @BindView(R.id.search)
    ImageView search; //搜索

    @BindView(R.id.search_rl)
    RelativeLayout search_rl;

    @BindView(R.id.title_rl)
    RelativeLayout title_rl;

    @BindView(R.id.project_manager_tablayout)
    SmartTabLayout tabLayout;

    @BindView(R.id.project_manager_viewpager)
    ViewPager viewPager;

    @BindView(R.id.edittext_search)
    EditText edittext_search;

    /**
     * Titles in tab order. Position i here labels the fragment built with index i in initData, so
     * adding a tab means changing both places.
     */
    public final String[] tabTitles = {"全部","进行中","已完成","已作废"};
    public ArrayList fragments;
    /**
     * True while the search bar is shown; every search click flips it.
     */
    public boolean searching = false;

    /**
     * One watcher per activity, attached to edittext_search in initData.
     */
    public final SearchTextWatcher searchWatcher = new SearchTextWatcher();

    @Override
    public final void initData() {
        search.setVisibility(View.VISIBLE);
        header.setText("项目管理");

        fragments = new ArrayList<>();
        fragments.add(AllProjectFragment.newInstance(DEFAULT_TAB_INDEX));
        fragments.add(AllProjectFragment.newInstance(DEFAULT_TAB_INDEX + 1));
        fragments.add(AllProjectFragment.newInstance(DEFAULT_TAB_INDEX + 2));
        fragments.add(AllProjectFragment.newInstance(DEFAULT_TAB_INDEX + 3));

        TitledFragmentPagerAdapter pagerAdapter = new TitledFragmentPagerAdapter(
                getSupportFragmentManager(), fragments,tabTitles);

        viewPager.setAdapter(pagerAdapter);
        // There are only 4 pages, so the farthest page is 3 away and a limit of 4 keeps every page
        // in range. No tab's fragment is torn down when switching tabs.
        viewPager.setOffscreenPageLimit(4);
        // Must follow setAdapter, since the tab strip builds its tabs from the pager's adapter.
        tabLayout.setViewPager(viewPager);
        edittext_search.addTextChangedListener(searchWatcher);
        tabLayout.setOnPageChangeListener(new ProjectManagerPageListener(this));
    }


    @Override
    public final void initViews() {

    }

    @OnClick({R.id.search, R.id.cancel, R.id.confirm})
    public void onClickView(View view) {
        switch (view.getId()){
            case R.id.confirm:
                //新建项目
                activity.startActivity(new android.content.Intent(activity, ProjectBuildActivity.class));//跳转到新建页面
                break;
            case R.id.cancel:
                finish();
                break;

            case R.id.search:

                // The assignment runs inside the test, so searching is flipped first and the
                // branch reads the new value. Starting from false, the first click makes it true
                // and opens the search bar; the second makes it false and restores the title bar.
                if (!(searching = !searching)) {
                    title_rl.setVisibility(View.VISIBLE);
                    search_rl.setVisibility(View.GONE);
                    // INVISIBLE rather than GONE, so the placeholder keeps its space in the
                    // restored title bar.
                    stance.setVisibility(View.INVISIBLE);
                } else {
                    stance.setVisibility(View.GONE);
                    // The enter animation is started on search_rl while it is still hidden, just
                    // before it is made visible.
                    CommonUtils.runEnterAnimation(activity, search_rl);
                    title_rl.setVisibility(View.GONE);
                    search_rl.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_project_manager;
    }

    @Override
    public final SpannableBuilder createPresenter() {
        return new SpannableBuilder(this);
    }


}
