/*
 * Subscriber for the logout request sent by BaseActivity.onErrorCode; its success and
 * error-message hooks are empty, so the outcome is ignored.
 */
package com.tordavo.dhome.oa.base;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;

public final class ExitLoginCallback extends ErrorHandlingSubscriber {

    public ExitLoginCallback(LoadingView view) {
        super(view);
    }

    @Override
    public final void onSuccess2(Object o) {

    }

    @Override
    public final void showErrorMessage(String errorMessage) {

    }
}
