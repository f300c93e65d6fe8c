/*
 * Delivers a SettingPresenter request's outcome to its PublicView under the tag "getSetting".
 */
package app.presenter;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import com.tordavo.dhome.oa.view.PublicView;

public final class SettingCallback extends ErrorHandlingSubscriber {
    public final SettingPresenter presenter;

    /**
     * The view is fetched from presenter.info at delivery and cast to PublicView, so info must
     * hold one by then.
     */
    public SettingCallback(SettingPresenter settingPresenter, LoadingView loadingView) {
        super(loadingView);
        this.presenter = settingPresenter;
    }

    @Override
    public final void showErrorMessage(String msg) {
        ((PublicView) presenter.info).onFailed(msg, "getSetting");
    }

    @Override
    public final void onSuccess2(Object obj) {
        ((PublicView) presenter.info).onSuccessful(obj, "getSetting");
    }
}
