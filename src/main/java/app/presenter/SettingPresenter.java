/*
 * Constructor-only presenter; SettingCallback reads its SettingView back through info.
 */
package app.presenter;

import app.mvp.SpannableBuilder;
import app.view.SettingView;

public final class SettingPresenter extends SpannableBuilder {

    public SettingPresenter(SettingView view) {
        super(view);
    }

}
