/*
 * Replaces the WebView's script alert, confirm and prompt dialogs with non-cancelable AlertDialogs
 * on the hosting Activity, so each shown dialog ends only through a button that resolves the
 * page's pending result. Every handler returns true, which tells the WebView the script dialog was
 * handled here, also when the Activity is finishing and no dialog is shown.
 */
package com.welmenia.media.tbs;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;

import com.welmenia.media.tbs.utils.Utils;

public class BaseWebChromeClient extends WebChromeClient {

    @Override
    public boolean onJsAlert(WebView view, String url, final String message, final JsResult result) {
        Activity activity = Utils.getActivity(view.getContext());
        // The dialog is skipped while the Activity is finishing.
        if (!activity.isFinishing()) {
            new AlertDialog.Builder(activity)
                    .setMessage(message)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                        dialog.dismiss();
                        result.confirm();
                    })
                    .show();
        }
        return true;
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
        Activity activity = Utils.getActivity(view.getContext());
        if (!activity.isFinishing()) {
            // One listener serves both buttons: OK confirms, and any other button cancels the
            // page's confirm().
            DialogInterface.OnClickListener onClickListener = (dialog, which) -> {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    result.confirm();
                } else {
                    result.cancel();
                }
            };
            new AlertDialog.Builder(activity)
                    .setMessage(message)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, onClickListener)
                    .setNegativeButton(android.R.string.cancel, onClickListener)
                    .show();
        }
        return true;
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, final String message, String defaultValue,
                              final JsPromptResult result) {
        Activity activity = Utils.getActivity(view.getContext());
        if (!activity.isFinishing()) {
            final EditText editText = new EditText(activity);
            editText.setText(defaultValue);
            // The cursor is placed after the default text; with a null default the field starts
            // empty and no selection is set.
            if (defaultValue != null) {
                editText.setSelection(defaultValue.length());
            }
            float dpi = activity.getResources().getDisplayMetrics().density;
            // click listener for buttons
            DialogInterface.OnClickListener onClickListener = (dialog, which) -> {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    // OK returns the typed text to the page's prompt(), and Cancel reports it as
                    // cancelled.
                    result.confirm(editText.getText().toString());
                } else {
                    result.cancel();
                }
            };
            new AlertDialog.Builder(activity)
                    .setTitle(message)
                    .setView(editText)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, onClickListener)
                    .setNegativeButton(android.R.string.cancel, onClickListener)
                    .show();

            // resize edittext for prompt message
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Sizes are given in dp and converted with the screen density. Example: at density 2.0
            // the margins are 32 px, the padding is 30 px, and the left padding is 30 - 10 = 20
            // px.
            int margin = (int) (16 * dpi);
            params.setMargins(margin, 0, margin, 0);
            params.gravity = Gravity.CENTER_HORIZONTAL;
            editText.setLayoutParams(params);
            int padding = (int) (15 * dpi);
            editText.setPadding(padding - (int) (5 * dpi), padding, padding, padding);
        }
        return true;
    }
}
