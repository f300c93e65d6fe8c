/*
 * Presenter of TenderDetailActivity (a FileView): the pickers' option lists ("getLinkSelectList"),
 * the upload of picked files to the file service (reported through onUploadResult with the Type's
 * text and the caller's target, "bid" or "notice"), the tender's save ("creatTender") and a stored
 * file's download into a local file ("downloadFile"). The screen itself subscribes the detail
 * request with TenderDetailObserver.
 */
package presenters;

import com.tordavo.dhome.oa.api.ApiRetrofit;
import com.tordavo.dhome.oa.api.DataManager;
import com.tordavo.dhome.oa.view.Type;

import java.util.HashMap;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import app.mvp.RawSubscriber;
import app.mvp.SpannableBuilder;
import app.oa.presenter2.FileUrlMapper;
import app.oa.presenter2.FileView;
import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableMap;
import okhttp3.MultipartBody;

public final class FileDownloadPresenter extends SpannableBuilder {
    public FileDownloadPresenter(FileView view) {
        super(view);
    }

    public final void getLinkSelectList(String code) {
        subscribeObservable(((DataManager) details).getLinkSelectList(code), tagged("getLinkSelectList"));
    }

    public final void creatTender(HashMap<String, Object> params) {
        subscribeObservable(((DataManager) details).creatTender(params), tagged("creatTender"));
    }

    /** All the files of one request go up in one body, so its answer is the last of that upload. */
    public final void uploadFiles(MultipartBody body, final Type type, final String target) {
        subscribeObservable(ApiRetrofit.getBaseUrlInstance("https://files.example/").getApiService().pushFile(body),
                new ErrorHandlingSubscriber((LoadingView) info) {
                    @Override
                    public final void showErrorMessage(String message) {
                        ((FileView) FileDownloadPresenter.this.info).onUploadError(message);
                    }

                    @Override
                    public final void onSuccess2(Object response) {
                        ((FileView) FileDownloadPresenter.this.info).onUploadResult(response, type.toString(), target, true);
                    }
                });
    }

    /** Saves the file at url as dir + name; the saved path is reported. */
    public final void downloadFile(String url, String dir, String name) {
        Observable download = ApiRetrofit.getFileInstance((LoadingView) info, url).getApiService().downloadFile(url);
        subscribeSource(new ObservableMap<>(download, new FileUrlMapper(dir, name)), new RawSubscriber((LoadingView) info) {
            @Override
            public final void showErrorMessage(String message) {
                ((FileView) FileDownloadPresenter.this.info).onFailed(message, "downloadFile");
            }

            @Override
            public final void onSuccess2(Object path) {
                ((FileView) FileDownloadPresenter.this.info).onSuccessful(path, "downloadFile");
            }
        });
    }

    private ErrorHandlingSubscriber tagged(final String tag) {
        return new ErrorHandlingSubscriber((LoadingView) info) {
            @Override
            public final void showErrorMessage(String message) {
                ((FileView) FileDownloadPresenter.this.info).onFailed(message, tag);
            }

            @Override
            public final void onSuccess2(Object response) {
                ((FileView) FileDownloadPresenter.this.info).onSuccessful(response, tag);
            }
        };
    }
}
