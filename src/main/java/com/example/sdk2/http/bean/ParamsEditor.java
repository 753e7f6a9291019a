/*
 * Collects parameters into an androidx ArrayMap while appending their values to a StringBuffer.
 * Both are created on the first put, each put is synchronized and returns this, and release drops
 * both so the next put starts fresh.
 */
package com.example.sdk2.http.bean;

import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.google.gson.JsonArray;

public class ParamsEditor {
    private ArrayMap<String, Object> map;
    private StringBuffer sb;//拼接的参数值

    public synchronized ParamsEditor put(String key, JsonArray valueJsonArray, String arrKey) {
        if (map == null) {
            map = new ArrayMap<>();
            sb = new StringBuffer();
        }

        // A null or empty array changes nothing. Otherwise the map stores the array's JSON text
        // and sb gets each element's value with no separator.
        if (valueJsonArray != null && valueJsonArray.size() > 0) {
            map.put(key, valueJsonArray.toString());

            if (!TextUtils.isEmpty(arrKey)) {
                for (int i = 0; i < valueJsonArray.size(); i++) {
                    // get returns a JSON element, so string members are appended as JSON text with
                    // their quotes.
                    sb.append(valueJsonArray.get(i).getAsJsonObject().get(arrKey));
                }
            } else {
                for (int i = 0; i < valueJsonArray.size(); i++) {
                    sb.append(valueJsonArray.get(i).getAsString());
                }
            }
        }
        return this;
    }

    public synchronized ParamsEditor put(String key, Object value) {
        if (map == null) {
            map = new ArrayMap<>();
            sb = new StringBuffer();
        }
        map.put(key, value);
        sb.append(value);
        return this;
    }

    public synchronized ParamsEditor put(String key, String... values) {
        if (map == null) {
            map = new ArrayMap<>();
            sb = new StringBuffer();
        }

        if (values != null && values.length > 0) {
            // Replaces sb instead of appending to it, which discards text from earlier puts; the
            // values are joined by commas, so put("ids", "a", "b") stores "a,b".
            sb = new StringBuffer(values[0]);
            for (int i = 1; i < values.length; i++) {
                sb.append("," + values[i]);
            }
            map.put(key, sb.toString());
        }
        return this;
    }

    public void release() {
        map = null;
        sb = null;
    }
}
