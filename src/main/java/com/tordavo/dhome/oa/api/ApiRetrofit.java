/*
 * Builds and caches Retrofit clients for the ApiServer interface, one per base URL. The static
 * entry points first write shared static state (type, loading view, base URL) and then call
 * initRetrofit. initRetrofit reuses a cached instance whose URL matches and otherwise runs the
 * constructor, which reads that state, so the writes must happen first. The constructor sets up
 * OkHttp with the platform's default trust store, adds a download-progress interceptor for the
 * FILE type, and builds Retrofit with the Gson converter and the RxJava 2 call adapter. It then
 * exposes the ApiServer that Retrofit creates through getApiService.
 */
package com.tordavo.dhome.oa.api;

import android.text.TextUtils;

import com.google.gson.Gson;

import app.mvp.HeaderInterceptor;
import app.mvp.LoadingView;

import progress.ProgressResponseBody;

import java.io.IOException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiRetrofit {

    public static String mBaseUrl = "https://api.example/oa-api/";

    /**
     * Read by ProgressInterceptor on each request rather than captured once, so whichever view was
     * set last receives progress from any cached FILE client. getInstance and getBaseUrlInstance
     * set it to null, which silences progress for all clients.
     */
    private static LoadingView mBaseView;
    /**
     * Filled by the constructor and paired by index with mApiRetrofitList, which initRetrofit
     * fills right after construction; the lookup relies on index i in both lists naming the same
     * client.
     */
    private static List<Retrofit> mRetrofitList = new ArrayList<>();
    private static List<ApiRetrofit> mApiRetrofitList = new ArrayList<>();
    private static ApiRetrofit mApiRetrofit;

    private static final int DEFAULT_TIMEOUT = 15;

    private Retrofit retrofit;

    /**
     * Volatile, so a value written by setType is seen by a constructor running on another thread;
     * only FILE changes what the constructor builds.
     */
    private volatile static Type mType = Type.BASE;

    private ApiServer apiServer;

    public enum Type {FILE, BASE, BASE_URL}

    public ApiRetrofit() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(new HeaderInterceptor());
        SSLSocketFactory sslSocketFactory = null;
        X509TrustManager trustManager = null;
        try {
            // Initialising with a null KeyStore selects the platform's default trust store; the
            // first X509TrustManager found backs a fresh TLS context.
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            if (trustManagers != null) {
                for (TrustManager tm : trustManagers) {
                    if (tm instanceof X509TrustManager) {
                        trustManager = (X509TrustManager) tm;
                        SSLContext sslContext = SSLContext.getInstance("TLS");
                        sslContext.init(null, new TrustManager[]{trustManager}, new SecureRandom());
                        sslSocketFactory = sslContext.getSocketFactory();
                        break;
                    }
                }
            }
            if (trustManager == null) {
                throw new IllegalStateException("系统中未找到 X509TrustManager");
            }
        } catch (Exception e) {
            throw new IllegalStateException("无法初始化 HTTPS 标准证书校验", e);
        }
        builder.sslSocketFactory(sslSocketFactory, trustManager);
        builder.hostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier());
        builder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        builder.writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        builder.readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);

        switch (getType()) {
            case FILE:
                initFileClient(builder);
                break;
        }
        // The base URL must end in '/'; Gson parses the bodies and the RxJava 2 adapter turns
        // each ApiServer call into an Observable.
        retrofit = new Retrofit.Builder()
                .baseUrl(mBaseUrl)
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        apiServer = retrofit.create(ApiServer.class);

        mRetrofitList.add(retrofit);

    }

    /**
     * Called from the constructor only when the type is FILE; it appends the progress interceptor
     * to the network interceptors.
     */
    public void initFileClient(OkHttpClient.Builder builder) {
        ProgressInterceptor progressInterceptor = new ProgressInterceptor();
        builder.addNetworkInterceptor(progressInterceptor);
    }

    /**
     * Wraps the response body in a ProgressResponseBody when a loading view is set, so reading the
     * body reports percentages; with no view set, the response is returned untouched.
     */
    public class ProgressInterceptor implements Interceptor {
        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            Request request = chain.request();
            if (mBaseView != null) {
                Response response = chain.proceed(request);
                Response.Builder builder = response.newBuilder();
                ProgressResponseBody.ProgressListener progressListener = new ProgressResponseBody.ProgressListener() {
                    @Override
                    public void onProgress(long contentLength, long bytesReaded) {
                        // Truncated percentage of bytes read: 512 of 2048 bytes gives 51200 / 2048
                        // = 25. Multiplying before dividing keeps small fractions from collapsing
                        // to zero.
                        int progress = (int) (bytesReaded * 100 / contentLength);
                        // Checked again because a later factory call can clear the static view
                        // while the body is still being read.
                        if (mBaseView != null) {
                            mBaseView.onProgress(progress);
                        }
                    }
                };
                ResponseBody body = response.body();
                builder.body(new ProgressResponseBody(body, progressListener));
                return builder.build();
            }
            return chain.proceed(request);
        }
    }

    public static void setType(Type type) {
        mType = type;
    }

    public Type getType() {
        return mType;
    }

    /**
     * Restores the default type, view and base URL, so it returns the client cached under the
     * default URL, or builds one.
     */
    public static synchronized ApiRetrofit getInstance() {
        setType(Type.BASE);
        mBaseView = null;
        mBaseUrl = "https://api.example/oa-api/";
        return initRetrofit();
    }


    public static synchronized ApiRetrofit getFileInstance(LoadingView baseView, String baseUrl) {
        setType(Type.FILE);
        mBaseView = baseView;
        if (!TextUtils.isEmpty(baseUrl)) {
            mBaseUrl = baseUrl + "file/";
        } else {
            mBaseUrl = "https://api.example/oa-api/file/";
        }
        return initRetrofit();
    }

    public static synchronized ApiRetrofit getBaseUrlInstance(String baseUrl) {
        setType(Type.BASE_URL);
        mBaseView = null;
        if (!TextUtils.isEmpty(baseUrl)) {
            mBaseUrl = baseUrl;
        } else {
            mBaseUrl = "https://api.example/oa-api/";
        }
        return initRetrofit();
    }

    /**
     * Compares mBaseUrl with the base URL of each stored Retrofit. The URL is the only key, so
     * getBaseUrlInstance with the default URL returns the same instance that getInstance does.
     */
    private static ApiRetrofit initRetrofit() {
        int position = -1;
        for (int i = 0; i < mRetrofitList.size(); i++) {
            Retrofit retrofit = mRetrofitList.get(i);
            if (mBaseUrl.equals(retrofit.baseUrl().toString())) {
                position = i;
                break;
            }
        }
        if (position == -1) {
            // Creation and registration run under the class lock that the factory methods hold;
            // the new instance is appended at the same index as its Retrofit in mRetrofitList.
            mApiRetrofit = new ApiRetrofit();
            mApiRetrofitList.add(mApiRetrofit);
            return mApiRetrofit;
        }
        return mApiRetrofitList.get(position);
    }

    public ApiServer getApiService() {
        return apiServer;
    }


}
