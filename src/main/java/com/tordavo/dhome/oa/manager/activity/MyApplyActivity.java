/*
 * "我的申请": a two-tab pager of ApplyAllFragment pages, 0 for applications still under audit and 1
 * for completed ones, under a header whose search icon switches between the title bar and a search
 * bar. Typing in the search field and changing tabs both post a ProjectEvent with the current
 * query on the default EventBus. The "type" extra (DEFAULT_TYPE when absent) picks the first tab
 * shown.
 */
package com.tordavo.dhome.oa.manager.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.main.list.TextHelper;
import app.mvp.SpannableBuilder;
import app.support.CommonUtils;

import adapter.TitledFragmentPagerAdapter;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.base.BaseActivity;
import com.tordavo.dhome.oa.manager.fragment.ApplyAllFragment;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;
import java.util.List;

public class MyApplyActivity extends BaseActivity<SpannableBuilder> {

    public static final int DEFAULT_TYPE = 0;

    TextView header;
    ImageView stance;
    ImageView confirm;
    ImageView search;
    RelativeLayout search_rl;
    RelativeLayout title_rl;
    SmartTabLayout tabLayout;
    ViewPager viewPager;
    EditText edittext_search;

    /**
     * tabTitles[i] labels the page built with type i.
     */
    public final String[] tabTitles = new String[]{"审批中", "已完成"};
    /**
     * True while the search bar replaces the title bar.
     */
    public boolean searchMode = false;
    public final SearchTextWatcher searchWatcher = new SearchTextWatcher();

    @Override
    public final int getLayoutId() {
        return R.layout.activity_my_apply;
    }

    @Override
    public final void initViews() {

    }

    @Override
    public final void initData() {
        header.setText("我的申请");
        stance.setVisibility(View.GONE);
        search.setVisibility(View.VISIBLE);
        confirm.setVisibility(View.GONE);

        List<Fragment> fragmentList = new ArrayList<>();
        for (int i = 0; i < tabTitles.length; i++) {
            ApplyAllFragment fragment = new ApplyAllFragment();
            fragment.setArguments(TextHelper.createIntBundle("type", i));
            fragmentList.add(fragment);
        }
        viewPager.setAdapter(new TitledFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, tabTitles));
        viewPager.setOffscreenPageLimit(tabTitles.length);
        tabLayout.setViewPager(viewPager);
        edittext_search.addTextChangedListener(searchWatcher);
        tabLayout.setOnPageChangeListener(new MyApplyPageChangeListener(this));
        int type = getIntent().getIntExtra("type", DEFAULT_TYPE);
        if (type > 0 && type < tabTitles.length) {
            viewPager.setCurrentItem(type);
        }
    }

    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.search:
                searchMode = !searchMode;
                if (searchMode) {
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
            default:
                break;
        }
    }

    @Override
    public final SpannableBuilder createPresenter() {
        return new SpannableBuilder(this);
    }
}
