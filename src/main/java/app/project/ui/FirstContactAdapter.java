/*
 * Binds first-contact rows: a person's name and an editable percentage that PercentTextWatcher
 * writes back to the bean.
 */
package app.project.ui;

import android.widget.EditText;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.base.BaseActivity;
import com.tordavo.dhome.oa.project.model.PersonModel;

import adapter.BaseListAdapter;

import java.util.ArrayList;

public final class FirstContactAdapter extends BaseListAdapter {
    @Override
    public final void convert(BaseListAdapter.ViewHolder holder, Object data) {
        PersonModel.ListBean bean = (PersonModel.ListBean) data;
        holder.setText2(R.id.item_first_contact_name, bean.getRealName());
        // The current percentage is written into the EditText before the watcher is added, so this
        // initial fill does not reach the new watcher.
        EditText et = (EditText) holder.findView(R.id.item_first_contact_precent);
        Object oldWatcher = et.getTag(R.id.item_first_contact_precent);
        if (oldWatcher instanceof PercentTextWatcher) {
            et.removeTextChangedListener((PercentTextWatcher) oldWatcher);
        }
        holder.setText2(R.id.item_first_contact_precent, String.valueOf(bean.getPrecent()));
        PercentTextWatcher watcher = new PercentTextWatcher(et, bean);
        et.addTextChangedListener(watcher);
        et.setTag(R.id.item_first_contact_precent, watcher);
    }

    public FirstContactAdapter(BaseActivity context, ArrayList data) {
        super(context, R.layout.item_first_contact, data);
    }
}
