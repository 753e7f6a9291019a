// Stand-in for DCloud uni-MP's listener of events a mini program sends to the app.
package io.dcloud.feature.sdk.Interfaces;

import io.dcloud.feature.unimp.DCUniMPJSCallback;

public interface IOnUniMPEventCallBack {
    void onUniMPEventReceive(String appId, String event, Object data, DCUniMPJSCallback callback);
}
