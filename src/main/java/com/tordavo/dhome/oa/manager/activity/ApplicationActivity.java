/*
 * Shows the menu of application forms and routes each tapped row to its form. Most rows open
 * WebViewActivity with a page key and a label. Car, consumables, fixed assets, HYS, asset return
 * and invoice cancellation open native screens instead. initData titles the shared header and
 * hides its confirm icon; clicks reach onClickView only for the ids listed in its @OnClick
 * annotation.
 */
package com.tordavo.dhome.oa.manager.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;


import butterknife.BindView;
import butterknife.OnClick;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.base.BaseActivity;
import com.tordavo.dhome.oa.main.activity.WebViewActivity;

import app.mvp.SpannableBuilder;

public class ApplicationActivity extends BaseActivity<SpannableBuilder> {
    /**
     * Header views bound by Butter Knife; initData is the only code here that touches them.
     */
    @BindView(R.id.header)
    TextView header;
    @BindView(R.id.confirm)
    ImageView confirm;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_application;
    }

    @Override
    public final void initViews() {

    }

    @Override
    public final void initData() {
        header.setText("申请");
        // INVISIBLE keeps the confirm icon's space in the header layout, unlike GONE.
        confirm.setVisibility(View.INVISIBLE);
    }

    @Override
    public final SpannableBuilder createPresenter() {
        // Each call returns a new SpannableBuilder built with this activity.
        return new SpannableBuilder(this);
    }

    /**
     * Butter Knife attaches this handler only to the ids listed here. A new row therefore needs
     * its id both in this list and in the switch; a listed id without a case does nothing.
     */
    @OnClick({R.id.cancel, R.id.leave_rl, R.id.waichu_rl, R.id.overtime_rl, R.id.train_leave_rl,
            R.id.business_rl, R.id.business_change_rl, R.id.overseas_train_rl, R.id.reimburse_rl,
            R.id.other_rl, R.id.capital_rl, R.id.project_rl, R.id.deposit_rl, R.id.car_rl,
            R.id.consumable_rl, R.id.fixed_rl, R.id.admit_rl, R.id.hys_rl, R.id.bonus_rl,
            R.id.lend_rl, R.id.project_hand_over_rl, R.id.project_retrieval_rl, R.id.purchase_rl,
            R.id.material_scrap_rl, R.id.invoice_rl, R.id.seal_rl, R.id.repair_rl, R.id.pay_hand_over_rl
            ,R.id.material_return_rl,R.id.invoice_cancel_rl})
    public void onClickView(View v) {
        // Every case ends in break, so one tap triggers exactly one navigation.
        switch (v.getId()) {
            case R.id.cancel:
                // Cancel only closes this screen; no result is set for the caller.
                finish();
                break;
            //请假申请
            case R.id.leave_rl:
                // Every web form passes 0 and a page key, followed by the form's Chinese label; a
                // new form follows the same pattern.
                WebViewActivity.open(activity,0,"leaveApply","请假申请");
                break;
            //外出申请
            case R.id.waichu_rl:
                WebViewActivity.open(activity,0,"gooutApply","外出申请");
                break;
            //加班申请
            case R.id.overtime_rl:
                WebViewActivity.open(activity,0,"overTimeApply","加班申请");
                break;
            //培训请假申请
            case R.id.train_leave_rl:
                WebViewActivity.open(activity,0,"trainLeaveApply","培训请假申请");
                break;
            //出差申请
            case R.id.business_rl:
                WebViewActivity.open(activity,0,"businessTripApply","出差申请");
                break;
            //出差变更申请
            case R.id.business_change_rl:
                WebViewActivity.open(activity,0,"businessChangeApply","出差变更申请");
                break;
            case R.id.overseas_train_rl:
                WebViewActivity.open(activity,0,"OverseasTrain","外派培训申请");
                //外派培训申请
                break;
            // Reimbursement alone uses openWithExtra, adding 1 and null between the page key and
            // the label.
            case R.id.reimburse_rl:
                //报销申请
                WebViewActivity.openWithExtra(activity,0,"reimbursement",1,null,"报销申请");
                break;
            //借款申请
            case R.id.lend_rl:
                WebViewActivity.open(activity,0,"loanApplication","借款申请");
                break;
            //资金管理
            case R.id.capital_rl:
                WebViewActivity.open(activity,0,"capitalManage","付款申请");
                break;
            //项目登记
            case R.id.project_rl:
                WebViewActivity.open(activity,0,"projectRegister","项目登记申请");
                break;
            //保证金
            case R.id.deposit_rl:
                WebViewActivity.open(activity,0,"marginApplication","保证金申请");
                break;
            case R.id.admit_rl:
                //接待申请
                WebViewActivity.open(activity,0,"receptionApply","接待申请");
                break;
            //车管理
            case R.id.car_rl:
                // Native screens get an Intent with only the activity and the target class.
                activity.startActivity(new Intent(activity, CarListActivity.class));
                break;
            //办公耗材
            case R.id.consumable_rl:
                // Consumables build the Intent directly, so FixedActivity receives the int extra
                // "type" set to 0.
                Intent intent = new Intent(activity, FixedActivity.class);
                intent.putExtra("type", 0);
                activity.startActivity(intent);
                break;
            // 固资管理
            case R.id.fixed_rl:
                activity.startActivity(new Intent(activity, FixedAssestActivity.class));
                break;
            case R.id.hys_rl:
                activity.startActivity(new Intent(activity, HYSActivity.class));
                break;
            //项目奖金申请
            case R.id.bonus_rl:
                WebViewActivity.open(activity,0,"bonusManage","项目奖金申请");
                break;
            //项目移交申请
            case R.id.project_hand_over_rl:
                WebViewActivity.open(activity,0,"handOver","报销移交申请");
                break;
            //项目收回申请
            case R.id.project_retrieval_rl:
                WebViewActivity.open(activity,0,"deliveryPage","项目出库申请");
                break;
            //采购申请
            case R.id.purchase_rl:
                WebViewActivity.open(activity,0,"procurementManage","采购申请");
                break;
            //物资报废申请
            case R.id.material_scrap_rl:
                WebViewActivity.open(activity,0,"materialScrapApply","物资报废申请");
                break;
            //开票申请
            case R.id.invoice_rl:
                WebViewActivity.open(activity,0,"invoiceManage","开票申请");
                break;
            //用章申请
            case R.id.seal_rl:
                WebViewActivity.open(activity,0,"sealApply","用章申请");
                break;
            //资金移交申请
            case R.id.pay_hand_over_rl:
                WebViewActivity.open(activity,0,"capitalHandOver","付款移交申请");
                break;
            //其他申请
            case R.id.other_rl:
                WebViewActivity.open(activity,0,"otherCapital","其他申请");
                break;
            //补卡申请
            case R.id.repair_rl:
                WebViewActivity.open(activity,0,"fillUpCard","补卡申请");
                break;
            //资产归还申请
            case R.id.material_return_rl:
                // Asset return and invoice cancellation open native activities, like car and
                // fixed-asset management.
                activity.startActivity(new Intent(activity, FixedReturnActivity.class));
                break;
            //作废发票申请
            case R.id.invoice_cancel_rl:
                activity.startActivity(new Intent(activity, InvoiceListActivity.class));
                break;
        }
    }
}
