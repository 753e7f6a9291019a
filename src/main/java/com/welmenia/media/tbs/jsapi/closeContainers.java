/*
 * Answers the caller, then finishes the activity of each web view `TMFWebManager` holds, the
 * caller's own included.
 */
package com.welmenia.media.tbs.jsapi;

import android.app.Activity;
import android.util.SparseArray;

import com.welmenia.media.tbs.DWebView;
import com.welmenia.media.tbs.JsApi;
import com.welmenia.media.tbs.JsCallParam;
import com.welmenia.media.tbs.TMFWebManager;
import com.welmenia.media.tbs.utils.Utils;

public class closeContainers extends JsApi {

    public closeContainers() {
        super();
    }

    @Override
    public String method() {
        return closeContainers.class.getSimpleName();
    }

    /**
     * Answers the page, then closes the activity of every open web container.
     */
    @Override
    public void handle(DWebView webView, JsCallParam param) {
        // The answer goes out first, since the caller's own activity may be among those finished
        // below.
        param.mCallback.callback(webView, null);
        // A `SparseArray` is walked by position with `valueAt`, not by its keys.
        SparseArray<DWebView> webViews = TMFWebManager.getInstance().getWebViews();
        for (int i = 0; i < webViews.size(); i++) {
            // A web view whose context yields no activity is skipped.
            Activity activity = Utils.getActivity(webViews.valueAt(i).getContext());
            if (activity != null) {
                activity.finish();
            }
        }
    }
}
