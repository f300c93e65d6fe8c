/*
 * Opens the goodsReturn web page, titled as a materials-return application, with the 0 argument
 * and the tapped record's applyGetMaterialId as the key.
 */
package adapterholder;

import android.view.View;

import com.tordavo.dhome.oa.main.activity.WebViewActivity;
import com.tordavo.dhome.oa.manager.model.FixedReturnModel;

public final class FixedReturnClickListener implements View.OnClickListener {
    public final FixedReturnAdapter adapter;
    public final FixedReturnModel.ListBean listBean;

    public FixedReturnClickListener(FixedReturnAdapter adapter, FixedReturnModel.ListBean listBean) {
        this.adapter = adapter;
        this.listBean = listBean;
    }

    @Override
    public final void onClick(View v) {
        WebViewActivity.start(adapter.context, "goodsReturn", "物资归还申请", 0, listBean.getApplyGetMaterialId());
    }
}
