/*
 * Hands the uploaded files' records (the file service's list) to the view held by a
 * TenderPresenter, tagged with the upload's kind (Type.archive for attachments).
 */
package tender;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import com.tordavo.dhome.oa.view.PublicView;
import com.tordavo.dhome.oa.view.Type;

public final class UploadObserver extends ErrorHandlingSubscriber {
    public final TenderPresenter presenter;
    public final Type type;

    public UploadObserver(TenderPresenter presenter, LoadingView view, Type type) {
        super(view);
        this.presenter = presenter;
        this.type = type;
    }

    @Override
    public final void showErrorMessage(String message) {
        ((PublicView) presenter.info).onFailed(message, type.toString());
    }

    @Override
    public final void onSuccess2(Object response) {
        ((PublicView) presenter.info).onSuccessful(response, type.toString());
    }
}
