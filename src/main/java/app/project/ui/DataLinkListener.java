/*
 * Requests the link list for one project data row and passes the result to FileLinkListCallback.
 * Before the request, it stores that row's position in the activity's currentIndex.
 */
package app.project.ui;

import android.view.View;

import app.mvp.LoadingView;
import app.oa.presenter2.FileLinkListCallback;
import app.oa.presenter2.UploadPresenter;

import com.tordavo.dhome.oa.api.DataManager;

import adapter.BaseListAdapter;

public final class DataLinkListener implements View.OnClickListener {
    public final BaseListAdapter.ViewHolder holder;
    public final ProjectDataAdapter adapter;

    @Override
    public final void onClick(View it) {
        adapter.activity.currentIndex = holder.position;
        UploadPresenter presenter = (UploadPresenter) adapter.activity.presenter;
        // The list is requested with the fixed code "XMZZLX", and the presenter's view serves as
        // the loading view for the callback.
        presenter.subscribeObservable(((DataManager) presenter.details).getLinkList("XMZZLX"), new FileLinkListCallback(presenter, (LoadingView) presenter.info));
    }

    public DataLinkListener(final ProjectDataAdapter adapter, final BaseListAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
}
