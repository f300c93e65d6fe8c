/*
 * Fixed-asset screen with two tabs, CapitalListFragment and CapitalRecordFragment, in a ViewPager
 * under a SmartTabLayout. It uses GoodsPresenter and implements PublicView with empty callbacks,
 * so presenter results are not handled here. The search icon toggles a search bar whose text
 * FixedCapitalSearchWatcher posts as a ProjectEvent. Confirm opens WebViewActivity to add an
 * asset, and cancel finishes the screen.
 */
package com.tordavo.dhome.oa.capital.activity;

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
import com.tordavo.dhome.oa.capital.fragment.CapitalListFragment;
import com.tordavo.dhome.oa.capital.fragment.CapitalRecordFragment;
import com.tordavo.dhome.oa.main.activity.WebViewActivity;
import com.tordavo.dhome.oa.view.PublicView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import app.mvp.SpannableBuilder;

import java.util.ArrayList;

import adapter.TitledFragmentPagerAdapter;

import app.list.GoodsPresenter;

import app.support.CommonUtils;

public class FixedCapitalActivity extends BaseActivity implements PublicView {
    public static final int DEFAULT_INDEX = 0;
    public boolean searchMode = false;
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
    @BindView(R.id.car_manager_tablayout)
    SmartTabLayout tabLayout;
    @BindView(R.id.car_manager_viewpager)
    ViewPager viewPager;

    public final String[] tabTitles = {"资产列表", "领用记录"};

    @Override
    public final SpannableBuilder createPresenter() {
        // Returned under the SpannableBuilder type; GoodsPresenter gets this activity as its view.
        return new GoodsPresenter(this);
    }


    @Override
    public final void initViews() {

    }

    @Override
    public final void initData() {
        // Only search is made visible here; confirm and stance keep the visibility set in the
        // layout.
        search.setVisibility(View.VISIBLE);
        header.setText("固定资产");

        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new CapitalListFragment());
        fragments.add(new CapitalRecordFragment());
        TitledFragmentPagerAdapter mTitledFragmentPagerAdapter =
                new TitledFragmentPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        viewPager.setAdapter(mTitledFragmentPagerAdapter);
        tabLayout.setViewPager(viewPager);
        edittext_search.addTextChangedListener(searchWatcher);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_fixed_capital;
    }

    @OnClick({R.id.search, R.id.confirm, R.id.cancel})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.search:
                searchMode = !searchMode;
                // Unlike CarManagerActivity, stance is hidden while searching. It comes back as
                // INVISIBLE, so it keeps its space in the title bar without being drawn.
                if (searchMode) {
                    stance.setVisibility(View.GONE);
                    CommonUtils.runEnterAnimation(activity, search_rl);
                    title_rl.setVisibility(View.GONE);
                    search_rl.setVisibility(View.VISIBLE);
                } else {
                    title_rl.setVisibility(View.VISIBLE);
                    search_rl.setVisibility(View.GONE);
                    stance.setVisibility(View.INVISIBLE);
                }
                break;
            case R.id.confirm:
                // Opens WebViewActivity with index 0, page key "addSupplies" and the title "add
                // fixed asset".
                WebViewActivity.start(activity, 0, "addSupplies", "固定资产新增");
                break;
            case R.id.cancel:
                finish();
                break;
        }
    }

    @Override
    public final void onSuccessful(Object o, String type) {
    }

    @Override
    public final void onFailed(String message, String tag) {
    }

    /**
     * Initialised with the field declaration, before onCreate calls initData, which attaches it to
     * the search box.
     */
    public final FixedCapitalSearchWatcher searchWatcher = new FixedCapitalSearchWatcher();

}
