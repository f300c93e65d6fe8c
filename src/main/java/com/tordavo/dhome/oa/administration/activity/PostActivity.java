/*
 * Offers three job applications as rows. Each row opens WebViewActivity with its own key and
 * header title, and cancel closes the screen. The activity holds no data; initData only sets the
 * header text and hides the confirm icon.
 */
package com.tordavo.dhome.oa.administration.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.base.BaseActivity;
import com.tordavo.dhome.oa.main.activity.WebViewActivity;

import app.mvp.SpannableBuilder;

public class PostActivity extends BaseActivity<SpannableBuilder> {
    @BindView(R.id.header)
    TextView title;
    @BindView(R.id.confirm)
    ImageView confirm;

    @OnClick({R.id.cancel, R.id.become_worker_rl, R.id.new_post_rl, R.id.leave_office_rl})
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                finish();
                break;
            case R.id.become_worker_rl:
                // Each call passes 0, a key naming the form and the header text; the three rows
                // differ only in key and title.
                WebViewActivity.start(activity, 0, "promotionOffice", "转正申请");
                break;
            case R.id.new_post_rl:
                WebViewActivity.start(activity, 0, "probationOffice", "转试用申请");
                break;
            case R.id.leave_office_rl:
                WebViewActivity.start(activity, 0, "leaveOffice", "离职申请");
                break;
        }
    }

    public static final int defaultTab = 0;

    @Override
    public SpannableBuilder createPresenter() {
        return new SpannableBuilder(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_post;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        title.setText("职位申请");
        confirm.setVisibility(View.INVISIBLE);
    }
}
