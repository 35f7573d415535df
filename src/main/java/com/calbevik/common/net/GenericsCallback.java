package com.calbevik.common.net;

import com.zhy.http.okhttp.callback.Callback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;

/**
 * A callback whose response type T is read from the subclass's declaration
 * ({@code new GenericsCallback<UpdateModel>(...) {}}). String as T hands back the raw body; any other T is built by the
 * serializator from the body.
 */
public abstract class GenericsCallback<T> extends Callback<T> {
    private final IGenericsSerializator serializator;

    public GenericsCallback(IGenericsSerializator serializator) {
        this.serializator = serializator;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T parseNetworkResponse(Response response, int id) throws Exception {
        // string() consumes and closes the body, so it cannot be read a second time.
        String body = response.body().string();
        // Reads the direct superclass's argument, so T must be concrete there; a subclass of a
        // generic subclass fails this cast.
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        // For a parameterized T such as List<FreeVipData>, only the raw List reaches the
        // serializator.
        Class<T> entityClass = (Class<T>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type);
        if (entityClass == String.class) {
            return (T) body;
        }
        return serializator.transform(body, entityClass);
    }
}
