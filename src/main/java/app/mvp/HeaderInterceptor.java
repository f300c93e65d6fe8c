/*
 * Rebuilds every outgoing request before it continues down the chain. A Request.Builder is seeded
 * from the original request and receives name/value pairs such as client, token, orgId, Accept,
 * Content-Type, Connection and Referer. The rebuilt request goes to realChain.proceed, and its
 * response is returned unchanged.
 */
package app.mvp;

import chain.RealChain;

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

        // The cast throws ClassCastException if the chain is any other Interceptor.Chain
        // implementation.
        RealChain realChain = (RealChain) chain;
        Request request = realChain.request;

        HttpUrl url = request.a.j().a();

        Request.Builder builder = new Request.Builder(request);
        builder.c.a("client", "app");
        // Token and orgId are read from the user preferences on every call, so a change there
        // applies from the next request on.
        String token = MyApplication.getInstance().getUserPrefs().getToken();
        builder.c.a("token", token);
        String orgId = MyApplication.getInstance().getUserPrefs().getOrgId();
        builder.c.a("orgId", orgId);
        builder.c.a("Accept", "application/json");
        builder.c.a("Content-Type", "application/json; charset=utf-8");
        builder.c.a("Connection", "keep-alive");
        builder.c.a("Referer", "https://www.portal.example/");
        builder.b(request.b, request.d);
        builder.e(url);
        Request aRequest = builder.a();
        aRequest.a.f();
        return realChain.proceed(aRequest);


    }

}
