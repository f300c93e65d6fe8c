/*
 * Lists shared folders in item_fold rows. Each row always shows the folder icon and the share
 * name, and a tap opens that share in FileActivity through FoldShareClickListener.
 */
package adapterholder;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.base.BaseActivity;
import com.tordavo.dhome.oa.manager.activity.FoldActivity;
import com.tordavo.dhome.oa.manager.model.Fold;
import adapter.BaseListAdapter;

import java.util.ArrayList;

public final class FoldShareAdapter extends BaseListAdapter {
    public final FoldActivity foldActivity;

    public FoldShareAdapter(FoldActivity foldActivity, BaseActivity activity, ArrayList datas) {
        super(activity, R.layout.item_fold, datas);
        this.foldActivity = foldActivity;
    }

    @Override
    public final void convert(BaseListAdapter.ViewHolder holder, Object object) {
        Fold fold = (Fold) object;
        holder.setImageResource2(R.id.iv_icon, R.mipmap.ic_wj);
        holder.setText2(R.id.tv_name, fold.getShareName());
        holder.setItemClick(new FoldShareClickListener(this, fold));
        // The no-op listener is set on every bind, so a long press on a shared folder never
        // triggers an action and is not consumed.
        holder.itemView.setOnLongClickListener(new NoOpLongClickListener());
    }
}
