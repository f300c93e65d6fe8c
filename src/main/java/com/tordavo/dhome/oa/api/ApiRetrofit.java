/*
 * Builds and caches Retrofit clients for the ApiServer interface, one per base URL. The static
 * entry points first write shared static state (type, loading view, base URL) and then call
 * initRetrofit. initRetrofit reuses a cached instance whose URL matches and otherwise runs the
 * constructor, which reads that state, so the writes must happen first. The constructor sets up
 * OkHttp with the platform's default trust store, adds a download-progress interceptor for the
 * FILE type, and assembles the converter and call-adapter chains. It then exposes a dynamic proxy
 * of ApiServer through getApiService.
 */
package com.tordavo.dhome.oa.api;

import android.text.TextUtils;

import com.google.gson.Gson;

import eb.h_2;

import app.mvp.HeaderInterceptor;
import app.mvp.LoadingView;

import progress.ProgressResponseBody;

import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import qa.e_2;

import retrofit2.BuiltInConverters;
import retrofit2.CallAdapter;
import retrofit2.CompletableFutureCallAdapterFactory;
import retrofit2.DefaultCallAdapterFactory;
import retrofit2.OptionalConverterFactory;
import retrofit2.Platform;
import retrofit2.Retrofit;
import retrofit2.w_2;

import wa.f;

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
        builder.d.add(new HeaderInterceptor());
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
        Objects.requireNonNull(sslSocketFactory, "sslSocketFactory == null");
        builder.j = sslSocketFactory;
        f platform = f.a;
        X509TrustManager x509TrustManager = platform.p(sslSocketFactory);
        if (x509TrustManager == null) {
            throw new IllegalStateException("Unable to extract the trust manager on " + platform + ", sslSocketFactory is " + sslSocketFactory.getClass());
        }
        builder.k = platform.c(x509TrustManager);
        HostnameVerifier hostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
        Objects.requireNonNull(hostnameVerifier, "hostnameVerifier == null");
        builder.l = hostnameVerifier;
        builder.u = e_2.b(TimeUnit.SECONDS);
        builder.w = e_2.b(TimeUnit.SECONDS);
        builder.v = e_2.b(TimeUnit.SECONDS);

        switch (getType()) {
            case FILE:
                initFileClient(builder);
                break;
        }
        Platform retrofitPlatform = Platform.c;
        ArrayList converterFactories = new ArrayList<>();
        ArrayList callAdapterFactories = new ArrayList<>();
        String baseUrl = mBaseUrl;
        Objects.requireNonNull(baseUrl, "baseUrl == null");
        HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
        urlBuilder.parse(null, baseUrl);
        HttpUrl httpUrl = urlBuilder.a();
        // the base URL's last path segment must be empty, i.e. it ends in '/'
        List<String> pathSegments = httpUrl.f;
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + httpUrl);
        }
        Gson gson = new Gson();
        converterFactories.add(new fb.a_2(gson));
        // Retrofit tries call adapters in list order, so h_2 is offered every return type before
        // the CompletableFuture and default factories that are appended below.
        callAdapterFactories.add(new h_2());
        OkHttpClient client = new OkHttpClient(builder);
        Executor callbackExecutor = retrofitPlatform.a();
        ArrayList allCallAdapterFactories = new ArrayList<>(callAdapterFactories);
        DefaultCallAdapterFactory defaultCallAdapterFactory = new DefaultCallAdapterFactory(callbackExecutor);
        boolean hasJava8Types = retrofitPlatform.a;
        allCallAdapterFactories.addAll(hasJava8Types
                ? Arrays.asList(new CallAdapter.Factory[]{CompletableFutureCallAdapterFactory.a, defaultCallAdapterFactory})
                : Collections.singletonList(defaultCallAdapterFactory));
        ArrayList allConverterFactories = new ArrayList<>(converterFactories.size() + 1 + (hasJava8Types ? 1 : 0));
        // BuiltInConverters comes first and the factory built on gson after it, so built-in body
        // types are settled before Gson is asked; the Optional factory is appended only when the
        // platform flag is set.
        allConverterFactories.add(new BuiltInConverters());
        allConverterFactories.addAll(converterFactories);
        allConverterFactories.addAll(hasJava8Types ? Collections.singletonList(OptionalConverterFactory.a) : Collections.emptyList());
        retrofit = new Retrofit(client, httpUrl, Collections.unmodifiableList(allConverterFactories),
                Collections.unmodifiableList(allCallAdapterFactories), callbackExecutor);
        if (!ApiServer.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        // the service interface and its super-interfaces must not be generic
        ArrayDeque<Class<?>> check = new ArrayDeque<>(1);
        check.add(ApiServer.class);
        // Walks breadth-first: each interface's own super-interfaces are queued, so a type
        // parameter on an ancestor at any depth is reported by name.
        while (!check.isEmpty()) {
            Class<?> candidate = check.removeFirst();
            if (candidate.getTypeParameters().length != 0) {
                StringBuilder message = new StringBuilder("Type parameters are unsupported on ");
                message.append(candidate.getName());
                if (candidate != ApiServer.class) {
                    message.append(" which is an interface of ");
                    message.append(ApiServer.class.getName());
                }
                throw new IllegalArgumentException(message.toString());
            }
            Collections.addAll(check, candidate.getInterfaces());
        }
        // When retrofit.g is set, every declared non-static method is parsed now, except default
        // methods when the platform flag holds, so a bad annotation fails at construction rather
        // than at the first call.
        if (retrofit.g) {
            Platform currentPlatform = Platform.c;
            for (Method method : ApiServer.class.getDeclaredMethods()) {
                if (!(currentPlatform.a && method.isDefault()) && !Modifier.isStatic(method.getModifiers())) {
                    retrofit.loadServiceMethod(method);
                }
            }
        }
        // Every call on the returned ApiServer goes through an invocation handler that wraps this
        // retrofit instance.
        apiServer = (ApiServer) Proxy.newProxyInstance(ApiServer.class.getClassLoader(), new Class[]{ApiServer.class}, new w_2(retrofit));

        mRetrofitList.add(retrofit);

    }

    /**
     * Called from the constructor only when the type is FILE; it appends the progress interceptor
     * to builder.e.
     */
    public void initFileClient(OkHttpClient.Builder builder) {
        ProgressInterceptor progressInterceptor = new ProgressInterceptor();
        builder.e.add(progressInterceptor);
    }

    /**
     * Wraps the response body in a ProgressResponseBody when a loading view is set, so reading the
     * body reports percentages; with no view set, the response is returned untouched.
     */
    public class ProgressInterceptor implements Interceptor {
        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            Request request = ((ta.f) chain).e;
            if (mBaseView != null) {
                Response response = ((ta.f) chain).a(request);
                Response.Builder builder = new Response.Builder(response);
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
                ResponseBody body = response.g;
                builder.g = new ProgressResponseBody(body, progressListener);
                return builder.a();
            }
            return ((ta.f) chain).a(request);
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
    public static ApiRetrofit getInstance() {
        setType(Type.BASE);
        mBaseView = null;
        mBaseUrl = "https://api.example/oa-api/";
        return initRetrofit();
    }


    public static ApiRetrofit getFileInstance(LoadingView baseView, String baseUrl) {
        setType(Type.FILE);
        mBaseView = baseView;
        if (!TextUtils.isEmpty(baseUrl)) {
            mBaseUrl = baseUrl + "file/";
        } else {
            mBaseUrl = "https://api.example/oa-api/file/";
        }
        return initRetrofit();
    }

    public static ApiRetrofit getBaseUrlInstance(String baseUrl) {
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
     * Compares mBaseUrl with retrofit.c.i of each stored Retrofit. The URL is the only key, so
     * getBaseUrlInstance with the default URL returns the same instance that getInstance does.
     */
    private static ApiRetrofit initRetrofit() {
        int position = -1;
        for (int i = 0; i < mRetrofitList.size(); i++) {
            Retrofit retrofit = mRetrofitList.get(i);
            if (mBaseUrl.equals(retrofit.c.i)) {
                position = i;
                break;
            }
        }
        if (position == -1) {
            // Creation and registration run under a lock on Object.class; the new instance is
            // appended at the same index as its Retrofit in mRetrofitList.
            synchronized (Object.class) {
                mApiRetrofit = new ApiRetrofit();
                mApiRetrofitList.add(mApiRetrofit);
                return mApiRetrofit;
            }
        }
        return mApiRetrofitList.get(position);
    }

    public ApiServer getApiService() {
        return apiServer;
    }


}
