// Stand-in for the Youzan shop WebView: a plain WebView that keeps the events subscribed and puts a synced token's cookie on the page.
package com.youzan.androidsdk.basic;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.youzan.androidsdk.YouzanToken;
import com.youzan.androidsdk.event.Event;

import java.util.HashMap;
import java.util.Map;

public class YouzanBrowser extends WebView {
    private final Map<String, Event> events = new HashMap<>();

    public YouzanBrowser(Context context) {
        super(context);
    }

    public YouzanBrowser(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void subscribe(Event event) {
        events.put(event.subscribe(), event);
    }

    /** Sets the token's cookie for the page's host and reloads it; a null token does nothing. */
    public void sync(YouzanToken token) {
        if (token == null) {
            return;
        }
        String url = getUrl();
        if (url != null) {
            CookieManager.getInstance().setCookie(url, token.getCookieKey() + "=" + token.getCookieValue());
            reload();
        }
    }
}
