/*
 * Registers the built-in set of twenty JsApi classes with the shared TMFWebManager. DWebView calls
 * init while it sets up, so this runs once for each view created. The classes are registered with
 * the manager, not with one view; DWebView then calls loadJsApi to bind them to itself.
 */
package com.welmenia.media.tbs;

import com.welmenia.media.tbs.jsapi.actionSheet;
import com.welmenia.media.tbs.jsapi.alert;
import com.welmenia.media.tbs.jsapi.closeContainer;
import com.welmenia.media.tbs.jsapi.closeContainers;
import com.welmenia.media.tbs.jsapi.confirm;
import com.welmenia.media.tbs.jsapi.getBuild;
import com.welmenia.media.tbs.jsapi.getLocation;
import com.welmenia.media.tbs.jsapi.getNetworkType;
import com.welmenia.media.tbs.jsapi.getSharedStorage;
import com.welmenia.media.tbs.jsapi.getVersion;
import com.welmenia.media.tbs.jsapi.hideLoading;
import com.welmenia.media.tbs.jsapi.isAppInstalled;
import com.welmenia.media.tbs.jsapi.openApp;
import com.welmenia.media.tbs.jsapi.removeSharedStorage;
import com.welmenia.media.tbs.jsapi.scan;
import com.welmenia.media.tbs.jsapi.setSharedStorage;
import com.welmenia.media.tbs.jsapi.setTitle;
import com.welmenia.media.tbs.jsapi.shareApp;
import com.welmenia.media.tbs.jsapi.showLoading;
import com.welmenia.media.tbs.jsapi.showToast;

/**
 * 功能描述: 默认 JsApi 添加
 */

public class DefaultJsApiInit {

    /**
     * Nothing stops repeat calls, so each call passes the same twenty classes again; what repeats
     * do is up to TMFWebManager.addJsApi.
     */
    public static void init() {
        TMFWebManager.getInstance().addJsApi(actionSheet.class);
        TMFWebManager.getInstance().addJsApi(alert.class);
        TMFWebManager.getInstance().addJsApi(closeContainer.class);
        TMFWebManager.getInstance().addJsApi(closeContainers.class);
        TMFWebManager.getInstance().addJsApi(confirm.class);
        TMFWebManager.getInstance().addJsApi(getBuild.class);
        TMFWebManager.getInstance().addJsApi(getLocation.class);
        TMFWebManager.getInstance().addJsApi(getNetworkType.class);
        TMFWebManager.getInstance().addJsApi(getSharedStorage.class);
        TMFWebManager.getInstance().addJsApi(getVersion.class);
        TMFWebManager.getInstance().addJsApi(hideLoading.class);
        TMFWebManager.getInstance().addJsApi(isAppInstalled.class);
        TMFWebManager.getInstance().addJsApi(openApp.class);
        TMFWebManager.getInstance().addJsApi(removeSharedStorage.class);
        TMFWebManager.getInstance().addJsApi(scan.class);
        TMFWebManager.getInstance().addJsApi(setSharedStorage.class);
        TMFWebManager.getInstance().addJsApi(setTitle.class);
        TMFWebManager.getInstance().addJsApi(shareApp.class);
        TMFWebManager.getInstance().addJsApi(showLoading.class);
        // Adding another built-in API takes an import and one more call here.
        TMFWebManager.getInstance().addJsApi(showToast.class);
    }
}
