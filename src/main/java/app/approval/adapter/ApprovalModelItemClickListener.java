/*
 * Opens the approval web-view screen for a tapped ApprovalModel row. The WebViewActivity entry
 * point is chosen by chart code type, and only the adapter's context is used.
 */
package app.approval.adapter;

import android.view.View;

import util.ApplyCodeUtils;
import com.tordavo.dhome.oa.main.activity.WebViewActivity;
import com.tordavo.dhome.oa.main.model.ApprovalModel;

public final class ApprovalModelItemClickListener implements View.OnClickListener {
    public final ApprovalModelAdapter adapter;
    public final ApprovalModel.ListBean listBean;

    public ApprovalModelItemClickListener(ApprovalModelAdapter approvalModelAdapter, ApprovalModel.ListBean listBean) {
        this.adapter = approvalModelAdapter;
        this.listBean = listBean;
    }

    @Override
    public final void onClick(View view) {
        ApprovalModel.ListBean listBean = this.listBean;
        ApprovalModelAdapter approvalModelAdapter = this.adapter;
        // The last two arguments are always 1, then a per-type value: 1 for putongbaoxiao and
        // yonghuzijin, 2 for baoxiao and guanliyonghuzijin. getChartCodeType() must be non-null,
        // since equals is called on it in each branch.
        if (listBean.getChartCodeType().equals("putongbaoxiao")) {
            WebViewActivity.openApprovalWithType(approvalModelAdapter.context, ApplyCodeUtils.mapChartCodeType(listBean.getChartCodeType()), listBean.getChartCodeName(), listBean.getApplyId(), 1, 1);
        } else if (listBean.getChartCodeType().equals("baoxiao")) {
            WebViewActivity.openApprovalWithType(approvalModelAdapter.context, ApplyCodeUtils.mapChartCodeType(listBean.getChartCodeType()), listBean.getChartCodeName(), listBean.getApplyId(), 1, 2);
        } else if (listBean.getChartCodeType().equals("yonghuzijin")) {
            WebViewActivity.openApprovalWithType(approvalModelAdapter.context, ApplyCodeUtils.mapChartCodeType(listBean.getChartCodeType()), listBean.getChartCodeName(), listBean.getApplyId(), 1, 1);
        } else if (listBean.getChartCodeType().equals("guanliyonghuzijin")) {
            WebViewActivity.openApprovalWithType(approvalModelAdapter.context, ApplyCodeUtils.mapChartCodeType(listBean.getChartCodeType()), listBean.getChartCodeName(), listBean.getApplyId(), 1, 2);
        } else {
            // Any other type goes through openApproval with the mapped type, the chart code name
            // and 1 as the final argument, the same leading value the typed calls use.
            WebViewActivity.openApproval(approvalModelAdapter.context, listBean.getApplyId(), ApplyCodeUtils.mapChartCodeType(listBean.getChartCodeType()), listBean.getChartCodeName(), 1);
        }
    }
}
