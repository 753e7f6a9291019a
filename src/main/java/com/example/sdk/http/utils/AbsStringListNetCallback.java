/*
 * Callback base that turns a non-empty JSON string response into a list with Gson during
 * doInBackground, then hands that list to onSuced when success is reported; gettedList carries the
 * parsed list between the two steps.
 */
package com.example.sdk.http.utils;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

/**
 * @功能：获取string类对象集合
 */
public abstract class AbsStringListNetCallback<T> extends AbsNetCallBack<String> {
    /**
     * Null until a non-empty response is parsed with a non-null type; otherwise it stays null, and
     * that null is what onSuced receives.
     */
    protected List<T> gettedList;

    public abstract void onSuced(List<T> list);

    public AbsStringListNetCallback(Type t) {
        super(t);
    }

    public AbsStringListNetCallback(Type t, int int1) {
        super(t);
        this.int1 = int1;
    }

    public AbsStringListNetCallback(Type t, Object obj) {
        super(t);
        this.obj = obj;
    }

    public AbsStringListNetCallback(Type t, int int1, int int2) {
        super(t);
        this.int1 = int1;
        this.int2 = int2;
    }

    @Override
    public final void onSuc(String t) {
        // The raw string argument is ignored; the list parsed earlier in doInBackground is passed
        // on instead.
        onSuced(gettedList);
    }

    @Override
    public String doInBackground(String t) {
        // Null or empty bodies skip parsing, so gettedList keeps whatever value it already had.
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
        if (type != null) {
            gettedList = gson.fromJson(entity, type);
        }
    }

}
