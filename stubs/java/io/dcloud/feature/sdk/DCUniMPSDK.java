// Stand-in for the DCloud uni-MP host (no mini program engine here): initialize reports back, a released wgt package is checked and recorded, open records the program and page asked for, and events reach the app's callback.
package io.dcloud.feature.sdk;

import android.content.Context;

import io.dcloud.feature.sdk.Interfaces.ICallBack;
import io.dcloud.feature.sdk.Interfaces.IDCUniMPPreInitCallback;
import io.dcloud.feature.sdk.Interfaces.IOnUniMPEventCallBack;
import io.dcloud.feature.unimp.DCUniMPJSCallback;
import io.dcloud.feature.unimp.config.UniMPOpenConfiguration;
import io.dcloud.feature.unimp.config.UniMPReleaseConfiguration;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class DCUniMPSDK {
    private static final DCUniMPSDK INSTANCE = new DCUniMPSDK();
    private boolean initialize;
    private IOnUniMPEventCallBack eventCallBack;
    private final Map<String, String> releasedPackages = new HashMap<>();
    private String openedAppId;
    private String openedPath;

    public static DCUniMPSDK getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, DCSDKInitConfig config, IDCUniMPPreInitCallback callback) {
        initialize = true;
        if (callback != null) {
            callback.onInitFinished(true);
        }
    }

    public boolean isInitialize() {
        return initialize;
    }

    public void setOnUniMPEventCallBack(IOnUniMPEventCallBack callBack) {
        eventCallBack = callBack;
    }

    /** Records the wgt package for appId; code 1 when the file is there, -1 when it is not. */
    public void releaseWgtToRunPath(String appId, UniMPReleaseConfiguration configuration, ICallBack callBack) {
        boolean present = configuration.wgtPath != null && new File(configuration.wgtPath).isFile();
        if (present) {
            releasedPackages.put(appId, configuration.wgtPath);
        }
        if (callBack != null) {
            callBack.onCallBack(present ? 1 : -1, configuration.wgtPath);
        }
    }

    /** Records the mini program and page opened; fails before initialize, as the host does. */
    public void openUniMP(Context context, String appId, UniMPOpenConfiguration configuration) throws Exception {
        if (!initialize) {
            throw new IllegalStateException("uni-MP SDK is not initialized");
        }
        openedAppId = appId;
        openedPath = configuration == null ? null : configuration.path;
    }

    /** Passes an event from a mini program to the app's callback and returns the app's answer. */
    public Object sendUniMPEvent(String appId, String event, Object data) {
        DCUniMPJSCallback callback = new DCUniMPJSCallback();
        if (eventCallBack != null) {
            eventCallBack.onUniMPEventReceive(appId, event, data, callback);
        }
        return callback.getAnswer();
    }
}
