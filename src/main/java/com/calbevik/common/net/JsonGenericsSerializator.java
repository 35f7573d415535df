package com.calbevik.common.net;

import com.google.gson.Gson;

/**
 * Reads a JSON response body with Gson.
 */
public class JsonGenericsSerializator implements IGenericsSerializator {
    /**
     * Gson is thread-safe, so one instance serves all callbacks.
     */
    private final Gson gson = new Gson();

    @Override
    public <T> T transform(String response, Class<T> classOfT) {
        return gson.fromJson(response, classOfT);
    }
}
