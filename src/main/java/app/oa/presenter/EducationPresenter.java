/*
 * Presenter for the education screen, holding only the PublicView given to it.
 */
package app.oa.presenter;

import app.mvp.SpannableBuilder;
import com.tordavo.dhome.oa.view.PublicView;

public final class EducationPresenter extends SpannableBuilder
{

    public EducationPresenter(PublicView info)
    {
        super(info);
    }

}
