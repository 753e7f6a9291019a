/*
 * Closes the screen hosting the calling web view after answering.
 */
package com.welmenia.media.tbs.jsapi;

import android.app.Activity;

import com.welmenia.media.tbs.DWebView;
import com.welmenia.media.tbs.JsApi;
import com.welmenia.media.tbs.JsCallParam;
import com.welmenia.media.tbs.utils.Utils;

public class closeContainer extends JsApi {

    public closeContainer() {
        super();
    }

    @Override
    public String method() {
        return closeContainer.class.getSimpleName();
    }

    /**
     * Answers the page, then closes the activity that holds this web view.
     */
    @Override
    public void handle(DWebView webView, JsCallParam param) {
        // The page is answered before the activity finishes, while the web view is still in place.
        param.mCallback.callback(webView, null);
        // When no activity is found for the view's context, only the answer is sent.
        Activity activity = Utils.getActivity(webView.getContext());
        if (activity != null) {
            activity.finish();
        }
    }
}
