/*
 * Presenter for the report screen, holding only the PublicView given to it.
 */
package app.oa.presenter;

import app.mvp.SpannableBuilder;
import com.tordavo.dhome.oa.view.PublicView;

public final class ReportPresenter extends SpannableBuilder
{

    public ReportPresenter(PublicView info)
    {
        super(info);
    }


}
