/*
 * Rebuilds every outgoing request before it continues down the chain. A Request.Builder is seeded
 * from the original request and receives name/value pairs such as client, token, orgId, Accept,
 * Content-Type, Connection and Referer. The rebuilt request goes to chain.proceed, and its
 * response is returned unchanged.
 */
package app.mvp;

import com.tordavo.dhome.oa.base.MyApplication;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 请求头过滤器
 */
public final class HeaderInterceptor implements Interceptor {

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {

        Request request = chain.request();

        HttpUrl url = request.url().newBuilder().build();

        Request.Builder builder = request.newBuilder();
        builder.addHeader("client", "app");
        // Token and orgId are read from the user preferences on every call, so a change there
        // applies from the next request on.
        String token = MyApplication.getInstance().getUserPrefs().getToken();
        builder.addHeader("token", token);
        String orgId = MyApplication.getInstance().getUserPrefs().getOrgId();
        builder.addHeader("orgId", orgId);
        builder.addHeader("Accept", "application/json");
        builder.addHeader("Content-Type", "application/json; charset=utf-8");
        builder.addHeader("Connection", "keep-alive");
        builder.addHeader("Referer", "https://www.portal.example/");
        builder.method(request.method(), request.body());
        builder.url(url);
        Request aRequest = builder.build();
        return chain.proceed(aRequest);


    }

}
