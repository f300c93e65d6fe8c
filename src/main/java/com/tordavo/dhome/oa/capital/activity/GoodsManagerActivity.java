/*
 * Shows consumables management as two tabs backed by GoodsFragment instances. The two fragments
 * differ only by an int "type" argument, 0 or 1, and take their titles from tabTitles. The search
 * icon switches between the title bar and a search bar. Every edit of the search box is posted as
 * a ProjectEvent through EventDispatcher rather than handled here. Confirm opens a WebViewActivity
 * page for adding supplies, cancel finishes the activity, and the presenter callbacks do nothing.
 */
package com.tordavo.dhome.oa.capital.activity;

import adapter.TitledFragmentPagerAdapter;

import app.main.list.TextHelper;
import app.mvp.SpannableBuilder;
import app.support.CommonUtils;
import org.greenrobot.eventbus.EventBus;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.tordavo.dhome.oa.capital.fragment.GoodsFragment;
import com.tordavo.dhome.oa.main.activity.WebViewActivity;
import com.tordavo.dhome.oa.project.model.ProjectEvent;
import com.tordavo.dhome.oa.view.PublicView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;
import java.util.List;

//易耗品
public class GoodsManagerActivity extends BaseActivity<SpannableBuilder> implements PublicView {
  @BindView(R.id.confirm)
  ImageView confirm;
  @BindView(R.id.header)
  TextView header;
  @BindView(R.id.search)
  ImageView search;

  @BindView(R.id.expendable_manager_tablayout)
  SmartTabLayout tabLayout;

  @BindView(R.id.expendable_manager_viewpager)
  ViewPager viewPager;
  @BindView(R.id.edittext_search)
  EditText edittext_search;
  @BindView(R.id.search_rl)
  RelativeLayout search_rl;
  @BindView(R.id.title_rl)
  RelativeLayout title_rl;
  @BindView(R.id.stance)
  ImageView stance;
  /**
   * Passed as the int argument to WebViewActivity.start when confirm is tapped.
   */
  public static final int ZERO=0;

  /**
   * Records which bar is showing. Each search tap flips it, so successive taps alternate between
   * entering and leaving search mode.
   */
  public boolean isSearchMode = false;
  @Override
  public final int getLayoutId() {
    return R.layout.activity_goods_manager;
  }

  @Override
  public final void initViews() {
  }

  @Override
  public final void initData() {
    // The search icon is shown here, which makes the search toggle in onClickView reachable.
    search.setVisibility(View.VISIBLE);
    header.setText("易耗品管理");
    List<Fragment> fragmentList = new ArrayList<>();

    // The first tab's arguments come from TextHelper.createIntBundle with key "type" and value 0.
    // The second tab sets the same key to 1 by hand.
    Bundle fixedCapitalBundle = TextHelper.createIntBundle("type", 0);
    Fragment fixedCapitalFragment = new GoodsFragment();
    fixedCapitalFragment.setArguments(fixedCapitalBundle);
    fragmentList.add(fixedCapitalFragment);

    Bundle useRecordBundle = new Bundle();
    useRecordBundle.putInt("type", 1);
    Fragment useRecordFragment = new GoodsFragment();
    useRecordFragment.setArguments(useRecordBundle);
    fragmentList.add(useRecordFragment);


    // Fragments and tabTitles are matched by position: page 0 is the first title with type 0, and
    // page 1 is the second title with type 1.
    TitledFragmentPagerAdapter pagerAdapter = new TitledFragmentPagerAdapter(
            getSupportFragmentManager(), fragmentList, tabTitles);
    viewPager.setAdapter(pagerAdapter);
    // tabLayout builds its tabs from the pager, so the adapter has to be set before this call.
    tabLayout.setViewPager(viewPager);

    // searchWatcher is declared near the end of the class, but as an instance initializer it is
    // already set when the activity object is constructed, before initData runs.
    edittext_search.addTextChangedListener(searchWatcher);
  }

  @Override
  public final SpannableBuilder createPresenter() {
    return new SpannableBuilder(this);
  }

  @Override
  public final void onSuccessful(Object data, String projectTag) {

  }

  @Override
  public final void onFailed(String errorMessage, String projectTag) {

  }

  @OnClick({R.id.cancel,R.id.confirm,R.id.search})
  public void onClickView(View view){
    switch (view.getId()) {
      case R.id.search:
        isSearchMode = !isSearchMode;
        // Entering search mode hides stance completely and starts the enter animation on search_rl
        // before the title bar is swapped out.
        if (isSearchMode) {
          stance.setVisibility(View.GONE);
          CommonUtils.runEnterAnimation(activity,search_rl);
          title_rl.setVisibility(View.GONE);
          search_rl.setVisibility(View.VISIBLE);
        } else {
          title_rl.setVisibility(View.VISIBLE);
          search_rl.setVisibility(View.GONE);
          // Leaving search mode sets stance to INVISIBLE rather than GONE, so it keeps its space
          // in the title bar.
          stance.setVisibility(View.INVISIBLE);
        }
        break;
      case R.id.confirm:
        WebViewActivity.start(activity, ZERO,
                "addSupplies", "易耗品新增");
        break;
      case R.id.cancel:
        finish();
        break;
    }
  }


  /**
   * Static because it uses no activity state. Its only job is to forward the text as an event.
   */
  public static final class SearchTextWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
      // Posts the whole current text after every change, including an empty string once the box is
      // cleared. Any filtering is left to whoever receives the ProjectEvent.
      EventBus.getDefault().post(new ProjectEvent(s.toString()));
    }
  }
  public final SearchTextWatcher searchWatcher = new SearchTextWatcher();

  /**
   * Titles are in page order: the asset list first, then the usage records.
   */
  public final  String [] tabTitles = new String[]{"资产列表","领用记录"};
}
