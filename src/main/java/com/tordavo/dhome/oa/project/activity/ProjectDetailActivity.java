/*
 * One project's detail screen. start() opens it with the project id and the page type (0 from the
 * project list, 1 from a message, 2 from the group list); initData builds the tab pager of the
 * project's pages (detail form, status card, files and discussion),
 * each given the id and type as its "id" and "type" arguments. Cancel closes it.
 */
package com.tordavo.dhome.oa.project.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import adapter.TitledFragmentPagerAdapter;

import app.mvp.SpannableBuilder;

import butterknife.BindView;
import butterknife.OnClick;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.base.BaseActivity;
import com.tordavo.dhome.oa.project.fragment.DiscussFragment;
import com.tordavo.dhome.oa.project.fragment.ProjectDataFragment;
import com.tordavo.dhome.oa.project.fragment.ProjectDetailFragment;
import com.tordavo.dhome.oa.project.fragment.ProjectStatusFragment;

import java.util.ArrayList;
import java.util.List;

public class ProjectDetailActivity extends BaseActivity {

    @BindView(R.id.header)
    TextView header;
    @BindView(R.id.project_detail_tablayout)
    SmartTabLayout tabLayout;
    @BindView(R.id.project_detail_viewpager)
    ViewPager viewPager;

    public int projectId;
    /**
     * 0 = project list, 1 = message, 2 = group list.
     */
    public int type;

    public final String[] tabTitles = new String[]{"项目详情", "项目状态", "项目资料", "项目讨论"};

    public static void start(Context context, int id, int type) {
        Intent intent = new Intent(context, ProjectDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_project_detail;
    }

    @Override
    public final SpannableBuilder createPresenter() {
        return null;
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void initData() {
        projectId = getIntent().getIntExtra("id", 0);
        type = getIntent().getIntExtra("type", 0);
        header.setText("项目详情");
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(newPage(new ProjectDetailFragment()));
        fragmentList.add(newPage(new ProjectStatusFragment()));
        fragmentList.add(newPage(new ProjectDataFragment()));
        fragmentList.add(newPage(new DiscussFragment()));
        viewPager.setAdapter(new TitledFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, tabTitles));
        viewPager.setOffscreenPageLimit(fragmentList.size());
        tabLayout.setViewPager(viewPager);
    }

    /**
     * Gives a page the project id and page type as its "id" and "type" arguments.
     */
    public final Fragment newPage(Fragment fragment) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", projectId);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @OnClick({R.id.cancel})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                finish();
                break;
        }
    }
}
