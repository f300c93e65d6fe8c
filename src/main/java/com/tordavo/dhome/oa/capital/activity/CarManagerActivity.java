/*
 * Vehicle management screen: four CarManagerFragment tabs (garage, out, returned, history) in a
 * ViewPager under a SmartTabLayout. The search icon switches between the title bar and a search
 * bar, and every edit in the search box is posted as a ProjectEvent by CarManagerSearchWatcher.
 * The activity registers with EventBus.getDefault() in initData and unregisters in onDestroy. In between,
 * onShowEventMessage takes CarTitleModel events and adds counts to the out and returned tab
 * titles.
 */
package com.tordavo.dhome.oa.capital.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.base.BaseActivity;
import com.tordavo.dhome.oa.capital.fragment.CarManagerFragment;
import com.tordavo.dhome.oa.capital.model.CarTitleModel;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import app.mvp.SpannableBuilder;

import java.util.ArrayList;

import adapter.TitledFragmentPagerAdapter;

import org.greenrobot.eventbus.ThreadMode;

import app.support.CommonUtils;

public class CarManagerActivity extends BaseActivity<SpannableBuilder> {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Records which bar is showing. It starts in title mode and flips on each search tap.
     */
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

    public final String[] tabTitles = {"车库", "出库", "归还", "历史"};

    @Override
    public final SpannableBuilder createPresenter() {
        return new SpannableBuilder(this);
    }

    @Override
    public final void initViews() {

    }

    @Override
    public final void initData() {
        EventBus.getDefault().register(this);
        header.setText("车辆管理");
        search.setVisibility(View.VISIBLE);
        confirm.setVisibility(View.GONE);
        stance.setVisibility(View.GONE);

        ArrayList<Fragment> fragments = new ArrayList<>();
        // Each fragment's index equals its tab position in tabTitles. onShowEventMessage relies on
        // positions 1 and 2 being the out and returned tabs.
        fragments.add(CarManagerFragment.newInstance(0));
        fragments.add(CarManagerFragment.newInstance(1));
        fragments.add(CarManagerFragment.newInstance(2));
        fragments.add(CarManagerFragment.newInstance(3));
        TitledFragmentPagerAdapter mTitledFragmentPagerAdapter =
                new TitledFragmentPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        viewPager.setAdapter(mTitledFragmentPagerAdapter);
        // A limit of 4 covers the other three pages, so no tab's fragment is torn down while
        // swiping.
        viewPager.setOffscreenPageLimit(4);
        tabLayout.setViewPager(viewPager);
        // searchWatcher is initialised with the field declaration, before BaseActivity.onCreate
        // calls initData, so it is never null here.
        edittext_search.addTextChangedListener(searchWatcher);
        tabLayout.setOnPageChangeListener(new CarManagerPageListener(this));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_car_manager;
    }

    @OnClick({R.id.search, R.id.cancel})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                finish();
                break;
            case R.id.search:
                // Entering search animates search_rl in and hides the title bar. Leaving just
                // swaps the visibility back, with no animation and without clearing the typed
                // text.
                searchMode = !searchMode;
                if (searchMode) {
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

    public final CarManagerSearchWatcher searchWatcher = new CarManagerSearchWatcher();

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowEventMessage(CarTitleModel carTitleModel) {
        // Only events of type "title" are acted on, and their index must be a valid tab position.
        // A count of 0 restores the plain title; otherwise, for example, index 1 with num 3
        // becomes "出库(3)". Indexes other than 1 and 2 change nothing.
        if (carTitleModel != null) {
            if (carTitleModel.getType().equals("title")) {
                final TextView textTitle = (TextView) tabLayout.getTabAt(carTitleModel.getIndex()).findViewById(R.id.tab_text);
                if (carTitleModel.getIndex() == 1) {
                    if (carTitleModel.getNum() == 0) {
                        textTitle.setText("出库");
                    } else {
                        textTitle.setText("出库" + "(" + carTitleModel.getNum() + ")");
                    }
                } else if (carTitleModel.getIndex() == 2) {
                    if (carTitleModel.getNum() == 0) {
                        textTitle.setText("归还");
                    } else {
                        textTitle.setText("归还" + "(" + carTitleModel.getNum() + ")");
                    }
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with the j(this) call in initData.
        EventBus.getDefault().unregister(this);
    }

}
