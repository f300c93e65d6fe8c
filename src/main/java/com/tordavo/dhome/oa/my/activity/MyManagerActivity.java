/*
 * A menu screen whose rows each lead to another screen. Butter Knife binds title and confirm, and
 * it routes clicks on cancel and on five rows to onClickView, which switches on the clicked view's
 * id. Cancel finishes the activity, and each row starts its target screen with an Intent
 * from this activity. initData sets the header text and hides the confirm icon. The presenter is a plain
 * SpannableBuilder built around this activity.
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
import com.tordavo.dhome.oa.manager.activity.FixedReturnActivity;
import com.tordavo.dhome.oa.manager.activity.InvoiceListActivity;

import app.mvp.SpannableBuilder;

public class MyManagerActivity extends BaseActivity<SpannableBuilder> {

    public static final int DEFAULT_INDEX = 0;

    @BindView(R.id.header)
    TextView title;

    @BindView(R.id.confirm)
    ImageView confirm;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_my_manager;
    }

    @Override
    public final void initViews() {

    }

    @OnClick({R.id.cancel, R.id.my_manager_sign_rl, R.id.my_manager_salary_rl, R.id.my_manager_collect_rl,
            R.id.my_manager_captial_rl, R.id.my_manager_invoice_rl})
    public void onClickView(View view) {
        // Every id listed in @OnClick has its own case; any other id falls through to default and
        // does nothing.
        switch (view.getId()) {
            case R.id.cancel:
                finish();
                break;

            case R.id.my_manager_collect_rl:
                activity.startActivity(new Intent(activity, MyCollectActivity.class));
                break;

            case R.id.my_manager_salary_rl:
                activity.startActivity(new Intent(activity, SalaryActivity.class));
                break;

            case R.id.my_manager_sign_rl:
                activity.startActivity(new Intent(activity, SignShowActivity.class));
                break;

            case R.id.my_manager_invoice_rl:
                activity.startActivity(new Intent(activity, InvoiceListActivity.class));
                break;

            case R.id.my_manager_captial_rl:
                activity.startActivity(new Intent(activity, FixedReturnActivity.class));
                break;

            default:
                break;
        }
    }

    @Override
    public final void initData() {
        title.setText("我的管理");
        // INVISIBLE hides the icon but keeps its space, so the header does not shift.
        confirm.setVisibility(View.INVISIBLE);
    }

    @Override
    public final SpannableBuilder createPresenter() {
        return new SpannableBuilder(this);
    }
}
