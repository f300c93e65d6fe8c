/*
 * Click handler that GoodsNeckRecordAdapter creates for each row. It opens a WebViewActivity
 * detail page keyed by the row's applyGetMaterialId under the "materialApplication" type, starting
 * it from the adapter's context.
 */
package app.capital.list;

import android.view.View;

import com.tordavo.dhome.oa.capital.model.NeckModel;
import com.tordavo.dhome.oa.main.activity.WebViewActivity;

public final class GoodsNeckRecordClickListener implements View.OnClickListener {
    public final GoodsNeckRecordAdapter adapter;
    public final NeckModel.ListBean item;

    public GoodsNeckRecordClickListener(GoodsNeckRecordAdapter adapter, NeckModel.ListBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        WebViewActivity.startDetail(adapter.context, item.getApplyGetMaterialId(), "materialApplication", "易耗品详情");
    }
}
