// Stand-in for the KJSC statistics kit (no collection server here): keeps the events it is told until flush, then drops them.
package com.kjsc.collection.kjscCore;

import android.content.Context;
import android.util.Log;

import com.kjsc.collection.kjscUtil.UniqueUtils;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class KJSCAPI {
    private static KJSCAPI instance;
    private final String appId;
    private final List<String> pending = new ArrayList<>();
    private boolean logging;

    private KJSCAPI(String appId) {
        this.appId = appId;
    }

    public static synchronized KJSCAPI getInstance(Context context, String appId) {
        if (instance == null || !java.util.Objects.equals(instance.appId, appId)) {
            instance = new KJSCAPI(appId);
        }
        return instance;
    }

    public static String getUniqueDeviceId(Context context) {
        return UniqueUtils.getUniqueID(context);
    }

    public void setEnableLogging(boolean enable) {
        logging = enable;
    }

    public synchronized void track(String event, JSONObject properties) {
        pending.add(event + " " + properties);
        if (logging) {
            Log.d("KJSC", event + " " + properties);
        }
    }

    /** There is nowhere to send the events, so they are dropped. */
    public synchronized void flush() {
        pending.clear();
    }
}
