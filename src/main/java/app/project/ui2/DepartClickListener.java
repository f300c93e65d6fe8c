/*
 * Handles a tap on a department row by storing the row's position as the fragment's departIndex.
 * For any row except the first, it also requests the department list from the server through the
 * fragment's PersonnelPresenter, and GetDepartListCallback handles the reply.
 */
package app.project.ui2;

import android.view.View;

import adapter.BaseListAdapter;

import com.tordavo.dhome.oa.api.DataManager;

import app.mvp.LoadingView;
import app.oa.presenter2.GetDepartListCallback;
import app.oa.presenter2.PersonnelPresenter;

public final class DepartClickListener implements View.OnClickListener {
    public final DepartAdapter adapter;
    public final BaseListAdapter.ViewHolder holder;

    public DepartClickListener(DepartAdapter adapter, BaseListAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // holder.position is read at click time, so it reflects the row this holder was last bound
        // to.
        int position = holder.position;
        adapter.fragment.departIndex = position;
        // Tapping position 0 updates departIndex but sends no request.
        if (position != 0) {
            PersonnelPresenter presenter = (PersonnelPresenter) adapter.fragment.presenter;
            presenter.subscribeObservable(((DataManager) presenter.details).getDepartList(),
                    new GetDepartListCallback(presenter, (LoadingView) presenter.info));
        }
    }
}
