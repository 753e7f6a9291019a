/*
 * Builds a javascript: URL that dispatches a DOM event named functionName, attaching json unquoted
 * as its tmf property.
 */
package com.welmenia.media.jsbridge.webkit.utils;

public class JavascriptFormat {

    public static String eventFormat(String functionName, String json) {
        return String.format("javascript:(function(){var tmfevent=document.createEvent('Event');tmfevent.initEvent('%s');tmfevent.tmf=%s;document.dispatchEvent(tmfevent)})();", functionName, json);
    }

}
