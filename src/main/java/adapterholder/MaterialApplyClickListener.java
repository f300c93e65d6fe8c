/*
 * Opens the materialApplication web page for the tapped material row, reading the mode from the
 * FixedActivity reached through the adapter.
 */
package adapterholder;

import android.view.View;

import com.tordavo.dhome.oa.capital.model.ExpandableModel;
import com.tordavo.dhome.oa.main.activity.WebViewActivity;

public final class MaterialApplyClickListener implements View.OnClickListener {
    public final ExpandableMaterialAdapter adapter;
    public final ExpandableModel.ListBean listBean;

    public MaterialApplyClickListener(ExpandableMaterialAdapter adapter, ExpandableModel.ListBean listBean) {
        this.adapter = adapter;
        this.listBean = listBean;
    }

    @Override
    public final void onClick(View v) {
        // Type 0 gives the consumables-application title, and any other value gives the
        // fixed-asset title; the page key, the 0 argument and the item id are the same in both
        // branches.
        if (adapter.fixedActivity.type == 0) {
            WebViewActivity.start(adapter.context, "materialApplication", "易耗品申请", 0, listBean.getId());
        } else {
            WebViewActivity.start(adapter.context, "materialApplication", "固定资产申请", 0, listBean.getId());
        }
    }
}
