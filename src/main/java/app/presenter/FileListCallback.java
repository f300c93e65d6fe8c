/*
 * Delivers a page of files of a share (tag "shareFileList") to the PublicView in FilePresenter.info.
 */
package app.presenter;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;

import com.tordavo.dhome.oa.view.PublicView;

public final class FileListCallback extends ErrorHandlingSubscriber {

    public final FilePresenter presenter;

    public FileListCallback(FilePresenter presenter, LoadingView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public final void showErrorMessage(String message) {
        ((PublicView) presenter.info).onFailed(message, "shareFileList");
    }

    @Override
    public final void onSuccess2(Object result) {
        ((PublicView) presenter.info).onSuccessful(result, "shareFileList");
    }
}
