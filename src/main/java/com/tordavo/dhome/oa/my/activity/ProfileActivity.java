/*
 * A menu screen with three rows. initData sets the header and hides the confirm icon. Clicks on
 * cancel and on the three rows reach onClickView, which either finishes the activity or passes a
 * target class to startActivity: BaseInfoActivity, ProfessionListActivity or EducationListActivity. It
 * creates a ReportPresenter but makes no requests itself. Its onSuccessful and onFailed callbacks
 * are empty, so any result delivered to them is dropped.
 */
package com.tordavo.dhome.oa.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import android.content.Intent;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.base.BaseActivity;
import com.tordavo.dhome.oa.view.PublicView;

import app.mvp.SpannableBuilder;

import app.oa.presenter.ReportPresenter;

public class ProfileActivity extends BaseActivity implements PublicView {

    @BindView(R.id.header)
    TextView title;

    @BindView(R.id.confirm)
    ImageView confirm;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_profile;
    }

    @Override
    public final void initViews() {

    }

    @Override
    public final void initData() {
        title.setText("个人档案");
        confirm.setVisibility(View.INVISIBLE);
    }

    @OnClick({R.id.cancel, R.id.base_info_rl, R.id.profession_info_rl, R.id.education_info_rl})
    public void onClickView(View view) {
        // Ids other than the four bound in @OnClick reach default and are ignored.
        switch (view.getId()) {
            case R.id.cancel:
                finish();
                break;

            case R.id.base_info_rl:
                activity.startActivity(new Intent(activity, BaseInfoActivity.class));
                break;

            case R.id.profession_info_rl:
                activity.startActivity(new Intent(activity, ProfessionListActivity.class));
                break;

            case R.id.education_info_rl:
                activity.startActivity(new Intent(activity, EducationListActivity.class));
                break;

            default:
                break;
        }
    }

    @Override
    public final SpannableBuilder createPresenter() {
        // The presenter is built with this activity as its PublicView, so any result it reports
        // goes to the empty callbacks below.
        return new ReportPresenter(this);
    }

    @Override
    public final void onSuccessful(Object date, String call) {

    }

    @Override
    public final void onFailed(String message, String call) {

    }
}
