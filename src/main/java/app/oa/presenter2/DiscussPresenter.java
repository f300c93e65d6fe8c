/*
 * Drives the discussion screen by building two kinds of request, a file upload and a discussion
 * message, and subscribing a callback to each. Each callback reports back to the DiscussView with
 * a tag taken from a Type value. Uploads report through onFailed and onSuccessful, while messages
 * go through DiscussTypeCallback, which uses onFail and onSuccess.
 */
package app.oa.presenter2;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.SpannableBuilder;
import com.tordavo.dhome.oa.api.ApiRetrofit;
import com.tordavo.dhome.oa.api.DataManager;
import com.tordavo.dhome.oa.mvp.BaseModel;
import com.tordavo.dhome.oa.tender.model.FileModel;
import com.tordavo.dhome.oa.view.DiscussView;
import com.tordavo.dhome.oa.view.Type;

import java.util.List;

import io.reactivex.Observable;

public class DiscussPresenter extends SpannableBuilder {
  /**
   * Uploads files and reports the result to the view, tagged with the given type.
   */
  public void uploadFile(okhttp3.MultipartBody parts , Enum type){
    // The upload observable is built from a fixed base-URL API instance rather than from the
    // presenter's details field.
    Observable<BaseModel<List<FileModel>>> upload = ApiRetrofit.getBaseUrlInstance("https://files.example/")
        .getApiService()
        .pushFile(parts);
    // The cast runs before any subscription, so a non-Type enum throws ClassCastException here and
    // no callback is attached.
    final Type uploadType = (Type) type;

    subscribeObservable(upload, new ErrorHandlingSubscriber((DiscussView) info) {
      @Override public void showErrorMessage(String responseError) {
        // The upload failure reaches the view through onFailed, tagged with uploadType.toString().
        ((DiscussView) DiscussPresenter.this.info).onFailed(responseError,uploadType.toString());
      }

      @Override public void onSuccess2(Object response) {
        ((DiscussView) DiscussPresenter.this.info).onSuccessful(response,uploadType.toString());
      }
    });

  }

  /**
   * The view is stored by the superclass and becomes the info field that both callbacks report to.
   */
  public DiscussPresenter(DiscussView info) {
    super(info);
  }

  public void sendDiscussMessage(int projectId, Type type, String message, int empId){
    // Unlike uploadFile, the message request comes from the inherited details field.
    Observable<BaseModel> sendDiscuss = ((DataManager) details).pushDiscussMessage(projectId, type, message, empId);
    // DiscussTypeCallback keeps the same Type, so the view gets that value's toString() as its
    // tag.
    subscribeObservable(sendDiscuss, new DiscussTypeCallback(this,(DiscussView) info,type));
  }
}
