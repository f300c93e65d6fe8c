/*
 * Only passes its MyInfoView to SpannableBuilder; MyInfoCallback reads it back.
 */
package app.presenter;

import app.mvp.SpannableBuilder;
import app.view.MyInfoView;

public final class MyInfoPresenter extends SpannableBuilder {


    public MyInfoPresenter(MyInfoView view) {
        super(view);
    }

}
