/*
 * Lists the signed-in user's education certificates. initViews requests getEducationList for the
 * user id through EducationPresenter. onSuccessful refills educationList in place, shows the
 * empty-state remindRl only when the list ends up empty, and tells the adapter to redraw. The
 * cancel button closes the screen, and the confirm button opens a web page for adding a
 * certificate.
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

import app.mvp.SpannableBuilder;
import app.mvp.LoadingView;

import app.my.ui.EducationAdapter;

import app.oa.presenter.EducationCallback;
import app.oa.presenter.EducationPresenter;

import app.support.PrefsStore;

import java.util.ArrayList;
import java.util.List;

import toast.ToastUtil;

public class EducationListActivity extends BaseActivity implements PublicView {
  @BindView(R.id.header)
  TextView title;
  @BindView(R.id.confirm)
  ImageView confirm;
  @BindView(R.id.list)
  ListView lv;
  @BindView(R.id.remind_show)
  RelativeLayout remindRl;

  public EducationAdapter adapter;
  /**
   * Final and shared by reference with the adapter, so responses refill this same list instead of
   * replacing it.
   */
  public final ArrayList educationList = new ArrayList<>();
  public PrefsStore user;

  @Override
  public int getLayoutId() {
    return R.layout.activity_education_list;
  }

  @Override
  public void initViews() {
    EducationPresenter presenter = (EducationPresenter) this.presenter;
    // The user id comes from the PrefsStore held in user and picks whose certificates are
    // requested.
    int userId= user.getUserId();
    presenter.subscribeObservable(((DataManager) presenter.details).getEducationList(userId),
        new EducationCallback(presenter, (LoadingView) presenter.info));
  }

  @Override
  public void initData() {
    title.setText("学历证书");
    // The confirm icon is hidden but stays in the layout.
    confirm.setVisibility(View.INVISIBLE);
    user = MyApplication.getInstance().getUserPrefs();

    adapter = new EducationAdapter(activity, educationList);
    lv.setAdapter(adapter);
  }

  @Override
  public SpannableBuilder createPresenter() {
    return new EducationPresenter(this);
  }

  @Override
  public void onSuccessful(Object response, String method) {
    if (method.equals("getEducationList")) {
      // Clearing first means a repeated response replaces the rows instead of appending
      // duplicates.
      if (educationList != null && educationList.size() > 0) {
        educationList.clear();
      }
      List list = (List)response;
      // A null or empty response leaves the list empty, which shows the reminder.
      if (list != null && list.size() > 0) {
        educationList.addAll(list);
      }

      if (educationList != null && educationList.size() > 0) {
        remindRl.setVisibility(View.GONE);
      } else {
        remindRl.setVisibility(View.VISIBLE);
      }
      adapter.notifyDataSetChanged();
    }
  }

  @Override
  public void onFailed(String message, String tag) {
    ToastUtil.show(message);
  }

  @OnClick(value = {R.id.cancel, R.id.confirm})
  public void onClickView(View view) {
    switch (view.getId()) {
      case R.id.confirm:
        // Opens WebViewActivity with 0, "diploma" and the title 新增证书.
        WebViewActivity.start(activity, 0, "diploma", "新增证书");
        break;
      case R.id.cancel:
        finish();
        break;
    }
  }
}
