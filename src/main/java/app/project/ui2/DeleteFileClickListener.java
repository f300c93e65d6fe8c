/*
 * Deletes one project attachment on the server when its delete icon is tapped. The presenter is
 * reached through the chain AppendixAdapter, then ProjectDataAdapter, then ProjectDataFragment.
 * DeleteProjectDataCallback handles the reply, using the same presenter and its view.
 */
package app.project.ui2;

import android.view.View;

import com.tordavo.dhome.oa.api.DataManager;
import com.tordavo.dhome.oa.project.model.ProjectDataModel;

import app.base.BaseFragment;
import app.mvp.LoadingView;
import app.oa.presenter2.DeleteProjectDataCallback;
import app.oa.presenter2.PersonnelPresenter;

public final class DeleteFileClickListener implements View.OnClickListener {
    public final AppendixAdapter adapter;
    public final ProjectDataModel.InformationListBean item;

    public DeleteFileClickListener(AppendixAdapter adapter, ProjectDataModel.InformationListBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        BaseFragment fragment = adapter.fragment.fragment;
        // The fragment's presenter must be a PersonnelPresenter and its view a LoadingView,
        // otherwise these casts throw ClassCastException.
        PersonnelPresenter presenter = (PersonnelPresenter) fragment.presenter;
        int id = item.getId();
        presenter.subscribeObservable(((DataManager) presenter.details).delectProjectData(id),
                new DeleteProjectDataCallback(presenter, (LoadingView) presenter.info));
    }
}
