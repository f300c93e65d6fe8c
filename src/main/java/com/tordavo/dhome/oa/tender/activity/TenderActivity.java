/*
 * 投标管理 (tenders by status), the host the tender list tabs (AllTenderFragment, type 0 to 5:
 * all, unopened, won, lost, cancelled, suspended) imply; in the form of the app's other tabbed
 * lists (AccountActivity): typing in the search box posts the text as a ProjectEvent, which every
 * tab reloads with (as objectName), and a tab switch posts it again; confirm opens
 * TenderBuildActivity.
 */
package com.tordavo.dhome.oa.tender.activity;

import android.content.Intent;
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
import com.tordavo.dhome.oa.accounting.activity.AccountSearchWatcher;
import com.tordavo.dhome.oa.tender.fragment.AllTenderFragment;
import com.tordavo.dhome.oa.base.BaseActivity;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;

import adapter.TitledFragmentPagerAdapter;

import app.mvp.SpannableBuilder;
import app.support.CommonUtils;

public class TenderActivity extends BaseActivity<SpannableBuilder> {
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
    @BindView(R.id.tender_tablayout)
    SmartTabLayout tabLayout;
    @BindView(R.id.tender_viewpager)
    ViewPager viewPager;
    public static final int DEFAULT_TAB = 0;

    /**
     * True while the search bar is showing; every tap on search flips it.
     */
    public boolean isSearch = false;
    public final AccountSearchWatcher searchWatcher = new AccountSearchWatcher();
    /**
     * Tab titles passed to the pager adapter together with the three fragments, one per fragment
     * index.
     */
    public final String[] arrays = {"全部", "未开标", "中标", "未中标", "已取消", "暂停"};

    @Override
    public int getLayoutId() {
        return R.layout.activity_tender;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        header.setText("投标管理");
        search.setVisibility(View.VISIBLE);
        confirm.setVisibility(View.VISIBLE);
        stance.setVisibility(View.GONE);
        ArrayList<Fragment> fragmentArrayList = new ArrayList<>();
        // Indices 0, 1 and 2 line up with the three titles in arrays.
        fragmentArrayList.add(AllTenderFragment.newInstance(0));
        fragmentArrayList.add(AllTenderFragment.newInstance(1));
        fragmentArrayList.add(AllTenderFragment.newInstance(2));
        fragmentArrayList.add(AllTenderFragment.newInstance(3));
        fragmentArrayList.add(AllTenderFragment.newInstance(4));
        fragmentArrayList.add(AllTenderFragment.newInstance(5));
        TitledFragmentPagerAdapter adapter = new TitledFragmentPagerAdapter(getSupportFragmentManager(), fragmentArrayList, arrays);
        viewPager.setAdapter(adapter);
        // With three pages, a limit of 3 keeps all of them alive, so switching tabs does not
        // recreate them.
        viewPager.setOffscreenPageLimit(6);
        // Linked after setAdapter, because the tab strip builds its tabs from the pager's adapter.
        tabLayout.setViewPager(viewPager);
        // Every edit is forwarded by the watcher; no filtering or delay is applied here.
        edittext_search.addTextChangedListener(searchWatcher);
        //页卡切换监听器
        tabLayout.setOnPageChangeListener(new TenderPageChangeListener(TenderActivity.this));
    }

    @Override
    public SpannableBuilder createPresenter() {
        // The presenter is a plain SpannableBuilder bound to this activity.
        return new SpannableBuilder(this);
    }


    @OnClick({R.id.cancel, R.id.search, R.id.confirm})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                finish();
                break;
            case R.id.confirm:
                startActivity(new Intent(activity, TenderBuildActivity.class));
                break;
            case R.id.search:
                // A second tap hides the search bar and restores the title bar, leaving the typed
                // text in place.
                isSearch = !isSearch;
                if (isSearch) {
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

}

