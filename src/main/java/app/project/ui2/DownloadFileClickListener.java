/*
 * Downloads an attachment into StorageUtils.dataDir when its download icon is tapped. The local
 * file name is the last path segment of the attachment URL. The full local path is stored on
 * ProjectDataFragment.fileName before the request starts. The response stream is wrapped together
 * with a FileUrlMapper and run through the presenter's executeDownload, and
 * DownloadProjectFileCallback handles the result.
 */
package app.project.ui2;

import android.view.View;

import com.tordavo.dhome.oa.api.ApiRetrofit;
import com.tordavo.dhome.oa.project.model.ProjectDataModel;

import app.mvp.LoadingView;
import app.oa.presenter2.DownloadProjectFileCallback;
import app.oa.presenter2.FileUrlMapper;
import app.oa.presenter2.PersonnelPresenter;
import app.support.StorageUtils;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.Observable;

public final class DownloadFileClickListener implements View.OnClickListener {
    public final AppendixAdapter adapter;
    public final ProjectDataModel.InformationListBean item;

    public DownloadFileClickListener(AppendixAdapter adapter, ProjectDataModel.InformationListBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        String url = item.getBaseFile().getUrl();
        // Takes everything after the last '/': "a/b/report.pdf" gives "report.pdf". A URL with no
        // '/' yields the whole string, because lastIndexOf returns -1 and the substring starts at
        // 0.
        String fileName = url.substring(url.lastIndexOf("/") + 1, url.length());
        adapter.fragment.fragment.fileName = StorageUtils.dataDir + "/" + fileName;

        PersonnelPresenter apiPresenter = (PersonnelPresenter) adapter.fragment.fragment.presenter;
        String dir = StorageUtils.dataDir + "/";
        // The presenter's view and the URL are passed to getFileInstance, and downloadFile is then
        // called with that same URL.
        Observable download = ApiRetrofit.getFileInstance((LoadingView) apiPresenter.info, url)
                .getApiService().downloadFile(url);
        // The mapper gets the directory, with its trailing '/', and the bare file name as separate
        // arguments; together they form the same path that was stored on the fragment.
        FileUrlMapper mapper = new FileUrlMapper(dir, fileName);
        // Map the downloaded response into the local file before delivering it
        apiPresenter.subscribeSource(new ObservableMap<>(download, mapper),
                new DownloadProjectFileCallback(apiPresenter, (LoadingView) apiPresenter.info));
    }
}
