// Stand-in for the KJSC kit's device id: one random id per install, kept in the app's preferences.
package com.kjsc.collection.kjscUtil;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class UniqueUtils {
    public static synchronized String getUniqueID(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("kjsc_stand_in", Context.MODE_PRIVATE);
        String id = prefs.getString("unique_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("unique_id", id).apply();
        }
        return id;
    }
}
