/*
 * View contract of LoginActivity: the PublicView callbacks its presenter's callbacks report to,
 * plus showProgress2.
 */
package app.login.view;

import com.tordavo.dhome.oa.view.PublicView;

public interface LoginView extends PublicView {

    void showProgress2();
}
