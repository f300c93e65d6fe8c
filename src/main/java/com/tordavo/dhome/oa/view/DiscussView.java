/*
 * Declares the view callbacks, repeating LoadingView's loading, progress and error-code hooks and
 * adding an error-message callback plus two success and two failure callbacks.
 */
package com.tordavo.dhome.oa.view;

import com.tordavo.dhome.oa.mvp.BaseModel;

import app.mvp.LoadingView;

public interface DiscussView extends LoadingView {

    @Override
    void showLoading();

    @Override
    void hideLoading();

    void showError(String result);

    @Override
    void showProgress();

    @Override
    void hideProgress();

    @Override
    void onProgress(int progress);

    @Override
    void onErrorCode(BaseModel model);

    /**
     * Each result callback receives the identif string together with its payload or message, so
     * the implementer can branch on it.
     */
    void onSuccess(Object date, String identif);

    void onSuccessful(Object date, String identif);

    void onFail(String result, String identif);

    void onFailed(String result, String identif);

}
