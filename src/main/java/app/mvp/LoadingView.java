/*
 * Screen callbacks for progress and loading indicators, and for failed BaseModel responses.
 */
package app.mvp;

import com.tordavo.dhome.oa.mvp.BaseModel;

public interface LoadingView {
    void showProgress();

    void hideProgress();

    void onProgress(int progress);

    void showLoading();

    void hideLoading();

    void onErrorCode(BaseModel model);
}
