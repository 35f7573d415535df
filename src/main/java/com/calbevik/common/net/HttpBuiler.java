package com.calbevik.common.net;

import com.calbevik.common.util.SPUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.OkHttpRequestBuilder;
import com.zhy.http.okhttp.builder.PostStringBuilder;

import java.util.Map;

import okhttp3.MediaType;

/**
 * Builds the app's requests over okhttputils. Each request carries the stored session token (header "token") when
 * there is one, since calls such as userLogout and getUserVipStatus send no user in their body.
 */
public class HttpBuiler {

    public static GetBuilder getBuilder(String url, Map<String, Object> params) {
        GetBuilder builder = withToken(OkHttpUtils.get().url(url));
        // Each value goes through String.valueOf, so a null is sent as the text "null".
        for (Map.Entry<String, Object> e : params.entrySet()) {
            builder.addParams(e.getKey(), String.valueOf(e.getValue()));
        }
        return builder;
    }

    public static PostStringBuilder postStringBuilder(String url) {
        return withToken(OkHttpUtils.postString().url(url))
                .mediaType(MediaType.get("application/json; charset=utf-8"));
    }

    /**
     * Generic over the builder type so callers get the concrete builder back and can keep
     * chaining.
     */
    private static <B extends OkHttpRequestBuilder<B>> B withToken(B builder) {
        // The String default makes getParam return a String; "" means there is no session.
        String token = String.valueOf(SPUtils.getParam("token", ""));
        return token.isEmpty() ? builder : builder.addHeader("token", token);
    }
}
