package com.elrotro.penyalur.data.model.response;

/**
 * Envelope of most Saklik answers. A message is set only when the server refuses the call.
 */
public class SaklikBaseResult<T> {
    private T data;
    private String message;

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
