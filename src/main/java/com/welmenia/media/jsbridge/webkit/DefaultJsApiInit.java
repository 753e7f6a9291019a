/*
 * Registers the built-in set of JavaScript-callable API classes with the shared TMFWebManager so
 * pages can invoke them through the bridge. Only the classes are handed over here, and nothing is
 * instantiated. The manager decides later when and how each class becomes an object for a given
 * web view.
 */
package com.welmenia.media.jsbridge.webkit;

import com.welmenia.media.jsbridge.webkit.jsapi.actionSheet;
import com.welmenia.media.jsbridge.webkit.jsapi.alert;
import com.welmenia.media.jsbridge.webkit.jsapi.closeContainer;
import com.welmenia.media.jsbridge.webkit.jsapi.closeContainers;
import com.welmenia.media.jsbridge.webkit.jsapi.confirm;
import com.welmenia.media.jsbridge.webkit.jsapi.getBuild;
import com.welmenia.media.jsbridge.webkit.jsapi.getNetworkType;
import com.welmenia.media.jsbridge.webkit.jsapi.getSharedStorage;
import com.welmenia.media.jsbridge.webkit.jsapi.getVersion;
import com.welmenia.media.jsbridge.webkit.jsapi.hideLoading;
import com.welmenia.media.jsbridge.webkit.jsapi.isAppInstalled;
import com.welmenia.media.jsbridge.webkit.jsapi.openApp;
import com.welmenia.media.jsbridge.webkit.jsapi.removeSharedStorage;
import com.welmenia.media.jsbridge.webkit.jsapi.setSharedStorage;
import com.welmenia.media.jsbridge.webkit.jsapi.showLoading;
import com.welmenia.media.jsbridge.webkit.jsapi.showToast;

public class DefaultJsApiInit {

    /**
     * Each line fetches the singleton and adds one class, sixteen in all. Call this before any web
     * view loads its APIs, because the manager reads its registry only at that point, so classes
     * added afterwards miss views that have already loaded.
     */
    public static void init() {
        // Order carries no meaning if the manager keys classes by simple name, as the
        // TMFWebManager shown here does. Two classes with the same simple name would then leave
        // only the last one registered.
        TMFWebManager.getInstance().addJsApi(actionSheet.class);
        TMFWebManager.getInstance().addJsApi(alert.class);
        TMFWebManager.getInstance().addJsApi(closeContainer.class);
        TMFWebManager.getInstance().addJsApi(closeContainers.class);
        TMFWebManager.getInstance().addJsApi(confirm.class);
        TMFWebManager.getInstance().addJsApi(getBuild.class);
        TMFWebManager.getInstance().addJsApi(getNetworkType.class);
        TMFWebManager.getInstance().addJsApi(getSharedStorage.class);
        TMFWebManager.getInstance().addJsApi(getVersion.class);
        TMFWebManager.getInstance().addJsApi(hideLoading.class);
        TMFWebManager.getInstance().addJsApi(isAppInstalled.class);
        TMFWebManager.getInstance().addJsApi(openApp.class);
        TMFWebManager.getInstance().addJsApi(removeSharedStorage.class);
        TMFWebManager.getInstance().addJsApi(setSharedStorage.class);
        TMFWebManager.getInstance().addJsApi(showLoading.class);
        TMFWebManager.getInstance().addJsApi(showToast.class);
    }
}
