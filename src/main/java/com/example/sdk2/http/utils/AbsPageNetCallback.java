/*
 * Deprecated callback whose result is the full array envelope rather than just its list, so paging
 * fields stay available to onSuc. Parsing is done by Type only. The constructors route int1 and
 * obj through the chainable setters.
 */
package com.example.sdk2.http.utils;

import com.example.sdk2.http.bean.NetResponseObjectArray;

import java.lang.reflect.Type;

@Deprecated
public abstract class AbsPageNetCallback<T> extends AbsNetCallBack<NetResponseObjectArray<T>> {
    public AbsPageNetCallback(Type type) {
        super(type);
    }

    public AbsPageNetCallback(Type type, int paramInt1) {
        super(type);
        setInt1(paramInt1);
    }

    /**
     * Argument order is (obj, type), unlike the (type, ...) order of the other constructors.
     */
    public AbsPageNetCallback(Object obj, Type type) {
        super(type);
        setObj(obj);
    }

    public void onPrepare() {

    }

    public void onEnd() {

    }

    public void onError(Throwable ex, String msg) {
    }

    /**
     * These overrides narrow the return type so chaining keeps the AbsPageNetCallback type.
     */
    @Override
    public AbsPageNetCallback<T> setInt1(int paramInt1) {
        super.setInt1(paramInt1);
        return this;
    }

    @Override
    public AbsPageNetCallback<T> setInt2(int paramInt2) {
        super.setInt2(paramInt2);
        return this;
    }

    @Override
    public AbsPageNetCallback<T> setObj(Object obj) {
        super.setObj(obj);
        return this;
    }


}
