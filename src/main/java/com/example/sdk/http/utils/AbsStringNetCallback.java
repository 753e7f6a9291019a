/*
 * Callback base that parses a non-empty JSON string response into a single object with Gson during
 * doInBackground, stores it in gettedBean, and later passes it to onSuced from onSuc.
 */
package com.example.sdk.http.utils;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * @功能：获取string类对象
 */
public abstract class AbsStringNetCallback<T> extends AbsNetCallBack<String> {

    protected T gettedBean;
    /**
     * Set only by the Class constructors; when non-null it takes priority over the inherited type
     * in parseString.
     */
    protected Class<T> bcls;

    public abstract void onSuced(T obj);

    public AbsStringNetCallback(Class<T> cls) {
        // The superclass is given String.class here, while the class used for parsing is held
        // separately in bcls.
        super(String.class);
        this.bcls = cls;
    }

    public AbsStringNetCallback(Class<T> cls, int int1) {
        super(String.class, int1);
        this.bcls = cls;
    }

    public AbsStringNetCallback(Class<T> cls, Object obj) {
        super(String.class, obj);
        this.bcls = cls;
    }

    public AbsStringNetCallback(Type t) {
        // Type constructors leave bcls null, so parsing falls through to the type branch.
        super(t);
    }

    public AbsStringNetCallback(Type t, int int1) {
        super(t);
        this.int1 = int1;
    }

    public AbsStringNetCallback(Type t, Object obj) {
        super(t);
        this.obj = obj;
    }

    @Override
    public final void onSuc(String t) {
        onSuced(gettedBean);
    }

    @Override
    public String doInBackground(String t) {
        if (!TextUtils.isEmpty(t)) {
            parseString(t);
        }
        return super.doInBackground(t);
    }

    public Gson getGsons() {
        return new Gson();
    }

    protected void parseString(String entity) {
        Gson gson = getGsons();
        // If neither bcls nor type is set, nothing is parsed and gettedBean keeps its earlier
        // value.
        if (bcls != null) {
            gettedBean = gson.fromJson(entity, bcls);
        }
        else if (type != null) {
            gettedBean = gson.fromJson(entity, type);
        }
    }

}
