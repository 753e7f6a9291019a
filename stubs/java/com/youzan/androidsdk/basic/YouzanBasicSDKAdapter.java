// Stand-in for the Youzan basic (system WebView) kernel choice.
package com.youzan.androidsdk.basic;

public class YouzanBasicSDKAdapter {
}
