/*
 * Presenter for account screens, holding only the PublicView given to it.
 */
package app.oa.presenter;

import app.mvp.SpannableBuilder;
import com.tordavo.dhome.oa.view.PublicView;

public final class AccountPresenter extends SpannableBuilder
{

    public AccountPresenter(PublicView info)
    {
        super(info);

    }


}
