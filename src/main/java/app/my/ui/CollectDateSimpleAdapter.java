/*
 * Binds each MyCollectModel.ListBean item into an expand_chidren_item row by putting its getDate
 * text into the chidren_date view and leaving every other view in the row as it is.
 */
package app.my.ui;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.base.BaseActivity;
import com.tordavo.dhome.oa.my.model.MyCollectModel;

import adapter.BaseListAdapter;

import java.util.ArrayList;

public final class CollectDateSimpleAdapter extends BaseListAdapter {

    public CollectDateSimpleAdapter(BaseActivity ia, ArrayList data) {
        super(ia, R.layout.expand_chidren_item, data);
    }

    @Override
    public final void convert(ViewHolder holder, Object item) {
        holder.setText2(R.id.chidren_date, ((MyCollectModel.ListBean) item).getDate());
    }
}
