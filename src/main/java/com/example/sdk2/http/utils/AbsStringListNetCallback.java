/*
 * Callback that receives the raw response string and parses it into a List with Gson.
 * doInBackground parses the string into gettedList when the text is non-empty. The final onSuc
 * ignores its argument and calls onSuced with that list. The parse must therefore happen before
 * onSuc, or onSuced gets null or a stale list.
 */
package com.example.sdk2.http.utils;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

public abstract class AbsStringListNetCallback<T> extends AbsNetCallBack<String> {
    /**
     * Stays null if the string was empty or no type was given.
     */
    protected List<T> gettedList;


    public AbsStringListNetCallback(Type type) {
        super(type);
    }

    public AbsStringListNetCallback(Type type, Object obj) {
        super(type);
        this.obj = obj;
    }

    public AbsStringListNetCallback(Type type, int paramInt1) {
        super(type);
        this.int1 = paramInt1;
    }

    public AbsStringListNetCallback(Type type, int paramInt1, int paramInt2) {
        super(type);
        this.int1 = paramInt1;
        this.int2 = paramInt2;
    }

    @Override
    public String doInBackground(String s) {
        if (!TextUtils.isEmpty(s)) {
            parseString(s);
        }
        // Returns the raw string unchanged; only the side effect on gettedList matters here.
        return super.doInBackground(s);
    }

    /**
     * A new default Gson per call; override to supply a configured instance.
     */
    public Gson getGsons() {
        return new Gson();
    }

    protected void parseString(String s) {
        // The Type must describe a List of T, for example a TypeToken of List of the element
        // class, or Gson's result will not match the field.
        if (type != null)
            gettedList = getGsons().fromJson(s, type);
    }

    @Override
    public final void onSuc(String object) {
        onSuced(gettedList);
    }

    public abstract void onSuced(List<T> result);

}
