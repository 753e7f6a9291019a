/*
 * Tells the page whether an Android package is installed: the package name comes from the JSON
 * params, the installed list is scanned for an exact match, and the name and flag go back as JSON.
 */
package com.welmenia.media.tbs.jsapi;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.welmenia.media.tbs.DWebView;
import com.welmenia.media.tbs.JsApi;
import com.welmenia.media.tbs.JsCallParam;
import com.welmenia.media.tbs.utils.Utils;

import java.util.List;

public class isAppInstalled extends JsApi {

    /**
     * Holds the params of the latest call and is overwritten on each handle.
     */
    protected innerParam mParams;

    public isAppInstalled() {
        super();
    }

    @Override
    public String method() {
        return isAppInstalled.class.getSimpleName();
    }

    @Override
    public void handle(DWebView webView, JsCallParam param) {
        mParams = JsCallParam.fromJson(param.paramStr, innerParam.class);
        resultData result = new resultData();
        // A missing or empty name sets ret 2 and sends the default result, with url null and
        // installed false.
        if (mParams == null || TextUtils.isEmpty(mParams.packageName_android)) {
            param.mCallback.errMsg = "tmdbridge:prase params error";
            param.mCallback.ret = 2;
        } else {
            result.url = mParams.packageName_android;
            result.installed = isAppInstall(webView.getContext(), mParams.packageName_android);
        }
        param.mCallback.callback(webView, Utils.toJson(result));
    }

    /**
     * Scans every installed package and returns true on the first exact name match, or false on a
     * null list or no match.
     */
    private boolean isAppInstall(Context context,String packageName){
        PackageManager packageManager = context.getPackageManager();
        boolean result = false;
        List<PackageInfo> packages = packageManager.getInstalledPackages(0);
        if (packages != null) {
            for (PackageInfo packageInfo : packages) {
                if (packageInfo != null && TextUtils.equals(packageName, packageInfo.packageName)) {
                    result = true;
                    break;
                }
            }
        }
        return result;
    }

    protected static class resultData{
        public String url;
        public boolean installed;
    }

    protected static class innerParam {
        public String packageName_android;
    }
}
