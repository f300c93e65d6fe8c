/*
 * Presenter of LoginActivity. The activity subscribes the login, SMS and WeChat requests itself;
 * getSignInfo asks whether the account still has to sign, reported under the tag "getSignInfo".
 */
package presenter;

import app.login.view.LoginView;
import app.mvp.LoadingView;
import app.mvp.SpannableBuilder;

import com.tordavo.dhome.oa.api.DataManager;

public final class LoginPresenter extends SpannableBuilder {

    public LoginPresenter(LoginView view) {
        super(view);
    }

    /**
     * 获取签约状态
     */
    public final void getSignInfo(int accountId) {
        subscribeObservable(((DataManager) details).getSignInfo(accountId), new SignInfoCallback(this, (LoadingView) info));
    }
}
