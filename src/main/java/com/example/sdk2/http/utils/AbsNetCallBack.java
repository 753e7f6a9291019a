/*
 * Default implementation of INetCallback that concrete callbacks extend. A constructor records
 * either a parse Class or a parse Type, and getParseClass/getParseType hand these to the code that
 * decodes the response. Most lifecycle hooks are empty. doInBackground returns its input
 * unchanged, and the three-argument onError drops the code and forwards to the two-argument form.
 * Callers can attach spare state through obj, int1 and int2 and read it back in their callbacks.
 */
package com.example.sdk2.http.utils;

import java.lang.reflect.Type;

/**
 * cls and type are set by different constructors, so usually only one is non-null.
 */
public abstract class AbsNetCallBack<T> implements INetCallback<T> {
    protected Class<T> cls;
    protected Type type;
    protected Object obj;
    /**
     * Free-form integers and object for the caller's own use; nothing here interprets them.
     */
    protected int int1, int2;
    /**
     * Stored by setIsTest and setRequestUrl for subclasses; these setters have no other effect.
     */
    protected boolean isTesting;
    protected String requestUrls;

    public AbsNetCallBack(Class<T> cls) {
        this.cls = cls;
    }

    public AbsNetCallBack(Class<T> cls, Object obj) {
        this.cls = cls;
        this.obj = obj;
    }

    public AbsNetCallBack(Class<T> cls, Object obj, int paramInt1) {
        this.cls = cls;
        this.obj = obj;
        this.int1 = paramInt1;
    }

    public AbsNetCallBack(Class<T> cls, int paramInt1) {
        this.cls = cls;
        this.int1 = paramInt1;
    }

    /**
     * Leaves cls null, so getParseClass returns null for Type-based callbacks.
     */
    public AbsNetCallBack(Type type) {
        this.type = type;
    }

    @Override
    public T doInBackground(T s) {
        return s;
    }

    @Override
    public void onPrepare() {

    }

    @Override
    public void onEnd() {

    }

    @Override
    public void onError(Throwable ex, String msg) {
    }

    @Override
    public void onError(Throwable ex, String msg, int code) {
        // Subclasses that only override the two-argument onError still receive errors that carry a
        // code.
        onError(ex, msg);
    }

    @Override
    public Class<T> getParseClass() {
        return cls;
    }

    @Override
    public Type getParseType() {
        return type;
    }


    /**
     * Chainable setter that returns this, so int1, int2 and obj can be set in one expression.
     */
    public AbsNetCallBack setInt1(int paramInt1) {
        this.int1 = paramInt1;
        return this;
    }

    public int getInt1() {
        return int1;
    }

    public AbsNetCallBack setInt2(int paramInt2) {
        this.int2 = paramInt2;
        return this;
    }

    public int getInt2() {
        return int2;
    }

    public AbsNetCallBack<T> setObj(Object obj) {
        this.obj = obj;
        return this;
    }

    public Object getObj() {
        return obj;
    }


    @Override
    public void setSome(Object obj) {
        this.obj = obj;
    }



    @Override
    public boolean whenLoginExpiredBackGround() {
        return false;
    }

    @Override
    public void setIsTest(boolean bol) {
        isTesting = bol;
    }

    @Override
    public void setRequestUrl(String requestUrl) {
        this.requestUrls = requestUrl;
    }
}
