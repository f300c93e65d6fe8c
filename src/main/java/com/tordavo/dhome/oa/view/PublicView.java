/*
 * View contract that redeclares LoadingView's loading, progress and error hooks and adds
 * showError, plus onSuccessful and onFailed, which both carry the mtag string given with the
 * result.
 */
package com.tordavo.dhome.oa.view;

import app.mvp.LoadingView;

import com.tordavo.dhome.oa.mvp.BaseModel;

public interface PublicView extends LoadingView {
        // 告知用户显示网络错误或者数据为空的界面
        @Override
        void onErrorCode(BaseModel baseModel);

        void showError(String errorMsg);

        void onSuccessful( Object data ,String mtag);

        void onFailed(String s, String mtag);

        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void showProgress();

        @Override
        void onProgress(int progress);

        @Override
        void hideProgress();
}
