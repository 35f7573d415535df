// Stands in for okhttputils' PostFormBuilder (com.zhy.http.okhttp.builder): a multipart POST of files.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PostFormBuilder extends OkHttpRequestBuilder<PostFormBuilder> {
    private final MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);

    public PostFormBuilder addFile(String name, String filename, File file) {
        // Each file part is sent as application/octet-stream, where okhttputils guesses the type
        // from the file name.
        body.addFormDataPart(name, filename,
                RequestBody.create(file, MediaType.get("application/octet-stream")));
        return this;
    }

    @Override
    public RequestCall build() {
        return new RequestCall(request.url(url).post(body.build()).build());
    }
}
