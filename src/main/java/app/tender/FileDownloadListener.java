/*
 * A stored file's download icon on TenderDetailActivity: the file is saved in StorageUtils.dataDir
 * under the last segment of its URL, a path the screen keeps in downloadPath and opens when the
 * presenter reports "downloadFile".
 */
package app.tender;

import android.view.View;

import com.tordavo.dhome.oa.tender.activity.TenderDetailActivity;

import app.support.StorageUtils;
import presenters.FileDownloadPresenter;

public final class FileDownloadListener implements View.OnClickListener {
    public final TenderDetailActivity activity;
    public final String url;

    public FileDownloadListener(TenderDetailActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        String name = url.substring(url.lastIndexOf("/") + 1);
        activity.downloadPath = StorageUtils.dataDir + "/" + name;
        ((FileDownloadPresenter) activity.presenter).downloadFile(url, StorageUtils.dataDir + "/", name);
    }
}
