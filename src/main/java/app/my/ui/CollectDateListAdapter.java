/*
 * For every row of the expand_chidren_item layout, casts the item to MyCollectModel.ListBean and
 * shows its getDate value in chidren_date, with no formatting and no other views set.
 */
package app.my.ui;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.base.BaseActivity;
import com.tordavo.dhome.oa.my.model.MyCollectModel;

import adapter.BaseListAdapter;

import java.util.ArrayList;

public final class CollectDateListAdapter extends BaseListAdapter {

    public CollectDateListAdapter(BaseActivity ia, ArrayList data) {
        super(ia, R.layout.expand_chidren_item, data);
    }

    @Override
    public final void convert(ViewHolder holder, Object item) {
        holder.setText2(R.id.chidren_date, ((MyCollectModel.ListBean) item).getDate());
    }
}
