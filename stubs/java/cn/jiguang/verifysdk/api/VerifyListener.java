// Stand-in for the one-click login SDK's token/login listener: code, token or message, carrier.
package cn.jiguang.verifysdk.api;

public interface VerifyListener {
    void onResult(int code, String content, String operator);
}
