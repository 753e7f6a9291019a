/*
 * Contract every network callback implements: lifecycle hooks, error reporting with optional
 * codes, parse target, and caller-set state.
 */
package com.example.sdk2.http.utils;

import java.lang.reflect.Type;

public interface INetCallback<T> {
    /**
     * Numeric codes passed to the three-argument onError.
     */
    int NET_CODE_NULLDATA = 30;
    int NET_CODE_TIMEOUT = 31;
    int NET_CODE_UNCONNECT = 32;
    int NET_CODE_USER_ERROR = 401;

    /**
     * Lets the result be transformed before onSuc.
     */
    T doInBackground(T t);

    void onPrepare();

    void onSuc(T t);

    void onEnd();

    void onError(Throwable ex, String msg);

    void onError(Throwable ex, String msg, int code);

    Class<T> getParseClass();

    Type getParseType();

    void setSome(Object obj);

    boolean whenLoginExpiredBackGround();

    void setIsTest(boolean bol);

    void setRequestUrl(String requestUrl);
}
