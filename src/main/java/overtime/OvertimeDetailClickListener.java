/*
 * Click handler for one overtime row: it opens WebViewActivity with the row bean's id, the fixed
 * key "overTimeApply" and a fixed title string, using the adapter's context.
 */
package overtime;

import android.view.View;

import com.tordavo.dhome.oa.administration.model.OvertimeModel;
import com.tordavo.dhome.oa.main.activity.WebViewActivity;

public final class OvertimeDetailClickListener implements View.OnClickListener {
    public final OvertimeListAdapter adapter;
    public final OvertimeModel.ListBean bean;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The bean is the one captured when the row was bound, so each row opens its own record.
        WebViewActivity.start(this.adapter.context, this.bean.getId(), "overTimeApply", "\u52a0\u73ed\u8be6\u60c5");
    }

    public OvertimeDetailClickListener(OvertimeListAdapter overtimeListAdapter, OvertimeModel.ListBean listBean) {
        this.adapter = overtimeListAdapter;
        this.bean = listBean;
    }
}
