/*
 * Opens the approval web-view screen for a tapped ApprovalListModel row. The WebViewActivity entry
 * point is chosen by chart code type, and only the adapter's context is used.
 */
package app.approval.adapter;

import android.view.View;

import util.ApplyCodeUtils;
import com.tordavo.dhome.oa.main.activity.WebViewActivity;
import com.tordavo.dhome.oa.manager.model.ApprovalListModel;

public final class ApprovalListModelItemClickListener implements View.OnClickListener {
    public final ApprovalListModelAdapter adapter;
    public final ApprovalListModel.ListBean listBean;

    public ApprovalListModelItemClickListener(ApprovalListModelAdapter approvalListModelAdapter, ApprovalListModel.ListBean listBean) {
        this.adapter = approvalListModelAdapter;
        this.listBean = listBean;
    }

    @Override
    public final void onClick(View view) {
        ApprovalListModel.ListBean listBean = this.listBean;
        ApprovalListModelAdapter approvalListModelAdapter = this.adapter;
        // putongbaoxiao and baoxiao pass 2 and then 1 or 2. yonghuzijin and guanliyonghuzijin pass
        // 1 and then 1 or 2. getChartCodeType() must be non-null.
        if (listBean.getChartCodeType().equals("putongbaoxiao")) {
            WebViewActivity.openApprovalWithType(approvalListModelAdapter.context, ApplyCodeUtils.mapChartCodeType(listBean.getChartCodeType()), listBean.getChartCodeName(), listBean.getApplyId(), 2, 1);
        } else if (listBean.getChartCodeType().equals("baoxiao")) {
            WebViewActivity.openApprovalWithType(approvalListModelAdapter.context, ApplyCodeUtils.mapChartCodeType(listBean.getChartCodeType()), listBean.getChartCodeName(), listBean.getApplyId(), 2, 2);
        } else if (listBean.getChartCodeType().equals("yonghuzijin")) {
            WebViewActivity.openApprovalWithType(approvalListModelAdapter.context, ApplyCodeUtils.mapChartCodeType(listBean.getChartCodeType()), listBean.getChartCodeName(), listBean.getApplyId(), 1, 1);
        } else if (listBean.getChartCodeType().equals("guanliyonghuzijin")) {
            WebViewActivity.openApprovalWithType(approvalListModelAdapter.context, ApplyCodeUtils.mapChartCodeType(listBean.getChartCodeType()), listBean.getChartCodeName(), listBean.getApplyId(), 1, 2);
        } else {
            // Other types use openApproval with 2 as the final argument, where
            // ApprovalModelItemClickListener passes 1.
            WebViewActivity.openApproval(approvalListModelAdapter.context, listBean.getApplyId(), ApplyCodeUtils.mapChartCodeType(listBean.getChartCodeType()), listBean.getChartCodeName(), 2);
        }
    }
}
