/*
 * Constructor-only presenter; SettingCallback reads its PublicView back through info.
 */
package app.presenter;

import app.mvp.SpannableBuilder;
import com.tordavo.dhome.oa.view.PublicView;

public final class SettingPresenter extends SpannableBuilder {

    public SettingPresenter(PublicView view) {
        super(view);
    }

}
