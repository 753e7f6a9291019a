package com.example.sdk2.http.bean;

/**
 * A response whose data is a page of a list (ListObj).
 */
public class NetResponseObjectArray<T> extends NetResponseBase {
    private static final long serialVersionUID = 1L;

    private ListObj<T> data;

    public ListObj<T> getData() {
        return data;
    }

    public void setData(ListObj<T> data) {
        this.data = data;
    }
}
