/*
 * Presenter of MyCollectFragment (my day in AttendCollectActivity): the fragment makes the
 * getDayAttend request through details and subscribes an AttendDayCallback.
 */
package daycollect;

import app.mvp.SpannableBuilder;
import com.tordavo.dhome.oa.view.PublicView;

public final class MyCollectPresenter extends SpannableBuilder {
    public MyCollectPresenter(PublicView view) {
        super(view);
    }
}
