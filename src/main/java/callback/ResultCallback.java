/*
 * LoadingView callback that receives either a successful result with an admin string, or a string
 * status code and message on failure.
 */
package callback;

import app.mvp.LoadingView;

public interface ResultCallback extends LoadingView {
  /**
   * On request successful.
   *
   * @param result the result
   * @param admin the admin
   */
  void onSuccessful(Object result, String admin);

  /**
   * On failed.
   * @param statusCode the status code
   * @param message the message
   */
  void onFailed(String statusCode, String message);
}
