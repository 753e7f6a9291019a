/*
 * Callback that receives the raw response string and parses it into one bean with Gson.
 * Class-based constructors register String.class as the parse class and keep the real bean class
 * in bcls. Type-based constructors leave both classes null and rely on type. doInBackground fills
 * gettedBean for non-empty text, and the final onSuc passes that bean to onSuced.
 */
package com.example.sdk2.http.utils;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public abstract class AbsStringNetCallback<T> extends AbsNetCallBack<String> {
    protected Class<T> bcls;
    protected T gettedBean;

    public AbsStringNetCallback(Class<T> cls) {
        // String.class goes to the base class so the raw body is delivered as text; the target
        // bean class is kept separately.
        super(String.class);
        this.bcls = cls;
    }

    public AbsStringNetCallback(Class<T> cls, Object obj) {
        super(String.class, obj);
        this.bcls = cls;
    }

    public AbsStringNetCallback(Class<T> cls, int paramInt1) {
        super(String.class, paramInt1);
        this.bcls = cls;
    }

    public AbsStringNetCallback(Type type) {
        super(type);
    }

    public AbsStringNetCallback(Type type, Object obj) {
        super(type);
        this.obj = obj;
    }

    public AbsStringNetCallback(Type type, int paramInt1) {
        super(type);
        this.int1 = paramInt1;
    }

    @Override
    public String doInBackground(String s) {
        // Empty or null text skips parsing, so gettedBean keeps its previous value, which is null
        // initially.
        if (!TextUtils.isEmpty(s)) {
            parseString(s);
        }
        return super.doInBackground(s);
    }

    public Gson getGsons() {
        return new Gson();
    }

    protected void parseString(String s) {
        // bcls wins when both are set; if neither is set, nothing is parsed.
        if (bcls != null)
            gettedBean = getGsons().fromJson(s, bcls);
        else if (type != null)
            gettedBean = getGsons().fromJson(s, type);
    }

    @Override
    public final void onSuc(String object) {
        onSuced(gettedBean);
    }

    public abstract void onSuced(T result);

}
