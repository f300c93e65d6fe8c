/*
 * Binds each department of a project to a row that shows its name and an editable percentage, with
 * one click target for changing the department and one for deleting it. The edit box is locked
 * when the fragment's undertaking mode is "dl". Typed values flow back into the row's model
 * through PercentTextWatcher2.
 */
package app.project.ui2;

import android.content.Context;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import adapter.BaseListAdapter;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.project.fragment.ProjectDetailFragment;
import com.tordavo.dhome.oa.project.model.DepartModel;

import java.util.ArrayList;

public final class DepartAdapter extends BaseListAdapter {

    public final ProjectDetailFragment fragment;

    public DepartAdapter(ProjectDetailFragment fragment, Context context, ArrayList<DepartModel> list) {
        super(context, R.layout.item_project_depart_precent, list);
        this.fragment = fragment;
    }

    @Override
    public void convert(ViewHolder holder, Object data) {
        final DepartModel model = (DepartModel) data;
        holder.setText2(R.id.item_project_depart_type, model.getDepartmentName());
        final EditText editText = (EditText) holder.findView(R.id.item_project_depart_precent);
        Object oldWatcher = editText.getTag(R.id.item_project_depart_precent);
        if (oldWatcher instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        holder.setText2(R.id.item_project_depart_precent, String.valueOf(model.getPercent()));
        // The first row hides its icon and delete control, so the department at position 0 cannot
        // be removed from this list.
        if (holder.position == 0) {
            holder.setVisibility2(R.id.item_project_depart_iv, View.GONE);
            holder.setVisibility2(R.id.item_project_depart_delect, View.GONE);
        } else {
            holder.setVisibility2(R.id.item_project_depart_iv, View.VISIBLE);
            holder.setVisibility2(R.id.item_project_depart_delect, View.VISIBLE);
        }
        // equals is called on the fragment's field, so undertakeWay must be non-null whenever rows
        // are bound.
        if (fragment.undertakeWay.equals("dl")) {
            editText.setEnabled(false);
        } else {
            editText.setEnabled(true);
        }
        // Each bind attaches a new watcher that is tied to this row's model.
        TextWatcher watcher = new PercentTextWatcher2(editText, model);
        editText.setTag(R.id.item_project_depart_precent, watcher);
        editText.addTextChangedListener(watcher);
        holder.setOnClick(R.id.item_project_depart_type, new DepartClickListener(this, holder));
        holder.setOnClick(R.id.item_project_depart_delect, new DepartDeleteListener(this, model));
    }
}
