/*
 * Binds rows of the expand_chidren_item layout by casting each item to MyCollectModel.ListBean and
 * writing its getDate value into the chidren_date view; no other view in the row is touched.
 */
package app.my.ui;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.base.BaseActivity;
import com.tordavo.dhome.oa.my.model.MyCollectModel;

import adapter.BaseListAdapter;

import java.util.ArrayList;

public final class CollectDateAdapter extends BaseListAdapter {

    public CollectDateAdapter(BaseActivity ia, ArrayList data) {
        super(ia, R.layout.expand_chidren_item, data);
    }

    @Override
    public final void convert(ViewHolder holder, Object item) {
        holder.setText2(R.id.chidren_date, ((MyCollectModel.ListBean) item).getDate());
    }
}
