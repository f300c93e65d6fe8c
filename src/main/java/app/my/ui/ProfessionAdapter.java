/*
 * Binds certificate rows: each ProfessionModel supplies title and granting date, and its
 * certificate type code is looked up in the owning activity's linkList so that the matching
 * dictionary name is shown.
 */
package app.my.ui;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.base.BaseActivity;
import com.tordavo.dhome.oa.my.activity.ProfessionListActivity;
import com.tordavo.dhome.oa.my.model.ProfessionModel;
import com.tordavo.dhome.oa.project.model.LinkModel;

import adapter.BaseListAdapter;
import app.support.CommonUtils;

import java.util.ArrayList;

public final class ProfessionAdapter extends BaseListAdapter {
    public final ProfessionListActivity activity;

    public ProfessionAdapter(ProfessionListActivity activity, BaseActivity ia, ArrayList data) {
        super(ia, R.layout.item_profession_list, data);
        this.activity = activity;
    }

    @Override
    public final void convert(ViewHolder holder, Object item) {
        ProfessionModel info = (ProfessionModel) item;
        //证书名称
        holder.setText2(R.id.item_profession_title, info.getCertificateTitle());
        //证书类型
        holder.setText2(R.id.item_profession_type, "");
        if (activity.linkList != null && activity.linkList.size() > 0) {
            // The scan has no break, so when several entries share the code the last one wins;
            // with no match or an empty list the type view stays empty, and every entry's
            // getDictCode must be non-null.
            for (int i = 0; i < activity.linkList.size(); i++) {
                if (((LinkModel) activity.linkList.get(i)).getDictCode().equals(info.getCertificateType())) {
                    holder.setText2(R.id.item_profession_type, ((LinkModel) activity.linkList.get(i)).getDictName());
                }
            }
        }
        //时间
        holder.setText2(R.id.item_profession_date, CommonUtils.formatDate(info.getGrantingDate()));
        // Each row gets its own listener holding this adapter and the row's model.
        holder.setItemClick(new CertificateDetailClickListener(this, info));
    }
}
