/*
 * Builds a javascript: url that creates a DOM event named eventName, attaches jsonStr as its tmf
 * property and dispatches it on the document.
 */
package com.welmenia.media.tbs.utils;

public class JavascriptFormat {
    public static String eventFormat(String eventName,String jsonStr){

        String s = "javascript:(function(){" +
                "var tmfevent=document.createEvent('Event');" +
                "tmfevent.initEvent('%s');" +
                "tmfevent.tmf=%s;" +
                "document.dispatchEvent(tmfevent)" +
                "})();";

        // jsonStr is inserted as raw script, so it must be a valid JavaScript expression.
        return String.format(s, eventName,jsonStr);
    }
}
