/*
 * Binds each contact person of a project to a row with a name and an editable percentage. Editing
 * is live only when the detail fragment's pageType is 0. In that case PercentTextWatcher writes
 * changes back to the bean; otherwise the box is disabled and the value is read-only.
 */
package app.project.ui2;

import android.content.Context;
import android.text.TextWatcher;
import android.widget.EditText;

import adapter.BaseListAdapter;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.project.fragment.ProjectDetailFragment;
import com.tordavo.dhome.oa.project.model.PersonModel;

import java.util.ArrayList;

public final class ContactAdapter extends BaseListAdapter {

    public final ProjectDetailFragment fragment;

    public ContactAdapter(ProjectDetailFragment fragment, Context context, ArrayList<PersonModel.ListBean> list) {
        super(context, R.layout.item_first_contact, list);
        this.fragment = fragment;
    }

    @Override
    public void convert(ViewHolder holder, Object data) {
        final PersonModel.ListBean bean = (PersonModel.ListBean) data;
        holder.setText2(R.id.item_first_contact_name, bean.getRealName());
        final EditText editText = (EditText) holder.findView(R.id.item_first_contact_precent);
        Object oldWatcher = editText.getTag(R.id.item_first_contact_precent);
        if (oldWatcher instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        holder.setText2(R.id.item_first_contact_precent, String.valueOf(bean.getPrecent()));
        bean.getRealName();
        // For any non-zero pageType no watcher is attached, so this row never changes the bean.
        if (fragment.pageType == 0) {
            TextWatcher watcher = new PercentTextWatcher(editText, bean);
            editText.addTextChangedListener(watcher);
            editText.setTag(R.id.item_first_contact_precent, watcher);
        } else {
            editText.setEnabled(false);
        }
    }
}
