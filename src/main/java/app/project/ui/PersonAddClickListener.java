/*
 * Handles taps on person grid tiles. Only the add tile, whose bean id is 0, does anything: it
 * requests the person list through the project presenter.
 */
package app.project.ui;

import android.view.View;

import app.mvp.LoadingView;
import app.oa.presenter2.ProjectPersonListCallback;
import app.oa.presenter2.ProjectPresenter;

import com.tordavo.dhome.oa.api.DataManager;
import com.tordavo.dhome.oa.project.model.PersonModel;

public final class PersonAddClickListener implements View.OnClickListener {
    public final PersonModel.ListBean bean;
    public final PersonGridAdapter adapter;

    @Override
    public final void onClick(View it) {
        if (bean.getId() == 0) {
            // leaderPicking is set before the request is sent, so it is already true by the time
            // the result is handled. The list is requested with a null argument.
            adapter.activity.leaderPicking = true;
            ProjectPresenter presenter = (ProjectPresenter) adapter.activity.presenter;
            presenter.subscribeObservable(((DataManager) presenter.details).getPersonList(null), new ProjectPersonListCallback(presenter, (LoadingView) presenter.info));
        }
    }

    public PersonAddClickListener(final PersonGridAdapter adapter, final PersonModel.ListBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }
}
