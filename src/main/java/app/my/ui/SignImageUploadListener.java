/*
 * Upload button handler on the signature screen. It shows the loading dialog if it is hidden and
 * wraps the activity's single imagePath into an upload request with
 * CommonUtils.buildImageUploadRequest. It posts that request with pushFile to a separate fixed
 * base address and routes the result to a TypedSignCallback tagged Type.image.
 */
package app.my.ui;

import android.app.Dialog;
import android.view.View;

import com.tordavo.dhome.oa.api.ApiRetrofit;
import com.tordavo.dhome.oa.my.activity.SignActivity;
import com.tordavo.dhome.oa.view.Type;

import java.util.ArrayList;

import app.mvp.LoadingView;
import app.oa.presenter.SignPresenter;
import app.oa.presenter.TypedSignCallback;
import app.support.CommonUtils;

public final class SignImageUploadListener implements View.OnClickListener {
  public final SignActivity activity;

  @Override
  public final void onClick(View v) {
    SignActivity signActivity = this.activity;
    Dialog loadingDialog4 = signActivity.loadingDialog4;
    if (loadingDialog4 != null && !loadingDialog4.isShowing()) {
      loadingDialog4.show();
    }
    // A one-element list is built because the request helper takes a list of paths; a null
    // imagePath is added as it is.
    ArrayList list = new ArrayList();
    String imagePath = signActivity.imagePath;
    list.add(imagePath);
    SignPresenter presenter = (SignPresenter) signActivity.presenter;
    okhttp3.MultipartBody body = CommonUtils.buildImageUploadRequest(list);
    Type imageType = Type.image;
    presenter.getClass();
    presenter.subscribeObservable(ApiRetrofit.getBaseUrlInstance("https://tools.example/").getApiService().pushFile(body),
        new TypedSignCallback(presenter, (LoadingView) presenter.info, imageType));
  }

  public SignImageUploadListener(SignActivity activity) {
    this.activity = activity;
  }
}
