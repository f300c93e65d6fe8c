/*
 * 开票管理 (invoices): four InvoiceFragment tabs, to issue, refused, issued and cancelled, in the
 * form of AccountActivity, whose structure InvoiceActivity_ViewBinding and the invoice click and
 * page listeners expect. Typing in the search box posts the text as a ProjectEvent
 * (AccountSearchWatcher), which every tab's list reloads with; a tab switch posts it again.
 */
package com.tordavo.dhome.oa.accounting.activity;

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
import com.tordavo.dhome.oa.accounting.fragment.InvoiceFragment;
import com.tordavo.dhome.oa.base.BaseActivity;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;

import adapter.TitledFragmentPagerAdapter;

import app.mvp.SpannableBuilder;
import app.support.CommonUtils;

public class InvoiceActivity extends BaseActivity<SpannableBuilder> {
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
    @BindView(R.id.invoice_tablayout)
    SmartTabLayout tabLayout;
    @BindView(R.id.invoice_viewpager)
    ViewPager viewPager;
    public static final int DEFAULT_TAB = 0;

    /**
     * True while the search bar is showing; every tap on search flips it.
     */
    public boolean isSearch = false;
    public final AccountSearchWatcher searchWatcher = new AccountSearchWatcher();
    /**
     * Tab titles passed to the pager adapter together with the four fragments, one per fragment
     * index.
     */
    public final String[] arrays = {"待开票", "已拒绝", "已开票", "已作废"};

    @Override
    public int getLayoutId() {
        return R.layout.activity_invoice;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        header.setText("开票管理");
        search.setVisibility(View.VISIBLE);
        confirm.setVisibility(View.GONE);
        stance.setVisibility(View.GONE);
        ArrayList<Fragment> fragmentArrayList = new ArrayList<>();
        // Indices 0 to 3 line up with the four titles in arrays.
        fragmentArrayList.add(InvoiceFragment.newInstance(0));
        fragmentArrayList.add(InvoiceFragment.newInstance(1));
        fragmentArrayList.add(InvoiceFragment.newInstance(2));
        fragmentArrayList.add(InvoiceFragment.newInstance(3));
        TitledFragmentPagerAdapter adapter = new TitledFragmentPagerAdapter(getSupportFragmentManager(), fragmentArrayList, arrays);
        viewPager.setAdapter(adapter);
        // With four pages, a limit of 3 keeps all of them alive, so switching tabs does not
        // recreate them.
        viewPager.setOffscreenPageLimit(3);
        // Linked after setAdapter, because the tab strip builds its tabs from the pager's adapter.
        tabLayout.setViewPager(viewPager);
        // Every edit is forwarded by the watcher; no filtering or delay is applied here.
        edittext_search.addTextChangedListener(searchWatcher);
        //页卡切换监听器
        tabLayout.setOnPageChangeListener(new InvoicePageChangeListener(InvoiceActivity.this));
    }

    @Override
    public SpannableBuilder createPresenter() {
        // The presenter is a plain SpannableBuilder bound to this activity.
        return new SpannableBuilder(this);
    }


    @OnClick({R.id.cancel, R.id.search})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                finish();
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
