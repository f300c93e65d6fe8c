/*
 * Opens the detail page for a tapped row of the sent-approvals list, choosing the screen by the
 * row's chart code type. Four known types open a flow detail view with a numeric mode of 1 or 2.
 * Every other type opens the generic detail view tagged with the source "send".
 */
package app.approval.adapter;

import android.view.View;

import com.tordavo.dhome.oa.main.activity.WebViewActivity;
import com.tordavo.dhome.oa.main.model.SendModel;

import util.ApplyCodeUtils;

public final class SendItemClickListener implements View.OnClickListener {

    public final SendListAdapter adapter;
    public final SendModel.ListBean content;

    public SendItemClickListener(SendListAdapter adapter, SendModel.ListBean content) {
        this.adapter = adapter;
        this.content = content;
    }

    @Override
    public final void onClick(View v) {
        // The type must be non-null, since equals is called on it. Matches are exact and
        // case-sensitive: "putongbaoxiao" and "yonghuzijin" pass mode 1, while "baoxiao" and
        // "guanliyonghuzijin" pass mode 2.
        if (content.getChartCodeType().equals("putongbaoxiao")) {
            WebViewActivity.openFlowDetail(adapter.context, content.getApplyId(), ApplyCodeUtils.convertChartCodeType(content.getChartCodeType()), 1, content.getChartCodeName());
        } else if (content.getChartCodeType().equals("baoxiao")) {
            WebViewActivity.openFlowDetail(adapter.context, content.getApplyId(), ApplyCodeUtils.convertChartCodeType(content.getChartCodeType()), 2, content.getChartCodeName());
        } else if (content.getChartCodeType().equals("yonghuzijin")) {
            WebViewActivity.openFlowDetail(adapter.context, content.getApplyId(), ApplyCodeUtils.convertChartCodeType(content.getChartCodeType()), 1, content.getChartCodeName());
        } else if (content.getChartCodeType().equals("guanliyonghuzijin")) {
            WebViewActivity.openFlowDetail(adapter.context, content.getApplyId(), ApplyCodeUtils.convertChartCodeType(content.getChartCodeType()), 2, content.getChartCodeName());
        } else {
            // Fallback for any unmatched type, including an empty one.
            WebViewActivity.openDetailWithSource(adapter.context, content.getApplyId(), ApplyCodeUtils.convertChartCodeType(content.getChartCodeType()), "send",
                    content.getChartCodeName());
        }
    }
}
