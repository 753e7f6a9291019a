package com.example.sdk2.http.bean;

/**
 * A response whose data is one object.
 */
public class NetResponseObject<T> extends NetResponseBase {
    private static final long serialVersionUID = 1L;

    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
