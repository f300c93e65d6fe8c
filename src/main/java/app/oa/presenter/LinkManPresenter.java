/*
 * Presenter for the link-man screen, holding only the PublicView given to it.
 */
package app.oa.presenter;

import app.mvp.SpannableBuilder;
import com.tordavo.dhome.oa.view.PublicView;

public final class LinkManPresenter extends SpannableBuilder
{

    public LinkManPresenter(PublicView info)
    {
        super(info);
    }


}
