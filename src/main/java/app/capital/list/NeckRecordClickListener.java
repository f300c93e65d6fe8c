/*
 * Click handler that NeckRecordAdapter creates for each row. It opens a WebViewActivity detail
 * page keyed by the row's applyGetMaterialId under the "materialApplication" type, starting it
 * from the adapter's context.
 */
package app.capital.list;

import android.view.View;

import com.tordavo.dhome.oa.capital.model.NeckModel;
import com.tordavo.dhome.oa.main.activity.WebViewActivity;

public final class NeckRecordClickListener implements View.OnClickListener {

    public NeckRecordClickListener(NeckRecordAdapter adapter, NeckModel.ListBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    public final NeckRecordAdapter adapter;
    public final NeckModel.ListBean item;

    @Override
    public final void onClick(View v) {
        WebViewActivity.startDetail(adapter.context, item.getApplyGetMaterialId(), "materialApplication", "固定资产详情");
    }
}
