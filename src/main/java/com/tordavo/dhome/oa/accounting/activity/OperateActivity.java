/*
 * Hosts two OperateFragment pages in a ViewPager with a SmartTabLayout. The pages are titled from
 * tabTitles and told apart by an int "type" of 0 or 1 in each fragment's bundle. Search typing is
 * not handled here: OperateSearchWatcher posts the text as a ProjectEvent, and page changes go to
 * an OperatePageChangeListener given this activity. The search icon toggles between the title bar
 * and the search box, and cancel closes the screen.
 */
package com.tordavo.dhome.oa.accounting.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import adapter.TitledFragmentPagerAdapter;

import app.main.list.TextHelper;
import app.mvp.SpannableBuilder;
import app.support.CommonUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.accounting.fragment.OperateFragment;
import com.tordavo.dhome.oa.base.BaseActivity;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;
import java.util.List;

public class OperateActivity extends BaseActivity<SpannableBuilder> {

    public boolean searching = false;
    /**
     * Order matches the fragment list built in initData: index 0 titles the type-0 page and index
     * 1 the type-1 page.
     */
    public final String[] tabTitles = new String[]{"待办", "已办"};
    public final OperateSearchWatcher searchWatcher = new OperateSearchWatcher();
    public static final int defaultValue = 0;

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

    @BindView(R.id.operate_tablayout)
    SmartTabLayout tabLayout;
    @BindView(R.id.operate_viewpager)
    ViewPager viewPager;

    @Override
    public final void initData() {
        header.setText("财务支出");
        search.setVisibility(View.VISIBLE);
        confirm.setVisibility(View.GONE);
        stance.setVisibility(View.GONE);
        // Fragment order fixes tab order and must stay aligned with tabTitles. The first bundle
        // comes from TextHelper.createIntBundle with 0, the second is built by hand with putInt,
        // and each is passed to M before its fragment is added.
        List<Fragment> list = new ArrayList<>();
        Bundle bundle = TextHelper.createIntBundle("type", 0);
        OperateFragment fragment1 = new OperateFragment();
        fragment1.setArguments(bundle);
        list.add(fragment1);
        Bundle bundle2 = new Bundle();
        bundle2.putInt("type", 1);
        OperateFragment fragment2 = new OperateFragment();
        fragment2.setArguments(bundle2);
        list.add(fragment2);
        // The adapter receives getSupportFragmentManager(), the fragments and the titles; tabLayout.setViewPager runs only
        // after viewPager has this adapter.
        TitledFragmentPagerAdapter adapter = new TitledFragmentPagerAdapter(getSupportFragmentManager(), list, tabTitles);
        viewPager.setAdapter(adapter);
        // With only two pages, this keeps both alive while either is shown.
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setViewPager(viewPager);
        edittext_search.addTextChangedListener(searchWatcher);
        tabLayout.setOnPageChangeListener(new OperatePageChangeListener(this));
    }

    @OnClick({R.id.cancel, R.id.search})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                finish();
                break;
            case R.id.search:
                // Each tap flips searching. True runs CommonUtils.runEnterAnimation and shows
                // search_rl in place of title_rl, and false reverses it.
                searching = !searching;
                if (searching) {
                    CommonUtils.runEnterAnimation(activity, search_rl);
                    title_rl.setVisibility(View.GONE);
                    search_rl.setVisibility(View.VISIBLE);
                } else {
                    search_rl.setVisibility(View.GONE);
                    title_rl.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_operate;
    }

    @Override
    public final void initViews() {

    }

    @Override
    public final SpannableBuilder createPresenter() {
        return new SpannableBuilder(this);
    }
}
