/*
 * Observer for streams whose items are not BaseModel envelopes, such as a downloaded file mapped to
 * its saved path: each item goes to onSuccess2 as it is. Errors are reported the way
 * ErrorHandlingSubscriber reports them, and the optional LoadingView's indicator is hidden when the
 * stream ends either way.
 */
package app.mvp;

import com.google.gson.JsonParseException;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;

import io.reactivex.observers.DisposableObserver;

import retrofit2.HttpException;

public abstract class RawSubscriber<T> extends DisposableObserver<T> {
    public final LoadingView view;

    public RawSubscriber(LoadingView view) {
        this.view = view;
    }

    public abstract void onSuccess2(Object data);

    public abstract void showErrorMessage(String message);

    @Override
    public void onNext(T t) {
        try {
            onSuccess2(t);
        } catch (Exception e) {
            e.printStackTrace();
            showErrorMessage(e.toString());
        }
    }

    @Override
    public void onError(Throwable e) {
        if (view != null) {
            view.hideProgress();
        }
        if (e instanceof HttpException) {
            showErrorMessage("网络超时");
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            showErrorMessage("连接错误");
        } else if (e instanceof InterruptedIOException) {
            showErrorMessage("连接超时");
        } else if (e instanceof JsonParseException) {
            showErrorMessage(e.getMessage());
        } else {
            showErrorMessage(e != null ? e.toString() : "未知错误");
        }
    }

    @Override
    public void onComplete() {
        if (view != null) {
            view.hideProgress();
        }
    }
}
