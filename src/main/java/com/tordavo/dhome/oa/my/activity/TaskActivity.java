/*
 * Hosts the two task lists as tabs: the tasks given to the user (TaskFragment id 0) and the tasks
 * the user gave (id 1). Every edit of the search box is posted as an EventTask, which each list
 * takes as its keyword. Opened from the menu tile "task" through ApplyCodeUtils.openPath.
 */
package com.tordavo.dhome.oa.my.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import adapter.TitledFragmentPagerAdapter;

import app.main.list.TextHelper;
import app.mvp.SpannableBuilder;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.base.BaseActivity;
import com.tordavo.dhome.oa.my.fragment.TaskFragment;
import com.tordavo.dhome.oa.my.model.EventTask;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike MyApplyActivity, it keeps no view fields and has no generated binding; every view is
 * fetched with findViewById inside initData.
 */
public class TaskActivity extends BaseActivity<SpannableBuilder> {
    public final String[] tabTitles = new String[]{"我的任务", "我发布的"};

    @Override
    public final int getLayoutId() {
        // The layout must contain every id initData looks up, or findViewById returns null and the
        // call made on its result throws.
        return R.layout.activity_goods_manager;
    }

    @Override
    public final SpannableBuilder createPresenter() {
        return new SpannableBuilder(this);
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void initData() {
        ((TextView) findViewById(R.id.header)).setText("任务");
        // INVISIBLE rather than GONE, so the confirm icon still keeps its space in the header.
        findViewById(R.id.confirm).setVisibility(View.INVISIBLE);
        // The search bar is always shown and the icon that would toggle it is hidden, so unlike
        // MyApplyActivity there is no search mode to switch.
        findViewById(R.id.search).setVisibility(View.GONE);
        findViewById(R.id.search_rl).setVisibility(View.VISIBLE);
        findViewById(R.id.cancel).setOnClickListener(v -> finish());
        List<Fragment> fragments = new ArrayList<>();
        // The loop index doubles as the "id" argument, so tab 0 ("我的任务") gets id 0 and tab 1 gets
        // id 1; reordering tabTitles changes which list each tab shows.
        for (int id = 0; id < tabTitles.length; id++) {
            TaskFragment fragment = new TaskFragment();
            fragment.setArguments(TextHelper.createIntBundle("id", id));
            fragments.add(fragment);
        }
        ViewPager viewPager = findViewById(R.id.expendable_manager_viewpager);
        viewPager.setAdapter(new TitledFragmentPagerAdapter(getSupportFragmentManager(), fragments, tabTitles));
        ((SmartTabLayout) findViewById(R.id.expendable_manager_tablayout)).setViewPager(viewPager);
        ((EditText) findViewById(R.id.edittext_search)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Posts on every edit, including an empty string when the box is cleared; a plain
                // post reaches only subscribers registered at that moment, so a later subscriber
                // misses earlier keywords.
                EventBus.getDefault().post(new EventTask(s.toString()));
            }
        });
    }
}
