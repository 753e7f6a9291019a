/*
 * Shows the page's `items` as a list dialog and answers with the chosen position, or with a cancel
 * code. Bad parameters are answered at once with an error, and no dialog is shown.
 */
package com.welmenia.media.tbs.jsapi;

import android.app.AlertDialog;

import com.welmenia.media.tbs.DWebView;
import com.welmenia.media.tbs.JsApi;
import com.welmenia.media.tbs.JsBridgeConfig;
import com.welmenia.media.tbs.JsCallParam;
import com.welmenia.media.tbs.utils.Utils;

public class actionSheet extends JsApi {

    public actionSheet() {
        super();
    }

    @Override
    public String method() {
        // The simple class name, `actionSheet`, is the name the page calls.
        return actionSheet.class.getSimpleName();
    }

    @Override
    public void handle(DWebView webView, JsCallParam param) {
        InnerParam mParams = JsCallParam.fromJson(param.paramStr, InnerParam.class);
        // A null result, or `items` that are missing or empty, is rejected; a sheet with nothing
        // to choose would never answer.
        if (mParams == null || mParams.items == null || mParams.items.length == 0) {
            param.mCallback.errMsg = "tmdbridge:prase params error";
            // 2 is the value of `ERROR_BUSINESS` in `JsBridgeConfig`.
            param.mCallback.ret = 2;
            param.mCallback.callback(webView, null);
            return;
        }
        // Answers the index of the chosen item, or ERROR_CANCEL when the sheet is dismissed.
        new AlertDialog.Builder(webView.getContext())
                .setTitle(mParams.title)
                .setItems(mParams.items, (dialog, which) -> {
                    InnerResult result = new InnerResult();
                    // `which` is the zero-based position in `items`, so tapping the second entry
                    // answers index 1.
                    result.index = which;
                    param.mCallback.callback(webView, Utils.toJson(result));
                })
                .setOnCancelListener(dialog -> {
                    // Dismissing by back or by touching outside lands here, so the page is
                    // answered either way.
                    param.mCallback.ret = JsBridgeConfig.ERROR_CANCEL;
                    param.mCallback.callback(webView, null);
                })
                .show();
    }

    /**
     * `title` may be null; only `items` is checked.
     */
    protected static class InnerParam {
        public String title;
        public String[] items;
    }

    /**
     * The single field sent back to the page.
     */
    protected static class InnerResult {
        public int index;
    }
}
