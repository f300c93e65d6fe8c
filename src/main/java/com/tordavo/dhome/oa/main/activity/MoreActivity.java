/*
 * Shows three titled tabs of fragments (notices, news and activities, going by the tab titles) in
 * a ViewPager with a SmartTabLayout, plus a search box that can replace the title bar. Every edit
 * in the box passes through SearchTextWatcher to the EventBus. An intent extra "type" of 1 opens
 * the third tab; any other value, or no extra, leaves the first tab showing.
 */
package com.tordavo.dhome.oa.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import adapter.TitledFragmentPagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.base.BaseActivity;
import com.tordavo.dhome.oa.main.fragment.ActivityFragment;
import com.tordavo.dhome.oa.main.fragment.NewFragment;
import com.tordavo.dhome.oa.main.fragment.NoticeFragment;
import com.tordavo.dhome.oa.view.PublicView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;

import app.mvp.SpannableBuilder;

import app.presenter.ActivityListPresenter;

import app.support.CommonUtils;

public class MoreActivity extends BaseActivity implements PublicView {
    /**
     * Used when the intent has no "type" extra; only the value 1 changes the starting tab.
     */
    public static final int defaultType = 0;
    @BindView(R.id.confirm)
    ImageView confirm;
    @BindView(R.id.search)
    ImageView search;
    @BindView(R.id.stance)
    ImageView stance;
    @BindView(R.id.header)
    TextView header;
    @BindView(R.id.search_rl)
    RelativeLayout search_rl;
    @BindView(R.id.title_rl)
    RelativeLayout title_rl;
    @BindView(R.id.edittext_search)
    EditText edittext_search;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tabLayout)
    SmartTabLayout tabLayout;
    /**
     * Titles follow the fragment order in initData: index 0 NoticeFragment, 1 NewFragment, 2
     * ActivityFragment.
     */
    public final String[] tabTitles = new String[]{"通知", "新闻", "活动"};
    public int pageType;
    /**
     * Tracks whether search_rl or title_rl is showing; it starts with the title bar.
     */
    public boolean searchVisible = false;
    public final SearchTextWatcher searchWatcher = new SearchTextWatcher();

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        pageType = getIntent().getIntExtra("type", defaultType);
        header.setText("动态");
        // The shared header layout is reused here: only the search icon stays visible, and confirm
        // and stance are hidden.
        search.setVisibility(View.VISIBLE);
        confirm.setVisibility(View.GONE);
        stance.setVisibility(View.GONE);
        NoticeFragment noticeFragment = new NoticeFragment();
        NewFragment newFragment = new NewFragment();
        ActivityFragment activityFragment = new ActivityFragment();
        ArrayList fragments = new ArrayList<>();
        fragments.add(noticeFragment);
        fragments.add(newFragment);
        fragments.add(activityFragment);
        TitledFragmentPagerAdapter adapter = new TitledFragmentPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        viewPager.setAdapter(adapter);
        // setViewPager must follow setAdapter, because the tab strip builds its tabs from the
        // pager's adapter.
        tabLayout.setViewPager(viewPager);
        edittext_search.addTextChangedListener(searchWatcher);
        tabLayout.setOnPageChangeListener(new SearchPageChangeListener(this));
        // Type 1 jumps to index 2, the ActivityFragment tab, after the adapter and tab strip are
        // attached.
        if (pageType == 1) {
            viewPager.setCurrentItem(2);
        }
    }

    @Override
    public SpannableBuilder createPresenter() {
        return new ActivityListPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_more;
    }

    @OnClick({R.id.cancel, R.id.search})
    public void onClickView(View onClickView) {
        int id = onClickView.getId();
        if (id == R.id.cancel) {
            finish();
        } else if (id == R.id.search) {
            // Each tap on search flips the mode. Entering plays the enter animation on search_rl
            // and then swaps visibility, and leaving only swaps back. The typed text is not
            // cleared on exit.
            searchVisible = !searchVisible;
            if (searchVisible) {
                CommonUtils.runEnterAnimation(activity, search_rl);
                title_rl.setVisibility(View.GONE);
                search_rl.setVisibility(View.VISIBLE);
            } else {
                search_rl.setVisibility(View.GONE);
                title_rl.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onSuccessful(Object data, String type) {

    }

    @Override
    public void onFailed(String errorMsg, String type) {

    }
}
