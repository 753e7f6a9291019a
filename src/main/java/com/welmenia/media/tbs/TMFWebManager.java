/*
 * Process-wide registry for the JS bridge. It holds registered API classes, tracks web views by
 * numeric ID, caches the bridge script read from assets, and sends messages into pages as
 * javascript: URLs. addJsApi must come before loadJsApi, which creates fresh API instances for one
 * view, and loadJsBridge must succeed before initTmfJSBridge can return true. A background handler
 * thread runs posted tasks. The registries themselves have no locking.
 */
package com.welmenia.media.tbs;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import com.welmenia.media.tbs.utils.Utils;

import java.lang.reflect.Constructor;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class TMFWebManager {

    /**
     * Bound to the TMFJSBridge HandlerThread started in the constructor. Posted tasks run there,
     * not on the main thread, and nothing shown here quits that thread.
     */
    private final Handler mHandler;
    private static volatile TMFWebManager sInstance;

    /**
     * Keyed by simple class name, so registering a second class with the same simple name replaces
     * the first.
     */
    private final Map<String, Class> mJsApis = new HashMap<>();
    private final SparseArray<DWebView> mWebViews = new SparseArray<>();

    private String mJsBridge = null;
    /**
     * Next ID to hand out. It starts at 1 and only grows, so IDs of removed views are never
     * reused.
     */
    private int mContainerId = 1;

    private TMFWebManager() {
        // 创建JSBridge处理线程
        HandlerThread jsBridgeThread = new HandlerThread("TMFJSBridge");
        jsBridgeThread.start();

        mHandler = new Handler(jsBridgeThread.getLooper());
    }

    /**
     * Double-checked locking: volatile on sInstance makes the fully constructed manager visible to
     * other threads that skip the lock.
     */
    public static TMFWebManager getInstance() {
        if (sInstance == null) {
            synchronized (TMFWebManager.class) {
                if (sInstance == null) {
                    sInstance = new TMFWebManager();
                }
            }
        }

        return sInstance;
    }

    public void postTask(Runnable runnable) {
        mHandler.post(runnable);
    }

    public void postTaskDelay(Runnable runnable, long delay) {
        mHandler.postDelayed(runnable, delay);
    }

    /**
     * 添加JsBridge组件，必须在JsBridge初始化前完成添加
     * @param jsApiInstance 组件类
     */
    public void addJsApi(Class<? extends JsApi> jsApiInstance) {
        // A null class is ignored. The map is read only by loadJsApi, so a class added later
        // reaches only views that load their APIs afterwards.
        try {
            if (jsApiInstance != null) {
                mJsApis.put(jsApiInstance.getSimpleName(), jsApiInstance);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void addWebView(DWebView webView) {
        if (webView != null) {
            // Example: the first view added gets mId 1 and the next gets mId 2. Rising keys let
            // append stay at the end of the sparse array.
            webView.mId = mContainerId;
            mWebViews.append(mContainerId, webView);
            mContainerId++;
        }
    }

    public void removeWebView(DWebView webView) {
        try {
            // An ID not in the array is a no-op. A null webView throws inside the try and is only
            // printed.
            mWebViews.remove(webView.mId);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the live array rather than a copy, so callers see later additions and removals.
     */
    public SparseArray<DWebView> getWebViews() {
        return mWebViews;
    }

    /**
     * paramsJson is passed as a quoted string literal, so the page receives it as a string.
     */
    public void callback(DWebView mWebView, String paramsJson) {
        try {
            // quote escapes quotes and backslashes so the JSON text survives inside the JavaScript
            // string literal.
            mWebView.loadUrl(String.format("javascript:handleMessageFromTcs('onCallback', %s)", JSONObject.quote(paramsJson)));
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void loadJsBridge(Context context, String jsName) {
        try {
            // Reads the asset only while nothing is cached. An empty read leaves mJsBridge empty,
            // so a later call tries again.
            if (TextUtils.isEmpty(mJsBridge)) {
                mJsBridge = new String(Utils.readAssets2BytesByStream(context, jsName), StandardCharsets.UTF_8);

                if (!TextUtils.isEmpty(mJsBridge)) {
                    Log.i(JsBridgeConfig.TAG, "【JsBridge】 load jsbridge success from asset");
                }
            }
        } catch (Throwable e) {
            Log.e(JsBridgeConfig.TAG, "【JsBridge】 load jsbridge exception: " + e.getMessage());
        }
    }

    /**
     * Creates a new instance of every registered class for this view through its public
     * no-argument constructor. A class that lacks one, or whose constructor throws, is logged and
     * skipped while the rest still load.
     */
    public void loadJsApi(DWebView webView) {
        try {
            Set<String> apiNames = mJsApis.keySet();
            for (String apiName: apiNames) {
                try {
                    Class apiClass = mJsApis.get(apiName);
                    if (apiClass != null) {
                        Constructor constructor = apiClass.getConstructor();
                        JsApi jsApi = (JsApi) constructor.newInstance();
                        webView.addJsApi(jsApi);
                    }
                } catch (Throwable e) {
                    Log.e(JsBridgeConfig.TAG, "【JsBridge】instance jsapi exception happen: " + e.getMessage());
                }
            }
        } catch (Throwable e) {
            Log.e(JsBridgeConfig.TAG, "【JsBridge】instance jsapi exception happen: " + e.getMessage());
        }
    }

    public boolean initTmfJSBridge(DWebView webView) {
        try {
            // Fails without touching the page when loadJsBridge has not produced a script.
            if (TextUtils.isEmpty(mJsBridge)) {
                Log.e(JsBridgeConfig.TAG, "【JsBridge】init fail: JsBridge is null");
                return false;
            }

            // JsBridge加载成功后才继续初始化和注册
            webView.loadUrl("javascript:" + mJsBridge);

            // 拼装App端参数
            JSONObject initJson = new JSONObject();
            try {
                initJson.put("logType", "none");
            } catch (JSONException e) {
                Log.e(JsBridgeConfig.TAG, "【JsBridge】init jsbridge exception : " + e.getMessage());
            }

            // Sent after the bridge script's loadUrl. The literal is {"logType":"none"}, or {} if
            // the put failed.
            webView.loadUrl(String.format("javascript:handleMessageFromTcs('sys:init', %s)", initJson));
            Log.e(JsBridgeConfig.TAG, "【JsBridge】init jsbridge success");

            return true;
        } catch (Throwable e) {
            Log.e(JsBridgeConfig.TAG, "【JsBridge】init jsbridge exception : " + e.getMessage());
            return false;
        }
    }
}
