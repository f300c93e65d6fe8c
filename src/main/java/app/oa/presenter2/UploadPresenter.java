/*
 * Presenter for a FileView that sends file bodies to the file service. It counts successful
 * uploads in uploadCount, a counter shared by every FileUploadCallback it creates.
 */
package app.oa.presenter2;

import app.mvp.LoadingView;
import app.mvp.SpannableBuilder;
import com.tordavo.dhome.oa.api.ApiRetrofit;
import com.tordavo.dhome.oa.view.Type;

public final class UploadPresenter extends SpannableBuilder {
    // uploads finished so far, counted up by FileUploadCallback
    public int uploadCount = 0;

    public UploadPresenter(FileView view) {
        super(view);
    }

    public final void uploadFile(okhttp3.MultipartBody paramBody, Type paramType, String paramString, int paramInt) {
        // paramInt is the batch total the callback compares with uploadCount. The Type and the
        // file name are passed along so each result can be reported with them.
        subscribeObservable(ApiRetrofit.getBaseUrlInstance("https://files.example/").getApiService().pushFile(paramBody),
                new FileUploadCallback(this, ((LoadingView)this.info),
                        paramInt, paramType, paramString));
    }

}
