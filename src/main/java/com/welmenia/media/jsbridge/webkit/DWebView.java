/*
 * Builds a WebView that hosts a JavaScript bridge: construction configures settings, exposes a
 * native interface object to page scripts and registers the view with TMFWebManager. Calls from
 * the page arrive in onJsCallNative, which looks the function name up in a map of JsApi handlers
 * and answers with an error callback when none accepts it. Native code calls page functions
 * through nativeCallJs, while the page callbacks from BaseWebViewClient retry bridge setup until
 * it succeeds and then announce containerAppear. Teardown runs through finishById or an observed
 * lifecycle's destroy event, and both end in onDestroy.
 */
package com.welmenia.media.jsbridge.webkit;

import static com.welmenia.media.jsbridge.webkit.JsBridgeConfig.TAG;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebHistoryItem;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.JsonObject;
import com.welmenia.media.jsbridge.webkit.utils.JavascriptFormat;
import com.welmenia.media.jsbridge.webkit.utils.Utils;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

public class DWebView extends WebView implements WebViewLifeCircleListener,
        DefaultLifecycleObserver {

    private static final String BRIDGE_NAME = "JsInterface";
    /**
     * -1 means no id was assigned, and finishById then tears the view down for any id it is given.
     */
    public int mId = -1;
    /**
     * Directory under the app's files dir; it is set as the app-cache path and deleted again by
     * clearCache.
     */
    private String mAppWebCache;
    private BaseWebChromeClient mWebChromeClient;
    private BaseWebViewClient mWebViewClient;
    /**
     * Handlers are keyed by the name each returns from method(), so adding a second handler with
     * the same name replaces the first.
     */
    private final Map<String, JsApi> mJsApis = new HashMap<>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * Set from each initTmfJSBridge attempt; onLoadResource keeps retrying while it is false, and
     * onPageAppear notifies the page only when it is true.
     */
    private boolean mBridgeInitialized = false;


    public DWebView(Context context) {
        super(context);
        init();
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        mAppWebCache = getContext().getFilesDir().getAbsolutePath() + "/webcache";
        final WebSettings webSetting = this.getSettings();
        webSetting.setDomStorageEnabled(true);
        CookieManager.getInstance().setAcceptThirdPartyCookies(this, true);
        webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webSetting.setAllowFileAccess(false); // 页面不能访问本地文件缓存
        webSetting.setAppCacheEnabled(false);
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSetting.setJavaScriptEnabled(true);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setAppCachePath(this.mAppWebCache);
        webSetting.setUseWideViewPort(true);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // Remote debugging of page contents is on only when the app is built debuggable; the
        // method is static, so the setting applies to every WebView in the process.
        this.setWebContentsDebuggingEnabled(
                (getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);

        // Page scripts reach this object as window.JsInterface; the view itself fills both
        // constructor arguments.
        super.addJavascriptInterface(new JsInterface(this, this), BRIDGE_NAME);

        // These steps run in the order shown, and an exception skips the remaining ones and is
        // only printed, so construction still completes.
        try {
            TMFWebManager.getInstance().loadJsBridge(this.getContext(), "TMFJSBridge.js");
            TMFWebManager.getInstance().addWebView(this);
            DefaultJsApiInit.init();
            TMFWebManager.getInstance().loadJsApi(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registers the view as an observer, so the owner's resume, pause and destroy events drive the
     * WebView's own onResume, onPause and onDestroy below.
     */
    public void setLifecycleOwner(LifecycleOwner owner) {
        owner.getLifecycle().addObserver(this);
    }


    /**
     * A null client is ignored and the current one stays installed.
     */
    public void setBaseWebChromeClient(BaseWebChromeClient webChromeClient) {
        if (webChromeClient != null) {
            this.mWebChromeClient = webChromeClient;
            super.setWebChromeClient(this.mWebChromeClient);
        }
    }

    public BaseWebChromeClient getBaseWebChromeClient() {
        return this.mWebChromeClient;
    }

    public void setBaseWebViewClient(BaseWebViewClient webViewClient) {
        if (webViewClient != null) {
            this.mWebViewClient = webViewClient;
            // The view listens to its own client so that page-start and resource-load events can
            // trigger bridge setup.
            this.mWebViewClient.registerWebViewLifeCircle(this);
            super.setWebViewClient(this.mWebViewClient);
        }
    }

    public BaseWebViewClient getBaseWebViewClient() {
        return this.mWebViewClient;
    }

    public void addJsApi(JsApi jsApi) {
        if (jsApi != null) {
            mJsApis.put(jsApi.method(), jsApi);
        }
    }

    /**
     * The class needs a public no-argument constructor, because getConstructor finds only public
     * ones; on a reflection failure the error is logged and nothing is registered.
     */
    public void addJsApi(Class<? extends JsApi> jsApiClass) {
        if (jsApiClass != null) {
            try {
                Constructor<? extends JsApi> constructor = jsApiClass.getConstructor();
                JsApi jsApi = constructor.newInstance();
                this.mJsApis.put(jsApi.method(), jsApi);
            } catch (IllegalAccessException | InstantiationException | InvocationTargetException e) {
                Log.e(TAG, "【JsBridge】instance jsapi exception happen: " + e.getMessage());
            } catch (NoSuchMethodException e) {
                Log.e(TAG, "【JsBridge】instance jsapi exception happen: Not found " + e.getMessage());
            }
        }
    }

    public JsApi findJsApi(String funcName) {
        return this.mJsApis.get(funcName);
    }

    public void nativeCallJs(String methodName) {
        if (TextUtils.isEmpty(methodName)) {
            Log.e(TAG, "【NativeCallJs】native call js error: functionName is null");
        } else {
            // An empty argument string is passed, and the empty callback discards the evaluation
            // result.
            String jsString = JavascriptFormat.eventFormat(methodName, "");
            this.evaluateJavascript(jsString, value -> {
            });
            Log.i(TAG, "【NativeCallJs】native call js: " + methodName);
        }
    }

    public void nativeCallJs(String methodName, JsonObject resultJsonObj) {
        if (TextUtils.isEmpty(methodName)) {
            Log.e(TAG, "【NativeCallJs】native call js error: functionName is null");
        } else {
            // A null object is sent as an empty JSON object, {}, and the call is not skipped.
            if (resultJsonObj == null) {
                resultJsonObj = new JsonObject();
            }
            String jsonStr = resultJsonObj.toString();
            if (TextUtils.isEmpty(jsonStr)) {
                String jsString = JavascriptFormat.eventFormat(methodName, "");
                this.evaluateJavascript(jsString, value -> {
                });
            } else {
                String jsString = JavascriptFormat.eventFormat(methodName, jsonStr);
                this.evaluateJavascript(jsString, value -> {
                });
            }
            Log.i(TAG, "【NativeCallJs】native call js: " + methodName);
        }
    }

    public void finishById(int id) {
        try {
            // While mId is still -1 any id matches; otherwise only the matching id tears the view
            // down. Example: with mId 3, finishById(4) does nothing and finishById(3) clears the
            // handlers and destroys the view.
            if (mId == -1 || mId == id) {
                mJsApis.clear();
                onDestroy();
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    @Override
    public void onJsEvent(JsEventParam jsEventParam) {
        if (jsEventParam == null) {
            Log.w(TAG, "【JsCallNative】 js event param is null");
        } else {
            jsEventParam.broadcastEvent(this);
        }
    }

    @Override
    public void onJsCallNative(JsCallParam jsCallParam) {
        if (jsCallParam == null) {
            Log.w(TAG, "【JsCallNative】 js call native param is null");
            return;
        }
        // A missing handler and a handler whose accept returns false are treated the same way.
        JsApi targetApi = findJsApi(jsCallParam.funcName);
        boolean result = false;
        if (targetApi != null) {
            result = targetApi.accept(this, jsCallParam);
        }
        if (!result) {
            // no api handled the call: report it back to the page
            try {
                // ret 1 with this message tells the page the function does not exist; if mCallback
                // is null, the resulting exception is caught and logged.
                jsCallParam.mCallback.ret = 1;
                jsCallParam.mCallback.errMsg = "system:function_not_exist";
                jsCallParam.mCallback.callback(this, null);
            } catch (Throwable t) {
                Log.e(TAG, "【CallbackH5】 callback exception happen: " + t.getMessage());
            }
        }
    }

    @Override
    public void onPageStarted(String url, Bitmap favicon) {
        Log.d(TAG, "onPageStarted: " + url);
        // Each page start runs setup again and overwrites the flag, so a new page is judged by
        // this attempt and not by the previous page's result.
        if (this.mBridgeInitialized = TMFWebManager.getInstance().initTmfJSBridge(this)) {
            onPageAppear();
        }
    }

    @Override
    public void onPageFinished(String url) {
        Log.d(TAG, "onPageFinished: " + url);
    }

    @Override
    public void onLoadResource(String resourceUrl) {
        // Until setup succeeds, every loaded resource triggers another attempt; the first success
        // announces containerAppear, and later resources skip this block.
        if (!this.mBridgeInitialized) {
            if (this.mBridgeInitialized = TMFWebManager.getInstance().initTmfJSBridge(this)) {
                onPageAppear();
            }
        }
    }


    /**
     * Announces to the page that its container appeared, only after bridge setup succeeded; a
     * failure is logged and not thrown.
     */
    public void onPageAppear() {
        try {
            if (mBridgeInitialized) {
                nativeCallJs("containerAppear");
            }
        } catch (Throwable t) {
            Log.i(TAG, "【NativeCallJs】native call js: containerAppear");
        }
    }

    public void onDestroy() {
        try {
            // Removal from the parent, stopping, the blank page, clearing history and
            // unregistering run in this order, and a failure at any step is printed and skips the
            // rest.
            ViewGroup parent = (ViewGroup) getParent();
            if (parent != null) {
                parent.removeView(this);
            }
            stopLoading();
            setBaseWebViewClient(null);
            setBaseWebChromeClient(null);
            loadUrl("about:blank");
            clearHistory();
            TMFWebManager.getInstance().removeWebView(this);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    @Override
    public boolean canGoBack() {
        // Back navigation is refused when the previous entry is about:blank, the page onDestroy
        // loads. Example: with history [A, about:blank, B] at index 2, index 1 is about:blank and
        // false is returned; at index 0 the check is skipped and the platform decides.
        WebBackForwardList webList = copyBackForwardList();
        int index = webList.getCurrentIndex() - 1;
        if (index >= 0) {
            WebHistoryItem item = webList.getItemAtIndex(index);
            if (TextUtils.equals(item.getUrl(), "about:blank")) {
                return false;
            }
        }
        return super.canGoBack();
    }

    @Override
    public void clearCache(boolean includeDiskFiles) {
        super.clearCache(includeDiskFiles);
        // Cookies are removed through the shared CookieManager, so this affects every WebView in
        // the app.
        CookieManager.getInstance().removeAllCookie();
        Context context = getContext();
        try {
            // Failures while deleting the databases are printed and do not stop the directory
            // cleanup below.
            context.deleteDatabase("webview.db");
            context.deleteDatabase("webviewCache.db");
        } catch (Exception e) {
            e.printStackTrace();
        }

        File appWebViewCache = new File(this.mAppWebCache);
        File webviewCacheDir = new File(context.getCacheDir().getAbsolutePath() + "/webviewCache");
        //删除webview 缓存目录
        if (webviewCacheDir.exists()) {
            Utils.delete(webviewCacheDir);
        }
        //删除webview 缓存 缓存目录
        if (appWebViewCache.exists()) {
            Utils.delete(appWebViewCache);
        }
    }

    public void runOnMainThread(Runnable runnable) {
        // Runs the runnable at once when already on the main thread; otherwise it is queued on the
        // main looper and runs later.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            runnable.run();
        } else {
            mMainHandler.post(runnable);
        }
    }

    // 不让外部重新设置WebChromeClient
    @Override
    @Deprecated
    public final WebChromeClient getWebChromeClient() {
        return super.getWebChromeClient();
    }

    @Override
    @Deprecated
    public final void setWebChromeClient(WebChromeClient webChromeClient) {
        super.setWebChromeClient(webChromeClient);
    }

    // 不让外部重新设置WebViewClient
    @Override
    @Deprecated
    public final WebViewClient getWebViewClient() {
        return super.getWebViewClient();
    }

    @Override
    @Deprecated
    public final void setWebViewClient(WebViewClient webViewClient) {
        super.setWebViewClient(webViewClient);
    }


    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        this.onResume();
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        this.onPause();
    }

    /**
     * A destroyed owner runs the same teardown as finishById, but without its id check and without
     * clearing the registered handlers.
     */
    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        this.onDestroy();
    }
}
