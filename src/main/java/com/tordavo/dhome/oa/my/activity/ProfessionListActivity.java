/*
 * Lists the user's certificates in a ListView and shows a reminder panel when there are none.
 * initData reads the user prefs and builds the adapter over professionList. initViews then asks
 * the presenter for the link list and for this user's profession list. Both answers come back to
 * onSuccessful, which tells them apart by the call name, replaces the matching list's contents and
 * refreshes the adapter; a failure only shows a toast. The cancel view finishes the screen, and
 * the confirm view opens WebViewActivity.
 */
package com.tordavo.dhome.oa.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.api.DataManager;
import com.tordavo.dhome.oa.base.BaseActivity;
import com.tordavo.dhome.oa.base.MyApplication;
import com.tordavo.dhome.oa.main.activity.WebViewActivity;
import com.tordavo.dhome.oa.view.PublicView;

import app.mvp.LoadingView;
import app.mvp.SpannableBuilder;

import app.my.ui.ProfessionAdapter;

import app.oa.presenter.LinkManCallback;
import app.oa.presenter.LinkManPresenter;
import app.oa.presenter.ProfessionListCallback;

import app.support.PrefsStore;

import toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ProfessionListActivity extends BaseActivity implements PublicView {

    @BindView(R.id.header)
    TextView title;

    @BindView(R.id.confirm)
    ImageView confirm;

    @BindView(R.id.profession_lv)
    ListView lv;

    @BindView(R.id.remindRl)
    RelativeLayout remindRl;

    /**
     * Assigned in initData and read by initViews to get the user id.
     */
    public PrefsStore userInfo;

    /**
     * Final and handed to the adapter in initData; onSuccessful refills it in place with clear and
     * addAll, then notifies the adapter.
     */
    public final ArrayList professionList = new ArrayList<>();

    public ProfessionAdapter adapter;

    /**
     * Filled from the getLinkList response; it is public, and the adapter was given this activity.
     */
    public final ArrayList linkList = new ArrayList<>();

    @Override
    public final int getLayoutId() {
        return R.layout.activity_profession_list;
    }

    @Override
    public final void initViews() {
        // The presenter comes from createPresenter, which returns a LinkManPresenter. Its details
        // field is used as the DataManager that builds the request, and its info field as the
        // LoadingView passed to the callback.
        LinkManPresenter pd = (LinkManPresenter) this.presenter;
        pd.subscribeObservable(((DataManager) pd.details).getLinkList("zhengshuleixin"), new LinkManCallback(pd,
                (LoadingView) pd.info));

        LinkManPresenter linkManPresenter = (LinkManPresenter) this.presenter;
        // userInfo is set only in initData, so initData must run before this line, or userInfo is
        // still null here.
        int userId = userInfo.getUserId();
        linkManPresenter.subscribeObservable(((DataManager) linkManPresenter.details).getProfessionList(userId),
                new ProfessionListCallback(linkManPresenter, (LoadingView) linkManPresenter.info));
    }

    @Override
    public final void initData() {
        title.setText("职称证书");
        confirm.setVisibility(View.INVISIBLE);

        userInfo = MyApplication.getInstance().getUserPrefs();

        // The adapter receives this activity, the activity reference and the list it displays.
        adapter = new ProfessionAdapter(this, activity, professionList);
        lv.setAdapter(adapter);
    }

    @OnClick({R.id.cancel, R.id.confirm})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                finish();
                break;

            case R.id.confirm:
                // Opens the web screen with fixed arguments; nothing is read back here when it
                // returns.
                WebViewActivity.launch(activity, 0, "credential", "新增证书");
                break;

            default:
                break;
        }
    }

    @Override
    public final SpannableBuilder createPresenter() {
        return new LinkManPresenter(this);
    }

    @Override
    public final void onSuccessful(Object date, String call) {
        // Example: a response of 3 items clears the old entries, adds the 3, hides remindRl and
        // refreshes the list. A null or empty response leaves the list empty and shows remindRl.
        if (call.equals("getProfessionList")) {
            if (professionList != null && professionList.size() > 0) {
                professionList.clear();
            }

            List list = (List) date;
            if (list != null && list.size() > 0) {
                professionList.addAll(list);
            }

            if (professionList != null && professionList.size() > 0) {
                remindRl.setVisibility(View.GONE);
            } else {
                remindRl.setVisibility(View.VISIBLE);
            }
            adapter.notifyDataSetChanged();
        } else if (call.equals("getLinkList")) {
            if (linkList != null && linkList.size() > 0) {
                linkList.clear();
            }

            // Only a null response is skipped; an empty list adds nothing, so linkList ends up
            // empty.
            if (date != null) {
                linkList.addAll((List) date);
            }

            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public final void onFailed(String message, String call) {
        // Both calls share this handler, so the lists and remindRl keep whatever they held before
        // the failed request.
        ToastUtil.show(message);
    }
}
