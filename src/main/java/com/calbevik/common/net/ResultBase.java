package com.calbevik.common.net;

/**
 * The server's response envelope: a status code, a message and the payload. Models extend it with their payload type.
 */
public class ResultBase<T> {
    /**
     * 0 when the JSON has no code, which ConvertUtil takes as success.
     */
    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
