/*
 * Transport contract: holds a Context and runs GET or POST requests that report through an
 * INetCallback.
 */
package com.example.sdk2.http.utils;

import android.content.Context;

import com.example.sdk2.http.bean.Params;

public interface NetServer {
    void setContext(Context con);

    boolean hasSetContext();

    <T> void get(String url, INetCallback<T> callback);

    <T> void post(String url, Params params, INetCallback<T> callback);
}
