/*
 * Downloads one contract appendix when its download button is tapped. The click takes the file's
 * url and builds a download request through ApiRetrofit, using the contract detail presenter's
 * view as the loading view. It then hands the result to the presenter together with a
 * FilePathMapper and a DownloadFileCallback.
 */
package app.project.ui;

import android.view.View;

import app.mvp.LoadingView;
import app.oa.presenter2.ContractDetailPresenter;
import app.oa.presenter2.DownloadFileCallback;
import app.oa.presenter2.FilePathMapper;
import app.support.StorageUtils;

import com.tordavo.dhome.oa.api.ApiRetrofit;
import com.tordavo.dhome.oa.project.model.ContractModel;

public final class AppendixDownloadListener implements View.OnClickListener {
    public final ContractModel.ListBean.BaseFilesBean file;
    public final ContractAppendixAdapter adapter;

    @Override
    public final void onClick(View v) {
        // The saved name is everything after the last slash, so "x/files/a.pdf" gives "a.pdf". A
        // url with no slash gives lastIndexOf -1, so the whole url becomes the name.
        String name = file.getUrl().substring(file.getUrl().lastIndexOf("/") + 1, file.getUrl().length());
        ContractDetailPresenter presenter = (ContractDetailPresenter) adapter.activity.presenter;
        String url = file.getUrl();
        String filePath = StorageUtils.dataDir + "/";
        io.reactivex.Observable observable = ApiRetrofit.getFileInstance((LoadingView) presenter.info, url)
                .getApiService()
                .downloadFile(url);
        // the downloaded body is written to filePath under the name taken from the url
        presenter.subscribeSource(new io.reactivex.internal.operators.observable.ObservableMap<>(observable, new FilePathMapper(filePath, name)),
                new DownloadFileCallback(presenter, (LoadingView) presenter.info));
    }

    public AppendixDownloadListener(final ContractAppendixAdapter adapter, final ContractModel.ListBean.BaseFilesBean file) {
        this.adapter = adapter;
        this.file = file;
    }
}
