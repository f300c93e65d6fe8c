/*
 * Downloads a file, saves it and reports the outcome to a PublicView under the tag "downloadFile".
 * The response observable comes from ApiRetrofit's file instance, built from the current info as
 * LoadingView and the URL.
 */
package app.presenter;

import app.mvp.RawSubscriber;
import app.mvp.LoadingView;
import app.mvp.SpannableBuilder;
import com.tordavo.dhome.oa.api.ApiRetrofit;
import com.tordavo.dhome.oa.view.PublicView;
import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableMap;

public final class DetailPresenter extends SpannableBuilder {

    public DetailPresenter(PublicView view) {
        super(view);
    }


    public final void downloadFile2(String url, String dir, String name) {
        Observable observable = ApiRetrofit.getFileInstance((LoadingView) info, url).getApiService().downloadFile(url);
        FilePathFunction function = new FilePathFunction(dir, name);
        // Wrapping in ObservableMap runs FilePathFunction on each emitted body, so onSuccess2
        // receives the saved file's path rather than the body.
        subscribeSource(new ObservableMap<>(observable, function), new RawSubscriber((LoadingView) info) {

            @Override
            public final void showErrorMessage(String msg) {
                ((PublicView) DetailPresenter.this.info).onFailed(msg, "downloadFile");
            }


            @Override
            public final void onSuccess2(Object obj) {
                ((PublicView) DetailPresenter.this.info).onSuccessful(obj, "downloadFile");
            }
        });
    }


}
