/*
 * Screen with two buttons whose clicks both arrive at onClickView. The exit button finishes every
 * activity on the stack and then opens the login screen. The next button opens SignActivity with a
 * type extra of 0 and closes this screen. The presenter is a plain SpannableBuilder, and the view
 * and data hooks are empty.
 */
package com.tordavo.dhome.oa.explain.activity;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import app.base.ActivityStack;
import app.mvp.SpannableBuilder;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.base.BaseActivity;
import com.tordavo.dhome.oa.login.activity.LoginActivity;
import com.tordavo.dhome.oa.my.activity.SignActivity;

public class ExplainActivity extends BaseActivity<SpannableBuilder> {

    /**
     * Value sent as the type extra to SignActivity.
     */
    public static final int DEFAULT_TYPE = 0;


    @Override
    public final SpannableBuilder createPresenter() {
        return new SpannableBuilder(this);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_explain;
    }

    @Override
    public final void initViews() {

    }

    @Override
    public final void initData() {

    }
    @OnClick
    public void onClickView(View view){
        switch (view.getId()){
            case R.id.exitBtn:
                ActivityStack.finishAll();
                LoginActivity.start(activity);
                break;
            case R.id.nextBtn:
                Intent intent = new Intent(activity, SignActivity.class);
                intent.putExtra("type", DEFAULT_TYPE);
                activity.startActivity(intent);
                // Called after startActivity so that this screen leaves the back stack and
                // pressing back in SignActivity does not return here.
                finish();
                break;
        }
    }
}
