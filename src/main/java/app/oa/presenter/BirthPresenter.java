/*
 * Presenter for the birthday screen, holding only the PublicView given to it.
 */
package app.oa.presenter;

import app.mvp.SpannableBuilder;
import com.tordavo.dhome.oa.view.PublicView;

/**
 * 生日
 */
public final class BirthPresenter extends SpannableBuilder
{

    public BirthPresenter(PublicView info)
    {
        super(info);
    }

}
