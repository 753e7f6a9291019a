/*
 * Resolves a possibly relative URL against a base: null, empty or "/" give the base, http, https
 * and rtmp URLs come back trimmed, and anything else is appended to the base after one leading
 * slash is dropped.
 */
package com.example.sdk2.utils;

import android.text.TextUtils;

public class UrlUtils {
    public static String linkUrls(String baseUrl, String url){
        if (url == null){
            return baseUrl;
        }
        String lowerUrl = url.toLowerCase();
        if (TextUtils.isEmpty(lowerUrl)  ){
            return baseUrl;
        }
        if (TextUtils.equals(lowerUrl,"/")){
            return baseUrl;//特殊处理，默认返回网址
        }
        String trim = url.trim();
        if (lowerUrl.startsWith("http://") ||lowerUrl.startsWith("https://")||lowerUrl.startsWith("rtmp://")){
            return trim;
        }
        if ( trim.startsWith("/")){
            trim = trim.substring(1);
        }
        return baseUrl+trim;
    }
}
