/*
 * Static helpers whose only shared state is one reusable Gson instance. They cover JSON
 * conversion, recursive deletion, reading an asset in 8 KB chunks, and walking context wrappers
 * down to an Activity.
 */
package com.welmenia.media.tbs.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class Utils {

    private static final Gson GSON = new Gson();

    public static Gson getGson() {
        return GSON;
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    /**
     * Deletes a file, or a folder with everything in it.
     */
    public static void delete(File file) {
        // listFiles gives null for a plain file, so the recursion stops there. Children go first
        // because a folder has to be empty before its own delete can succeed.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    public static byte[] readAssets2BytesByStream(Context context, String fileName) throws IOException {
        try (InputStream input = context.getAssets().open(fileName)) {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int count;
            // read returns -1 only at the end of the stream, and a read may return fewer than 8192
            // bytes, so only count bytes are copied each pass.
            while ((count = input.read(buffer)) != -1) {
                output.write(buffer, 0, count);
            }
            return output.toByteArray();
        }
    }

    /**
     * The activity a view's context stands for (a context wrapper is unwrapped), or null.
     */
    public static Activity getActivity(Context context) {
        // Base contexts are followed until an Activity appears. The walk also ends at a context
        // that is not a wrapper, which gives null. For example, a ContextThemeWrapper around an
        // Activity yields that Activity.
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }
}
