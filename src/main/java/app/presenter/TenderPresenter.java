/*
 * Presenter of a tender list tab (AllTenderFragment): the fragment requests getTenderList through
 * details and subscribes a TenderCallback.
 */
package app.presenter;

import app.mvp.SpannableBuilder;
import com.tordavo.dhome.oa.view.PublicView;

public final class TenderPresenter extends SpannableBuilder {
    public TenderPresenter(PublicView view) {
        super(view);
    }
}
