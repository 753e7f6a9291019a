/*
 * Keeps string values in one private SharedPreferences file. put and remove write with apply, and
 * get returns null for a key that was never stored or has been removed.
 */
package com.welmenia.media.tbs.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The pages' shared storage (setSharedStorage, getSharedStorage, removeSharedStorage).
 */
public class PreferenceUtils {

    private static final String NAME = "tmf_shared_storage";

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, String value) {
        // apply updates the in-memory map at once and writes to disk later, so a get right after a
        // put already sees the value.
        preferences(context).edit().putString(key, value).apply();
    }

    public static String get(Context context, String key) {
        return preferences(context).getString(key, null);
    }

    public static void remove(Context context, String key) {
        preferences(context).edit().remove(key).apply();
    }
}
