/*
 * Fills the chidren_date view of each expand_chidren_item row with the getDate value of the item,
 * which is cast to MyCollectModel.ListBean; nothing else in the row is changed.
 */
package app.my.ui;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.base.BaseActivity;
import com.tordavo.dhome.oa.my.model.MyCollectModel;

import adapter.BaseListAdapter;

import java.util.ArrayList;

public final class CollectDateItemAdapter extends BaseListAdapter {

    public CollectDateItemAdapter(BaseActivity ia, ArrayList data) {
        super(ia, R.layout.expand_chidren_item, data);
    }

    @Override
    public final void convert(ViewHolder holder, Object item) {
        holder.setText2(R.id.chidren_date, ((MyCollectModel.ListBean) item).getDate());
    }
}
