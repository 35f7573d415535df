// Stands in for okhttputils' OkHttpRequestBuilder (com.zhy.http.okhttp.builder): the members the app's calls use.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import okhttp3.Request;

public abstract class OkHttpRequestBuilder<T extends OkHttpRequestBuilder<T>> {
    protected String url;
    protected final Request.Builder request = new Request.Builder();

    @SuppressWarnings("unchecked")
    public T url(String url) {
        this.url = url;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T addHeader(String key, String val) {
        // A repeated header name sends each value; okhttputils keeps only the last one.
        request.addHeader(key, val);
        return (T) this;
    }

    public abstract RequestCall build();
}
