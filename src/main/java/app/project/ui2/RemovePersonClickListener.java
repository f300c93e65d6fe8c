/*
 * Removes a person from the project member grid when the delete icon is tapped. A person whose
 * onlyId is 0 is simply dropped from the fragment's newPersons and members lists, and the grid is
 * refreshed without any request. Any other person is removed only after the user confirms in a
 * dialog. Confirming records the person as selectedPerson and sends the server delete. Cancelling
 * hides the delete icon again.
 */
package app.project.ui2;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import adapter.BaseListAdapter;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.api.DataManager;
import com.tordavo.dhome.oa.project.fragment.ProjectDetailFragment;
import com.tordavo.dhome.oa.project.model.PersonModel;

import app.mvp.LoadingView;
import app.oa.presenter2.DeleteProjectPersonCallback;
import app.oa.presenter2.PersonnelPresenter;

public final class RemovePersonClickListener implements View.OnClickListener {
    public final PersonGridAdapter adapter;
    public final PersonModel.ListBean person;
    /**
     * The row's ViewHolder is kept so the cancel button can hide this row's delete icon.
     */
    public final BaseListAdapter.ViewHolder holder;

    public RemovePersonClickListener(PersonGridAdapter adapter, PersonModel.ListBean person, BaseListAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.person = person;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        PersonModel.ListBean p = person;
        int onlyId = p.getOnlyId();
        if (onlyId == 0) {
            // remove uses equals, so at most the first matching entry leaves each list.
            // notifyDataSetChanged then redraws the grid.
            adapter.fragment.newPersons.remove(p);
            adapter.fragment.members.remove(p);
            adapter.notifyDataSetChanged();
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
            builder.setMessage("是否移除该人员？");
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialogInterface, int i) {
                    ProjectDetailFragment fragment = adapter.fragment;
                    // selectedPerson is set before the request is sent, so during the request it
                    // identifies the person being deleted.
                    PersonModel.ListBean bean = fragment.selectedPerson = person;
                    PersonnelPresenter presenter = (PersonnelPresenter) fragment.presenter;
                    // The server delete is keyed by onlyId, not by grid position.
                    presenter.subscribeObservable(((DataManager) presenter.details).delectProjectPerson(bean.getOnlyId()),
                            new DeleteProjectPersonCallback(presenter, (LoadingView) presenter.info));
                }
            });
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialog, int which) {
                    // Cancelling only hides the icon that the long press revealed; both lists stay
                    // unchanged.
                    holder.setVisibility2(R.id.delect_iv, View.GONE);
                    dialog.dismiss();
                }
            });
            builder.show();
        }
    }
}
