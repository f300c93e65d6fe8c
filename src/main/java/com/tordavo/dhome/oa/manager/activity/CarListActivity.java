/*
 * Lists cars in a ListView, filtered by the text in the search box. loadCarList sends that text
 * through the PurchasePresenter as a getCarAll request. It runs on every onResume and after every
 * edit of the box. onSuccessful takes the "getCarAll" result, replaces the contents of the list
 * the adapter displays, and shows remindRl only when that list is empty. The search icon switches
 * between the title bar and the search bar, and cancel finishes the screen.
 */
package com.tordavo.dhome.oa.manager.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.api.DataManager;
import com.tordavo.dhome.oa.base.BaseActivity;
import com.tordavo.dhome.oa.view.PublicView;

import java.util.ArrayList;
import java.util.List;

import adapterholder.CarListAdapter;

import app.list.CarAllCallback;
import app.list.PurchasePresenter;
import app.mvp.LoadingView;
import app.mvp.SpannableBuilder;
import app.support.CommonUtils;

import util.EditTextUtils;

public class CarListActivity extends BaseActivity implements PublicView {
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
    @BindView(R.id.remindRl)
    RelativeLayout remindRl;
    @BindView(R.id.fragment_lv)
    ListView lv;
    public static final int zero = 0;
    /**
     * Flipped on every search icon click. It is true while the search bar is showing.
     */
    public boolean searching = false;
    /**
     * The same list object is handed to the adapter in initData. It is only ever cleared and
     * refilled, never replaced, so the adapter keeps seeing current data.
     */
    public final ArrayList list = new ArrayList<>();
    public CarListAdapter adapter;

    public final TextWatcher searchWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Each edit starts a new request at once, with no delay between keystrokes.
            loadCarList();
        }
    };

    @OnClick({R.id.cancel, R.id.search})
    public void onClickView(View view) {
        switch (view.getId()) {
                case R.id.search:
                    searching = !searching;
                    if (searching) {
                        CommonUtils.runEnterAnimation(activity, search_rl);
                        title_rl.setVisibility(View.GONE);
                        search_rl.setVisibility(View.VISIBLE);
                    } else {
                        // Closing the bar hides it without clearing the text, so later loads,
                        // including the one in onResume, still filter by it.
                        search_rl.setVisibility(View.GONE);
                        title_rl.setVisibility(View.VISIBLE);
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
    public final void initViews() {

    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reloading here refreshes the list each time the screen comes back to the foreground,
        // using the current search text.
        loadCarList();
    }

    @Override
    public final void onSuccessful(Object success, String action) {
        // Other actions are ignored. Example: a result of 3 cars leaves list at size 3 and hides
        // remindRl. A null or empty result leaves list empty and shows remindRl.
        if (action.equals("getCarAll")) {
            if (list != null && list.size() > 0) {
                // Clearing first makes each result replace, not extend, the previous one.
                list.clear();
            }
            List carList = (List) success;
            if (carList != null && carList.size() > 0) {
                list.addAll(carList);
            }
            CarListAdapter adapter1 = adapter;
            if (list != null && list.size() > 0) {
                remindRl.setVisibility(View.GONE);
            } else {
                remindRl.setVisibility(View.VISIBLE);
            }
            // The adapter reads straight from list, so it only needs to be told the data changed.
            adapter1.notifyDataSetChanged();
        }
    }

    @Override
    public final void onFailed(String error, String action) {

    }

    @Override
    public final void initData() {
        header.setText("车辆列表");
        search.setVisibility(View.VISIBLE);
        confirm.setVisibility(View.GONE);
        stance.setVisibility(View.GONE);
        adapter = new CarListAdapter(this, activity, list);
        lv.setAdapter(adapter);
        edittext_search.addTextChangedListener(searchWatcher);
    }

    @Override
    public final SpannableBuilder createPresenter() {
        // Must stay a PurchasePresenter, because loadCarList casts this.presenter to that type.
        return new PurchasePresenter(this);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_car_list;
    }

    public final void loadCarList() {
        PurchasePresenter presenter = (PurchasePresenter) this.presenter;
        // The box text becomes the cardNo filter passed to getCarAll.
        String cardNo = EditTextUtils.getText(edittext_search);
        // CarAllCallback receives the presenter and its info view as a LoadingView. The result is
        // matched in onSuccessful by the action "getCarAll".
        presenter.subscribeObservable(((DataManager) presenter.details).getCarAll(cardNo), new CarAllCallback(presenter, (LoadingView) presenter.info));
    }
}
