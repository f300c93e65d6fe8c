/*
 * Presenter for the profile screen, holding only the PublicView given to it.
 */
package app.oa.presenter;

import app.mvp.SpannableBuilder;
import com.tordavo.dhome.oa.view.PublicView;

public final class ProfilePresenter extends SpannableBuilder
{

    public ProfilePresenter(PublicView info)
    {
        super(info);
    }

}
