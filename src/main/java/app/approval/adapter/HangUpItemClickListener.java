/*
 * Opens the detail page for a tapped row of the hung-up approvals list. The four flow types open
 * the hang-up flow view with a final mode of 1 or 2, grouped as in the sent list. All other types
 * open the plain hang-up detail view. Both calls also pass a constant 1.
 */
package app.approval.adapter;

import android.view.View;

import com.tordavo.dhome.oa.main.activity.WebViewActivity;
import com.tordavo.dhome.oa.manager.model.HangUpModel;

import util.ApplyCodeUtils;

public final class HangUpItemClickListener implements View.OnClickListener {
    public final HangUpListAdapter adapter;
    public final HangUpModel.ListBean content;

    public HangUpItemClickListener(HangUpListAdapter adapter, HangUpModel.ListBean content) {
        this.adapter = adapter;
        this.content = content;
    }

    @Override
    public final void onClick(View v) {
        // The type must be non-null. "baoxiao" and "guanliyonghuzijin" map to mode 2, and the
        // other two known types map to mode 1.
        if (content.getChartCodeType().equals("putongbaoxiao")) {
            // Argument order differs from the fallback call: here the name comes before the apply
            // id, while openHangUpDetail takes the apply id first.
            WebViewActivity.openHangUpFlowDetail(adapter.context, ApplyCodeUtils.convertChartCodeType(content.getChartCodeType()), content.getChartCodeName(),
                    content.getApplyId(), 1, 1);
        } else if (content.getChartCodeType().equals("baoxiao")) {
            WebViewActivity.openHangUpFlowDetail(adapter.context, ApplyCodeUtils.convertChartCodeType(content.getChartCodeType()), content.getChartCodeName(),
                    content.getApplyId(), 1, 2);
        } else if (content.getChartCodeType().equals("yonghuzijin")) {
            WebViewActivity.openHangUpFlowDetail(adapter.context, ApplyCodeUtils.convertChartCodeType(content.getChartCodeType()), content.getChartCodeName(),
                    content.getApplyId(), 1, 1);
        } else if (content.getChartCodeType().equals("guanliyonghuzijin")) {
            WebViewActivity.openHangUpFlowDetail(adapter.context, ApplyCodeUtils.convertChartCodeType(content.getChartCodeType()), content.getChartCodeName(),
                    content.getApplyId(), 1, 2);
        } else {
            WebViewActivity.openHangUpDetail(adapter.context, content.getApplyId(), ApplyCodeUtils.convertChartCodeType(content.getChartCodeType()),
                    content.getChartCodeName(), 1);
        }
    }
}
