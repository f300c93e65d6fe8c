/*
 * Observer base class that turns each BaseModel response into either a call to onSuccess2 or a
 * message through the abstract showErrorMessage, while driving an optional LoadingView. onNext
 * handles failures the server reports (isSuccess false) and any exception raised while handling
 * the data. onError maps transport and parse exceptions to fixed messages through showErrorByCode.
 * Subclasses supply onSuccess2 and showErrorMessage; the view may be null, and every call on it is
 * guarded.
 */
package app.mvp;

import com.tordavo.dhome.oa.mvp.BaseModel;
import com.google.gson.JsonParseException;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.text.ParseException;

import io.reactivex.observers.DisposableObserver;

import org.json.JSONException;

import retrofit2.HttpException;

public abstract class ErrorHandlingSubscriber<T> extends DisposableObserver {
    public final LoadingView view;

    public ErrorHandlingSubscriber(LoadingView view) {
        this.view = view;
    }

    /**
     * Called with the response data when the request succeeded.
     *
     * @param data the response data
     */
    public abstract void onSuccess2(Object data);


    /**
     * The indicator is shown only when the view's runtime simple class name is exactly
     * LoginActivity; for other views onStart does nothing, although onNext and onError still call
     * hideLoading.
     */
    @Override
    public final void onStart() {
        LoadingView loadingView = this.view;
        if (loadingView != null && loadingView.getClass().getSimpleName().equals("LoginActivity")) {
            loadingView.showLoading();
        }
    }

    /**
     * Passes the response data on to onSuccess2 when the request succeeded, otherwise reports the error.
     */
    @Override
    public final void onNext(Object obj) {
        // The cast sits outside the try block, so a non-BaseModel item throws ClassCastException
        // instead of reaching showErrorMessage.
        BaseModel baseModel = (BaseModel) obj;
        LoadingView loadingView = this.view;
        try {
            if (loadingView != null) {
                loadingView.hideLoading();
            }
            baseModel.getMsg();
            baseModel.getCode();
            baseModel.isSuccess();
            if (baseModel.isSuccess()) {
                onSuccess2(baseModel.getData());
            } else {
                if (loadingView != null) {
                    loadingView.onErrorCode(baseModel);
                }
                // A failed response goes to the view's onErrorCode first, then the server's msg is
                // shown unchanged, because code 1008 forwards msg as given.
                showErrorByCode(1008, baseModel.getMsg());
            }
        } catch (Exception e) {
            // Exceptions thrown by a subclass's onSuccess2 are caught here too and shown as
            // e.toString().
            e.printStackTrace();
            showErrorMessage(e.toString());
        }
    }

    @Override
    public void onComplete() {
        // Unlike onStart, this also hides the indicator for MyInfoActivity views.
        LoadingView loadingView = this.view;
        if (loadingView != null) {
            String simpleName = loadingView.getClass().getSimpleName();
            if (simpleName.equals("LoginActivity") || simpleName.equals("MyInfoActivity")) {
                loadingView.hideLoading();
            }
        }
    }

    @Override
    public final void onError(Throwable e) {
        LoadingView loadingView = this.view;
        if (loadingView != null) {
            loadingView.hideLoading();
        }
        // Order matters: InterruptedIOException, which includes SocketTimeoutException, maps to
        // 1005, and parse failures keep their own message through 1008.
        if (e instanceof HttpException) {
            showErrorByCode(1007, "");
        } else if ((e instanceof ConnectException) || (e instanceof UnknownHostException)) {
            showErrorByCode(1006, "");
        } else if (e instanceof InterruptedIOException) {
            showErrorByCode(1005, "");
        } else if ((e instanceof JsonParseException) || (e instanceof JSONException) || (e instanceof ParseException)) {
            showErrorByCode(1008, e.getMessage());
            e.printStackTrace();
        } else if (e != null) {
            showErrorMessage(e.toString());
        } else {
            showErrorMessage("未知错误");
        }
    }

    /**
     * Codes 1004 and 1008 show msg as given, while 1005 to 1007 show fixed texts; any other code
     * shows nothing.
     */
    public final void showErrorByCode(int i, String msg) {
        if (i == 1004) {
            this.showErrorMessage(msg);
            return;
        }
        if (i == 1005) {
            this.showErrorMessage("连接超时");
            return;
        }
        if (i == 1006) {
            this.showErrorMessage("连接错误");
            return;
        }
        if (i == 1007) {
            this.showErrorMessage("网络超时");
            return;
        }
        if (i == 1008) {
            this.showErrorMessage(msg);
            return;
        }

    }

    /**
     * Shows the error message.
     */

    public abstract void showErrorMessage(String message);


}
