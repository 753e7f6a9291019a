// Stand-in for DCloud uni-MP's result callback: 1 on success, else an error code, with data.
package io.dcloud.feature.sdk.Interfaces;

public interface ICallBack {
    void onCallBack(int code, Object data);
}
