/*
 * Shows one internal check's details, read from a shared cache under the key "InCheck", in seven
 * bound text views. There is no presenter, and all view filling happens in initData.
 */
package com.tordavo.dhome.oa.manager.activity;

import android.widget.TextView;

import cache.CacheUtils;

import butterknife.BindView;

import app.mvp.SpannableBuilder;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.base.BaseActivity;
import com.tordavo.dhome.oa.manager.model.InCheck;

import adapterholder.InCheckDscFinishListener;

public class InCheckDscActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.tv_nsf)
    TextView nsf;
    @BindView(R.id.tv_nsfy)
    TextView nsfy;
    @BindView(R.id.tv_nsr)
    TextView nsr;
    @BindView(R.id.tv_zhpj)
    TextView zhpj;
    @BindView(R.id.tv_cjf)
    TextView cjf;
    @BindView(R.id.tv_sfcc)
    TextView sfcc;
    public InCheck inCheck;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_in_check_dsc;
    }

    @Override
    public final void initViews() {

    }

    @Override
    public final SpannableBuilder createPresenter() {
        // No presenter is created, so this screen makes no requests and relies only on the cached
        // object.
        return null;
    }

    @Override
    public final void initData() {
        // The cast assumes the entry stored under "InCheck" is an InCheck. A missing entry returns
        // null and leaves every text view as the layout set it.
        inCheck = (InCheck) CacheUtils.get("InCheck");
        if (inCheck == null)
            return;
        // Prefixing "" turns the numeric score, expenses and coefficient into strings before
        // setText.
        nsf.setText(""+inCheck.getQualityScore());
        nsr.setText(inCheck.getInternalAuditorName());
        nsfy.setText(""+inCheck.getAuditExpenses());
        cjf.setText(""+inCheck.getQualityCoefficient());
        sfcc.setText(inCheck.getIsCheckName());
        zhpj.setText(inCheck.getComprehensiveQuality());

        title.setOnClickListener(new InCheckDscFinishListener(this));
    }
}
