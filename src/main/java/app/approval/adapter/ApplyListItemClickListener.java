/*
 * Opens the web-view screen that matches a tapped apply-list row, chosen by the row's chart code
 * type. The branches differ in which WebViewActivity entry point they use and in the numeric
 * argument they pass. Unknown types fall back to a plain open. The adapter is used only for its
 * context.
 */
package app.approval.adapter;

import android.view.View;

import com.tordavo.dhome.oa.main.activity.WebViewActivity;
import com.tordavo.dhome.oa.manager.model.ApplyListMode;

import java.util.ArrayList;

import util.ApplyCodeUtils;

public final class ApplyListItemClickListener implements View.OnClickListener {
    public final ApplyListAdapter adapter;
    public final ApplyListMode.ListBean listBean;

    public ApplyListItemClickListener(ApplyListAdapter adapter, ApplyListMode.ListBean listBean) {
        this.adapter = adapter;
        this.listBean = listBean;
    }

    @Override
    public final void onClick(View view) {
        ApplyListMode.ListBean listBean = this.listBean;
        ApplyListAdapter applyListAdapter = this.adapter;
        // getChartCodeType() must be non-null, since equals is called on its result in every
        // branch.
        if (listBean.getChartCodeType().equals("kaipiao")) {
            // A one-element list holding the apply id, handed only to openInvoice.
            ArrayList arrayList = new ArrayList();
            arrayList.add(Integer.valueOf(listBean.getApplyId()));
            if (listBean.getVerifyStatus().equals("pass")) {
                // A passed invoice opens by the row's own id plus the apply-id list. Any other
                // status opens by apply id, with the status and a fixed title.
                WebViewActivity.openInvoice(applyListAdapter.context, listBean.getId(), arrayList, false);
            } else {
                WebViewActivity.openWithStatus(applyListAdapter.context, listBean.getApplyId(), "invoiceManage", listBean.getVerifyStatus(), "开票详情");
            }
        } else if (listBean.getChartCodeType().equals("putongbaoxiao")) {
            // putongbaoxiao passes 1 here, while baoxiao, yonghuzijin, guanliyonghuzijin and
            // waichu pass 2. All of them use the mapped type and the row's chart code name.
            WebViewActivity.openWithType(applyListAdapter.context, listBean.getApplyId(), ApplyCodeUtils.mapChartCodeType(listBean.getChartCodeType()), 1, null, listBean.getChartCodeName());
        } else if (listBean.getChartCodeType().equals("baoxiao")) {
            WebViewActivity.openWithType(applyListAdapter.context, listBean.getApplyId(), ApplyCodeUtils.mapChartCodeType(listBean.getChartCodeType()), 2, null, listBean.getChartCodeName());
        } else if (listBean.getChartCodeType().equals("yonghuzijin")) {
            WebViewActivity.openWithType(applyListAdapter.context, listBean.getApplyId(), ApplyCodeUtils.mapChartCodeType(listBean.getChartCodeType()), 2, null, listBean.getChartCodeName());
        } else if (listBean.getChartCodeType().equals("guanliyonghuzijin")) {
            WebViewActivity.openWithType(applyListAdapter.context, listBean.getApplyId(), ApplyCodeUtils.mapChartCodeType(listBean.getChartCodeType()), 2, null, listBean.getChartCodeName());
        } else if (listBean.getChartCodeType().equals("waichu")) {
            WebViewActivity.openWithType(applyListAdapter.context, listBean.getApplyId(), ApplyCodeUtils.mapChartCodeType(listBean.getChartCodeType()), 2, null, listBean.getChartCodeName());
        } else {
            WebViewActivity.open(applyListAdapter.context, listBean.getApplyId(), ApplyCodeUtils.mapChartCodeType(listBean.getChartCodeType()), listBean.getChartCodeName());
        }
    }
}
