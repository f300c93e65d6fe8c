/*
 * Binds InCheck records into item_in_check rows: audit time, project name, two scores, check
 * status and manager, each after its Chinese label. Each row's tap goes to InCheckClickListener,
 * which caches the record and opens its detail screen.
 */
package adapterholder;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.base.BaseActivity;
import com.tordavo.dhome.oa.manager.activity.InCheckActivity;
import com.tordavo.dhome.oa.manager.model.InCheck;
import adapter.BaseListAdapter;

import java.util.ArrayList;

public final class InCheckAdapter extends BaseListAdapter {
    public final InCheckActivity inCheckActivity;

    public InCheckAdapter(InCheckActivity inCheckActivity, BaseActivity activity, ArrayList datas) {
        super(activity, R.layout.item_in_check, datas);
        this.inCheckActivity = inCheckActivity;
    }

    @Override
    public final void convert(ViewHolder holder, Object object) {
        InCheck check = (InCheck) object;
        holder.setText2(R.id.tv_time, check.getAuditTime());
        holder.setText2(R.id.tv_name, check.getProjectName());
        // Values are joined to their labels by plain concatenation with no formatting, so a null
        // value prints as "null" after the label.
        holder.setText2(R.id.tv_nsf, "内审分:" + check.getQualityScore());
        holder.setText2(R.id.tv_cjf, "抽检分:" + check.getQualityCoefficient());
        holder.setText2(R.id.tv_sfcj, "是否抽检:" + check.getIsCheckName());
        holder.setText2(R.id.tv_xmjl, "项目经理:" + check.getManagerName());
        holder.setItemClick(new InCheckClickListener(this, check));
    }
}
