// Stands in for okhttputils (com.zhy.http.okhttp.OkHttpUtils), which no registry serves: a small working
// replacement written from the app's calls; requests really go out through OkHttp 4.12.
package com.zhy.http.okhttp;

import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.builder.PostStringBuilder;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class OkHttpUtils {
    /**
     * The network layer's one setting: when the system property holds an address such as "127.0.0.1:54321",
     * every request for a host ending in ".example" goes to http://that-address with the same path and query.
     */
    public static final String HOST_OVERRIDE = "app.host.override";

    private static final OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor(chain -> chain.proceed(redirect(chain.request())))
            .build();

    public static OkHttpClient getOkHttpClient() {
        return client;
    }

    public static GetBuilder get() {
        return new GetBuilder();
    }

    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }

    public static PostStringBuilder postString() {
        return new PostStringBuilder();
    }

    private static Request redirect(Request request) {
        String address = System.getProperty(HOST_OVERRIDE);
        HttpUrl url = request.url();
        if (address == null || address.isEmpty() || !url.host().endsWith(".example")) {
            return request;
        }
        HttpUrl target = HttpUrl.get("http://" + address);
        return request.newBuilder()
                .url(url.newBuilder().scheme("http").host(target.host()).port(target.port()).build())
                .build();
    }
}
