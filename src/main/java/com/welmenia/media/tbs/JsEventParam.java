/*
 * Holds an event name and session ID sent by the page and can send them back to a web view as an
 * event:broadcast message.
 */
package com.welmenia.media.tbs;

import org.json.JSONObject;

public class JsEventParam extends BaseParam{

    public String eventName;
    public String sessionId;

    public void broadcastEvent(DWebView webView){
        try {
            JSONObject callbackJson = new JSONObject();
            callbackJson.put("eventName", eventName);
            callbackJson.put("sessionId", sessionId);
            // The JSONObject goes in unquoted, so the page receives an object literal; put with a
            // null value leaves that key out. Errors are only printed.
            webView.loadUrl(String.format("javascript:handleMessageFromTcs('event:broadcast', %s)", callbackJson));
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
