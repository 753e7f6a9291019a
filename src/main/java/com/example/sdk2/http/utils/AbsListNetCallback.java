/*
 * Base callback for list results that also stores the page envelope a list came from. It
 * implements IPage so whatever delivers the response can store the whole NetResponseObjectArray
 * through setPageResponse. A subclass can then read paging data through getPageResponse beside the
 * List passed to onSuc. calledIndex is an extra caller-supplied index held alongside int1, int2
 * and obj from the base class.
 */
package com.example.sdk2.http.utils;

import com.example.sdk2.http.bean.NetResponseObjectArray;

import java.lang.reflect.Type;
import java.util.List;

public abstract class AbsListNetCallback<T> extends AbsNetCallBack<List<T>> implements IPage<NetResponseObjectArray<T>> {
    protected NetResponseObjectArray<T> responseObj;
    protected int calledIndex;

    public AbsListNetCallback(Type type) {
        super(type);
    }

    public AbsListNetCallback(Type type, int calledIndex) {
        super(type);
        this.calledIndex = calledIndex;
    }

    public AbsListNetCallback(Type type, Object obj, int calledIndex) {
        super(type);
        this.obj = obj;
        this.calledIndex = calledIndex;
    }

    /**
     * Delegates to the Type constructor with a null type, so getParseType returns null for
     * callbacks built this way.
     */
    public AbsListNetCallback(int calledIndex) {
        this((Type) null);
        this.calledIndex = calledIndex;
    }

    public void onPrepare() {

    }

    public void onEnd() {

    }

    public void onError(Throwable ex, String msg) {
    }

    @Override
    public void setPageResponse(NetResponseObjectArray<T> object) {
        // Overwrites any earlier envelope; getPageResponse returns null until this is called.
        responseObj = object;
    }

    @Override
    public NetResponseObjectArray<T> getPageResponse() {
        return responseObj;
    }


    @Override
    public AbsListNetCallback<T> setInt1(int paramInt1) {
        super.setInt1(paramInt1);
        return this;
    }

    @Override
    public AbsListNetCallback<T> setInt2(int paramInt2) {
        super.setInt2(paramInt2);
        return this;
    }

    @Override
    public AbsListNetCallback<T> setObj(Object obj) {
        super.setObj(obj);
        return this;
    }

}
