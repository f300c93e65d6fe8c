/*
 * Constructor-only presenter; NoticeListCallback reads its view back through info.
 */
package app.presenter;

import app.mvp.SpannableBuilder;
import com.tordavo.dhome.oa.view.PublicView;

public final class NoticeListPresenter extends SpannableBuilder {

    public NoticeListPresenter(PublicView view) {
        super(view);
    }


}
