/*
 * Click handler that GoodsAdapter creates for each row. It opens a WebViewActivity detail page for
 * the item's id under the "suppliesManage" type, starting it from the adapter's context.
 */
package app.capital.list;

import android.view.View;

import com.tordavo.dhome.oa.capital.model.ExpandableModel;
import com.tordavo.dhome.oa.main.activity.WebViewActivity;

public final class ExpendableItemClickListener implements View.OnClickListener {
    public final GoodsAdapter adapter;
    public final ExpandableModel.ListBean item;

    public ExpendableItemClickListener(GoodsAdapter adapter, ExpandableModel.ListBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        WebViewActivity.startDetail(adapter.context, item.getId(), "suppliesManage", "易耗品详情");
    }
}
