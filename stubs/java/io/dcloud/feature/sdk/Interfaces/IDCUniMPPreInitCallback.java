// Stand-in for DCloud uni-MP's start-up callback.
package io.dcloud.feature.sdk.Interfaces;

public interface IDCUniMPPreInitCallback {
    void onInitFinished(boolean isSuccess);
}
