/*
 * Opens the contract detail screen for a tapped contract list row and passes the row's id.
 */
package app.project.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.tordavo.dhome.oa.project.activity.ContractDetailActivity;
import com.tordavo.dhome.oa.project.model.ContractModel;

public final class ContractItemClickListener implements View.OnClickListener {
    public final ContractModel.ListBean bean;
    public final ContractListAdapter adapter;

    @Override
    public final void onClick(View it) {
        // The adapter's context starts the activity, so the intent is built against whatever
        // context the list adapter was created with.
        Context context = adapter.context;
        int id = bean.getId();
        Intent intent = new Intent(context, ContractDetailActivity.class);
        intent.putExtra("id", id);
        // The type extra is always 0 from this path.
        intent.putExtra("type", 0);
        context.startActivity(intent);
    }

    public ContractItemClickListener(final ContractListAdapter adapter, final ContractModel.ListBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }
}
