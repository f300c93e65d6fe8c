/*
 * View contract for file work: it receives per-upload results and errors plus generic tagged
 * failure and success reports, and it extends LoadingView.
 */
package app.oa.presenter2;

import app.mvp.LoadingView;

public interface FileView extends LoadingView {

    void onUploadResult(Object obj, String type, String fileName, boolean complete);

    void onUploadError(String msg);

    void onFailed(String msg, String type);

    void onSuccessful(Object obj, String type);

}
