/*
 * Delivers a SettingPresenter request's outcome to its SettingView under the tag "getSetting".
 */
package app.presenter;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import app.view.SettingView;

public final class SettingCallback extends ErrorHandlingSubscriber {
    public final SettingPresenter presenter;

    /**
     * The view is fetched from presenter.info at delivery and cast to SettingView, so info must
     * hold one by then.
     */
    public SettingCallback(SettingPresenter settingPresenter, LoadingView loadingView) {
        super(loadingView);
        this.presenter = settingPresenter;
    }

    @Override
    public final void showErrorMessage(String msg) {
        ((SettingView) presenter.info).onFailed(msg, "getSetting");
    }

    @Override
    public final void onSuccess2(Object obj) {
        ((SettingView) presenter.info).onSuccessful(obj, "getSetting");
    }
}
