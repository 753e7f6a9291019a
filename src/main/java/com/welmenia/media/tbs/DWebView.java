/*
 * A WebView that hosts a JavaScript bridge. Calls from a page arrive at onJsCallNative, are
 * matched by method name against this view's map of JsApi handlers, and unknown or failed calls
 * are answered with an error through the call's callback. Native code calls page functions with
 * nativeCallJs. Page start and finish events come back from its BaseWebViewClient; each finish
 * that follows a start sets up the page-side bridge, and only the first one fires
 * "containerAppear". A LifecycleOwner can forward resume, pause and destroy to the view, and
 * onDestroy detaches it and resets it to about:blank.
 */
package com.welmenia.media.tbs;

import android.content.Context;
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
import com.welmenia.media.tbs.utils.JavascriptFormat;
import com.welmenia.media.tbs.utils.Utils;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

public class DWebView extends WebView implements WebViewLifeCircleListener, DefaultLifecycleObserver {

    private static final String BRIDGE_NAME = "JsInterface";

    /**
     * With the value -1, finishById tears this view down for any id it is given.
     */
    public int mId = -1;

    private BaseWebChromeClient mWebChromeClient;
    private BaseWebViewClient mWebViewClient;
    /**
     * Keyed by JsApi.method(), so a second handler with the same method name replaces the first.
     */
    private final Map<String, JsApi> mJsApis = new HashMap<>();
    /**
     * A folder under the app's files directory; it is set as the app cache path, and clearCache
     * deletes it.
     */
    private String mAppWebCache;

    /**
     * Bound to the main looper so runOnMainThread can post work from any thread.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    /**
     * Set on the first finished page and never reset, so containerAppear is sent at most once from
     * onPageFinished.
     */
    private boolean mBridgeInitialized = false;
    /**
     * Set by onPageStarted and cleared by onPageFinished, so a finish event without a start before
     * it does nothing.
     */
    private boolean isPageStarted = false;

    public DWebView(Context context) {
        super(context);
        init();
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Settings and both clients are set up before the bridge, so page events reach this view from
     * the first load.
     */
    private void init() {
        mAppWebCache = this.getContext().getFilesDir()
                .getAbsolutePath() + "/webcache";

        WebSettings webSetting = this.getSettings();
        // //webview内部的存储，包括localStorage的都是依赖于DOM storage的。默认是不会开启的
        webSetting.setDomStorageEnabled(true);

        CookieManager.getInstance().setAcceptThirdPartyCookies(this, true);
        
        //解决http与https混合显示问题
        webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        // 禁止从asset访问其他文件
        webSetting.setAllowFileAccess(false);
        webSetting.setAppCacheEnabled(false);
        // LOAD_NO_CACHE loads pages from the network instead of from the WebView cache.
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // JavaScript must be on, or pages can't reach the bridge object added below.
        webSetting.setJavaScriptEnabled(true);
        // 页面自适应手机屏幕
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setAppCachePath(mAppWebCache);
        // 使页面适应手机屏幕
        webSetting.setUseWideViewPort(true);
        // 设置图片自适应手机屏幕
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        // 加载WebChromeClient
        mWebChromeClient = new BaseWebChromeClient();
        setBaseWebChromeClient(mWebChromeClient);

        // 加载WebViewClient
        mWebViewClient = new BaseWebViewClient();
        mWebViewClient.registerWebViewLifeCircle(this);
        setBaseWebViewClient(mWebViewClient);

        // Exposes the bridge object to page scripts under the name held in BRIDGE_NAME.
        super.addJavascriptInterface(new JsInterface(this, this), BRIDGE_NAME);

        //本地加载H5 JSAPI定义
        try {
            // One try covers all four steps, so a failure in one skips the rest. For example, if
            // loadJsBridge throws, the view is never added to the manager and the default APIs are
            // not registered.
            TMFWebManager.getInstance().loadJsBridge(this.getContext(), "TMFJSBridge.js");
            TMFWebManager.getInstance().addWebView(this);
            // Runs for every view that is created, registering the default APIs with the manager
            // each time.
            DefaultJsApiInit.init();
            TMFWebManager.getInstance().loadJsApi(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * After this call, the owner's resume, pause and destroy events reach the onResume, onPause
     * and onDestroy overrides below.
     */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        lifecycleOwner.getLifecycle().addObserver(this);
    }

    /**
     * A null argument is ignored, so the current client stays in place.
     */
    public void setBaseWebChromeClient(BaseWebChromeClient webChromeClient) {
        if (webChromeClient != null) {
            mWebChromeClient = webChromeClient;
            setWebChromeClient(webChromeClient);
        }
    }

    public BaseWebChromeClient getBaseWebChromeClient() {
        return mWebChromeClient;
    }

    /**
     * Registers this view as the new client's listener, so page events keep reaching onPageStarted
     * and onPageFinished after the client is swapped.
     */
    public void setBaseWebViewClient(BaseWebViewClient webViewClient) {
        if (webViewClient != null) {
            mWebViewClient = webViewClient;
            mWebViewClient.registerWebViewLifeCircle(this);
            setWebViewClient(mWebViewClient);
        }
    }

    public BaseWebViewClient getBaseWebViewClient() {
        return mWebViewClient;
    }

    /**
     * Native Api 进行绑定，以供JS调用
     *
     * @param jsApi 要添加的Api对象
     */
    public void addJsApi(JsApi jsApi) {
        if (jsApi != null) {
            mJsApis.put(jsApi.method(), jsApi);
        }
    }

    /**
     * The class needs a public no-argument constructor. If the constructor fails, is missing or
     * can't be reached, the error is logged and nothing is added.
     */
    public void addJsApi(Class<? extends JsApi> clazz) {
        if (clazz != null) {
            try {
                JsApi jsApi = clazz.getConstructor().newInstance();
                mJsApis.put(jsApi.method(), jsApi);
            } catch (IllegalAccessException | InstantiationException | InvocationTargetException e) {
                Log.e(JsBridgeConfig.TAG, "【JsBridge】instance jsapi exception happen: " + e.getMessage());
            } catch (NoSuchMethodException e) {
                Log.e(JsBridgeConfig.TAG, "【JsBridge】instance jsapi exception happen: Not found " + e.getMessage());
            }
        }
    }

    /**
     * 根据Api方法名称查找对应的Api对象
     *
     * @param method api方法名称
     * @return JsApi
     */
    public JsApi findJsApi(String method) {
        // Returns null when no handler has this name; onJsCallNative treats that as a failed call.
        return mJsApis.get(method);
    }

    /**
     * 原生主动调用页面js方法
     *
     * @param functionName
     */
    public void nativeCallJs(String functionName) {
        if (TextUtils.isEmpty(functionName)) {
            Log.e(JsBridgeConfig.TAG, "【NativeCallJs】native call js error: functionName is null");
            return;
        }
        // An empty argument string is passed when the function takes no parameters.
        String jsFunction = JavascriptFormat.eventFormat(functionName, "");
        // The result is ignored. Android requires evaluateJavascript to be called on the UI
        // thread, and runOnMainThread can be used from other threads.
        evaluateJavascript(jsFunction, s -> {
        });
        Log.i(JsBridgeConfig.TAG, "【NativeCallJs】native call js: " + functionName);
    }

    /**
     * 原生主动调用页面js方法
     *
     * @param functionName
     */
    public void nativeCallJs(String functionName, JsonObject paramJson) {
        if (TextUtils.isEmpty(functionName)) {
            Log.e(JsBridgeConfig.TAG, "【NativeCallJs】native call js error: functionName is null");
            return;
        }
        // A null parameter object becomes an empty JsonObject, so the page receives "{}".
        JsonObject params = paramJson;
        if (params == null) {
            params = new JsonObject();
        }
        String paramStr = params.toString();
        if (TextUtils.isEmpty(paramStr)) {
            String jsFunction = JavascriptFormat.eventFormat(functionName, "");
            evaluateJavascript(jsFunction, s -> {
            });
        } else {
            String jsFunction = JavascriptFormat.eventFormat(functionName, paramStr);
            evaluateJavascript(jsFunction, s -> {
            });
        }
        Log.i(JsBridgeConfig.TAG, "【NativeCallJs】native call js: " + functionName);
    }

    /**
     * 结束与当前WebView有关的所有事件
     */
    public void finishById(int id) {
        // Tears down when the id matches, or when this view has no id (-1). Handlers are cleared
        // before onDestroy runs.
        try {
            if (mId == -1 || mId == id) {
                mJsApis.clear();
                onDestroy();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onJsCallNative(JsCallParam jsCallParam) {
        if (jsCallParam == null) {
            Log.w(JsBridgeConfig.TAG, "【JsCallNative】 js call native param is null");
            return;
        }
        // The handler is found by the call's funcName, as registered by addJsApi.
        JsApi jsApi = findJsApi(jsCallParam.funcName);
        boolean actionResult = false;
        if (jsApi != null) {
            actionResult = jsApi.accept(this, jsCallParam);
        }
        // An unknown name and a handler whose accept returns false get the same reply: ret 1 with
        // "system:function_not_exist".
        if (!actionResult) {
            // 执行 JsApi 失败，此时返回错误。
            try {
                // If the callback is null, this throws; the error is caught and logged, and the
                // page gets no reply.
                jsCallParam.mCallback.ret = 1;
                jsCallParam.mCallback.errMsg = "system:function_not_exist";
                jsCallParam.mCallback.callback(this, null);
            } catch (Throwable e) {
                e.printStackTrace();
                Log.e(JsBridgeConfig.TAG, "【CallbackH5】 callback exception happen: " + e.getMessage());
            }
        }
    }

    @Override
    public void onPageStarted(String url, Bitmap favicon) {
        Log.d(JsBridgeConfig.TAG, "onPageStarted: " + url);
        isPageStarted = true;
    }

    @Override
    public void onPageFinished(String url) {
        Log.d(JsBridgeConfig.TAG, "onPageFinished: " + url + ", isPageStarted: " + isPageStarted);
        if (isPageStarted) {
            // Runs on every load that started and then finished, so each new page gets the bridge.
            // For example, the first load sets up the bridge and sends containerAppear, while a
            // later navigation only sets up the bridge.
            TMFWebManager.getInstance().initTmfJSBridge(this);
            if (!mBridgeInitialized) {
                mBridgeInitialized = true;
                onPageAppear();
            }
            isPageStarted = false;
        }
    }

    /**
     * Does nothing until the first page has finished loading with a start before it.
     */
    public void onPageAppear() {
        try {
            if (mBridgeInitialized) {
                nativeCallJs("containerAppear");
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void onDestroy() {
        try {
            // If the parent is not a ViewGroup, the cast throws, and the catch below skips the
            // rest of the teardown.
            ViewGroup parenView = (ViewGroup) getParent();
            if (parenView != null) {
                parenView.removeView(this);
            }
            stopLoading();
            setBaseWebViewClient(null);
            setBaseWebChromeClient(null);
            // The view loads about:blank and then clears its history; canGoBack below refuses to
            // step back onto about:blank.
            loadUrl("about:blank");
            clearHistory();
            // Removes this view from the manager's list of views, which init added it to.
            TMFWebManager.getInstance().removeWebView(this);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onJsEvent(JsEventParam param) {
        if (param == null) {
            Log.w(JsBridgeConfig.TAG, "【JsCallNative】 js event param is null");
        } else {
            // The event object delivers itself, given this view.
            param.broadcastEvent(this);
        }
    }

    /**
     * 回收WebView
     */
    public void recycle() {
        try {
            // Hands the view to the shared pool; a failure is only printed.
            WebViewPool.Companion.getInstance().recycle(this);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /** 上一页为about:blank时不可返回，防止页面进入about:blank*/
    @Override
    public boolean canGoBack() {
        WebBackForwardList webBackForwardList = copyBackForwardList();
        // Example: with history [about:blank, page A] and the current index 1, index 0 is
        // about:blank, so this returns false.
        int index = webBackForwardList.getCurrentIndex() - 1;
        if(index >= 0 ){
            WebHistoryItem historyItem = webBackForwardList.getItemAtIndex(index);
            if(TextUtils.equals(historyItem.getUrl() ,"about:blank")){
                return false;
            }
        }
        return super.canGoBack();
    }

    /**
     * 加入清除WebViewCache和Cookie
     * @param includeDiskFiles 是否删除disk，true时删除cache与databases文件夹
     */
    @Override
    public void clearCache(boolean includeDiskFiles) {
        super.clearCache(includeDiskFiles);
        // CookieManager is app-wide, so this removes cookies for every WebView in the app, not
        // only this one.
        CookieManager.getInstance().removeAllCookie();
        Context mContext = getContext();
        try {
            mContext.deleteDatabase("webview.db");
            mContext.deleteDatabase("webviewCache.db");
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        File file = new File(mAppWebCache);
        // The webviewCache folder under the app cache directory is deleted along with
        // mAppWebCache, but only if it exists.
        File webViewCacheDir = new File(mContext.getCacheDir().getAbsolutePath() + "/webviewCache");
        if (webViewCacheDir.exists()) {
            Utils.delete(webViewCacheDir);
        }
        if (file.exists()) {
            Utils.delete(file);
        }
    }

    public void runOnMainThread(Runnable action) {
        // On the main thread the action runs at once. From any other thread it is posted and runs
        // later, after this method returns.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            action.run();
        } else {
            mMainHandler.post(action);
        }
    }

    @Deprecated
    @Override
    public final WebChromeClient getWebChromeClient() {
        return super.getWebChromeClient();
    }

    @Deprecated
    @Override
    public final void setWebChromeClient(WebChromeClient client) {
        super.setWebChromeClient(client);
    }

    @Deprecated
    @Override
    public final WebViewClient getWebViewClient() {
        return super.getWebViewClient();
    }

    @Deprecated
    @Override
    public final void setWebViewClient(WebViewClient client) {
        super.setWebViewClient(client);
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        // The owner's resume resumes the WebView through the platform's onResume.
        this.onResume();
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        this.onPause();
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // The owner's destroy runs the same teardown as finishById, but leaves the handler map in
        // place.
        this.onDestroy();
    }
}
