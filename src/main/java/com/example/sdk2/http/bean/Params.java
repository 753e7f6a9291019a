/*
 * Wraps an android.util.ArrayMap of request parameters, with adders that return this so calls can
 * be chained; a later put overwrites an earlier value under the same key.
 */
package com.example.sdk2.http.bean;

import android.util.ArrayMap;

import java.util.Map;

public class Params {

    protected ArrayMap<String, Object> params;

    public Params() {
        params = new ArrayMap<>();
    }

    public Params(ArrayMap params) {
        // The given map is stored, not copied, so later changes through either reference are
        // shared; a null argument is replaced by a new empty map.
        this.params = params;
        if (this.params == null) {
            this.params = new ArrayMap();
        }
    }

    public Params addParams(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public Params addParamsAll(ArrayMap<String, Object> params1) {
        params.putAll(params1);
        return this;
    }

    public Params addParamsAll(Map<String, Object> params1) {
        params.putAll(params1);
        return this;
    }

    public ArrayMap<String, Object> getParams() {
        return params;
    }
}
