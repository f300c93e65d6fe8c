/*
 * Hosts a four-tab pager of ApprovalAllFragment pages, each built with its own tab index 0 to 3,
 * under a header whose search icon switches between the title bar and a search bar. Typing in the
 * search field and changing tabs both post a ProjectEvent with the current query on the default
 * EventBus. An optional data URI on the launching intent can preselect a tab. A non-null URI also
 * makes cancel and back start MainActivity first when ActivityStack reports none. The
 * ApprovalPresenter result callbacks are left empty here.
 */
package com.tordavo.dhome.oa.manager.activity;

import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.base.ActivityStack;
import app.mvp.SpannableBuilder;
import app.support.CommonUtils;

import butterknife.BindView;
import butterknife.OnClick;

import adapter.TitledFragmentPagerAdapter;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.base.BaseActivity;
import com.tordavo.dhome.oa.main.activity.MainActivity;
import com.tordavo.dhome.oa.manager.fragment.ApprovalAllFragment;
import com.tordavo.dhome.oa.view.PublicView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import presenter.ApprovalPresenter;

import java.util.ArrayList;
import java.util.List;

public class MyApprovalActivity extends BaseActivity implements PublicView {


    public static final int INITIAL_TAB = 0;
    /**
     * Set in initData from the launching intent. A non-null value drives the tab preselection and
     * the MainActivity start on cancel or back.
     */
    public Uri intentUri;

    @BindView(R.id.header)
    TextView header;
    @BindView(R.id.stance)
    ImageView stance;
    @BindView(R.id.confirm)
    ImageView confirm;
    @BindView(R.id.search)
    ImageView search;
    @BindView(R.id.search_rl)
    RelativeLayout search_rl;
    @BindView(R.id.title_rl)
    RelativeLayout title_rl;
    @BindView(R.id.my_approval_tablayout)
    SmartTabLayout tabLayout;
    @BindView(R.id.my_approval_viewpager)
    ViewPager viewPager;
    @BindView(R.id.edittext_search)
    EditText edittext_search;
    /**
     * Titles match the fragments by position, so tabTitles[i] labels the page built with
     * newInstance(i). The order here must stay in step with initData.
     */
    public final String[] tabTitles = new String[]{"待审批", "标记", "已审批", "抄送我"};
    /**
     * Flipped on every search click. It is true while the search bar replaces the title bar.
     */
    public boolean searchMode = false;
    /**
     * One watcher instance is registered once in initData, and it posts on every text change.
     */
    public final SearchTextWatcher searchWatcher = new SearchTextWatcher();

    @Override
    public final int getLayoutId() {
        return R.layout.activity_my_approval;
    }

    @Override
    public final void initViews() {

    }

    @Override
    public final void initData() {
        // Read before the tabs are built because the tab selection at the end of this method
        // depends on it.
        intentUri = getIntent().getData();
        header.setText("我的待办");
        stance.setVisibility(View.GONE);
        search.setVisibility(View.VISIBLE);
        confirm.setVisibility(View.GONE);

        // Each fragment receives its own position as the argument, so page i and title i always
        // refer to the same tab.
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(ApprovalAllFragment.newInstance(0));
        fragmentList.add(ApprovalAllFragment.newInstance(1));
        fragmentList.add(ApprovalAllFragment.newInstance(2));
        fragmentList.add(ApprovalAllFragment.newInstance(3));
        TitledFragmentPagerAdapter pageAdapter = new TitledFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, tabTitles);
        viewPager.setAdapter(pageAdapter);
        // There are four pages, so a limit of 4 keeps every other page alive while one is shown,
        // and none is recreated on swipe.
        viewPager.setOffscreenPageLimit(4);
        // SmartTabLayout builds its tabs from the pager's adapter, so this call has to come after
        // setAdapter.
        tabLayout.setViewPager(viewPager);
        edittext_search.addTextChangedListener(searchWatcher);
        // The listener is set on the tab layout rather than the pager; SmartTabLayout passes the
        // pager's page changes on to it.
        tabLayout.setOnPageChangeListener(new MyApprovalPageChangeListener(this));
        if (intentUri != null) {
            // a deep link may open a specific tab
            String operateType = intentUri.getQueryParameter("operateType");
            // Example: operateType "1300" selects index 1 ("标记"), "1200" selects index 3 ("抄送我"),
            // and any other value keeps tab 0.
            switch (operateType == null ? "" : operateType) {
                case "1300":
                    viewPager.setCurrentItem(1);
                    break;
                case "1200":
                    viewPager.setCurrentItem(3);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onSuccessful(Object object, String tag) {

    }

    @Override
    public void onFailed(String message, String tag) {

    }

    @OnClick({R.id.cancel, R.id.search})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.search:
                // The first click enters search mode, the next leaves it, and so on.
                searchMode = !searchMode;
                if (searchMode) {
                    // The enter animation runs only when the search bar is opened. Closing it just
                    // swaps visibility.
                    CommonUtils.runEnterAnimation(activity, search_rl);
                    title_rl.setVisibility(View.GONE);
                    search_rl.setVisibility(View.VISIBLE);
                } else {
                    title_rl.setVisibility(View.VISIBLE);
                    search_rl.setVisibility(View.GONE);
                }
                break;
            case R.id.cancel:
                // When the screen was opened through a data URI and no MainActivity is on the
                // stack, the main screen is started before this one finishes. This keeps something
                // underneath it.
                if (intentUri != null && !ActivityStack.hasMainActivity()) {
                    MainActivity.start(activity);
                }
                finish();
                break;
        }
    }

    @Override
    public final void onBackPressed() {
        // Same rule as the cancel button, so both ways out of the screen behave alike.
        if (intentUri != null && !ActivityStack.hasMainActivity()) {
            MainActivity.start(activity);
        }
        super.onBackPressed();

    }

    @Override
    public final SpannableBuilder createPresenter() {
        // The presenter reports back through onSuccessful and onFailed, which do nothing here.
        return new ApprovalPresenter(this);
    }
}
