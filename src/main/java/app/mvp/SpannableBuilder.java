/*
 * Multipurpose helper whose three Object fields, context, info and details, mean different things
 * depending on how the instance was set up, and each method casts them back. with(TextView) fills
 * them with the TextView, a SpannableString and the trimmed text, so colorText and shrinkText can
 * add spans. The three-argument constructor fills them with a Context, an SdkInfo and a JSON
 * fragment for buildPayload. The subscribe methods treat context as a CompositeDisposable and create
 * it when it is null. Calling a method on an instance set up for a different use fails with
 * ClassCastException.
 */
package app.mvp;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.widget.TextView;

import app.codec.NetworkUtil;
import app.codec.PayloadCodec;
import app.codec.SdkInfo;

import com.tordavo.dhome.oa.api.DataManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class SpannableBuilder {

    /**
     * Shared by with(), so each call rewires the same object to a new TextView and replaces the
     * state left by the previous call.
     */
    public static SpannableBuilder instance;
    public Object context;
    public Object info;
    public Object details;

    /**
     * Stores the DataManager singleton in details and the view in info, leaving context null so
     * that the subscribe methods create the CompositeDisposable.
     */
    public SpannableBuilder(LoadingView loadingView) {
        details = DataManager.getInstance();
        info = loadingView;
    }

    public static SpannableBuilder with(TextView context) {
        if (instance == null) {
            instance = new SpannableBuilder();
        }
        instance.context = context;
        // Span offsets refer to the trimmed text: " ab " becomes "ab", and "b" covers 1 to 2.
        instance.details = context.getText().toString().trim();
        instance.info = new SpannableString((String) instance.details);

        return instance;
    }

    public final SpannableBuilder colorText(int color, String phone) {
        ForegroundColorSpan span = new ForegroundColorSpan(color);
        return applySpan((String) details, phone, span);
    }

    public final SpannableBuilder shrinkText(String phone) {
        RelativeSizeSpan span = new RelativeSizeSpan(0.9f);
        return applySpan((String) details, phone, span);
    }

    /**
     * Only the first occurrence is spanned: in "call 123 or 123" with phone "123", the span covers
     * 5 to 8. Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. The method returns the shared static
     * instance, not this.
     */
    public final SpannableBuilder applySpan(String st, String phone, CharacterStyle span) {
        if (st.indexOf(phone) >= 0) {
            ((SpannableString) info).setSpan(span, st.indexOf(phone), st.indexOf(phone) + phone.length(), 33);
        }
        return instance;
    }

    /**
     *
     * 构建请求数据
     * @return
     */
    public final byte[] buildPayload() {
        // Builds comma-separated quoted members without surrounding braces, such as
        // "sdkversion":"v","product":"p","nt":"3","details":{...}, and encodes that string. params
        // is appended raw, so it must already be valid JSON text, while nt is written as a quoted
        // string.
        Context appContext = (Context) context;
        SdkInfo sdkInfo = (SdkInfo) info;
        String params = (String) details;
        StringBuilder sb = new StringBuilder();
        try {
            sb.append("\"sdkversion\":\"").append(sdkInfo.getSdkVersion()).append("\",");
            sb.append("\"product\":\"").append(sdkInfo.getProduct()).append("\",");
            // 获取失败时记为 -1
            int networkType;
            try {
                networkType = NetworkUtil.getNetworkType(appContext);
            } catch (Throwable th) {
                th.printStackTrace();
                networkType = -1;
            }
            sb.append("\"nt\":\"").append(networkType).append("\",");
            sb.append("\"details\":").append(params);
        } catch (Throwable th) {
            th.printStackTrace();
        }
        return PayloadCodec.encode(sb.toString());
    }


    /**
     * 在后台调度器上订阅，在主线程回调，并登记到 CompositeDisposable
     */
    public void subscribeObservable(Observable observable, ErrorHandlingSubscriber loadingView) {
        // Requires context to be null or a CompositeDisposable; instances made by with() or by the
        // three-argument constructor hold a TextView or a Context here instead.
        if (context == null) {
            context = new CompositeDisposable();
        }

        CompositeDisposable compositeDisposable = (CompositeDisposable) this.context;

        //执行的线程 io()，订阅的运行线程-主线程
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(loadingView);//添加观察者
        // The observer is added to the container only after the subscription has been started.
        compositeDisposable.add(loadingView);
    }


    /**
     * Wiring identical to subscribeObservable, for a mapped source and a RawSubscriber observer.
     */
    public void subscribeSource(Observable observable, RawSubscriber loadingView) {
        if (context == null) {
            context = new CompositeDisposable();
        }
        CompositeDisposable compositeDisposable = (CompositeDisposable) this.context;

        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(loadingView);//添加观察者
        compositeDisposable.add(loadingView);
    }

    public SpannableBuilder() {
    }


    public SpannableBuilder(Context context, SdkInfo js, String params) {
        // Only the application context is kept, so holding this object does not keep an Activity
        // alive.
        this.context = context.getApplicationContext();
        info = js;
        details = params;
    }


}
