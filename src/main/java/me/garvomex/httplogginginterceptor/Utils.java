/*
 * Package-private MediaType tests that decide whether a body can be shown as text. isParseable
 * combines the others, and every helper returns false for a null MediaType.
 */
package me.garvomex.httplogginginterceptor;

import okhttp3.MediaType;

final class Utils {

    /**
     * 是否可解析的MediaType
     */
    public static boolean isParseable(MediaType mediaType){
        if(mediaType == null || mediaType.type() == null){
            return false ;
        }
        // True when the main type is text or the subtype contains plain, json,
        // x-www-form-urlencoded, html or xml. For example, application/json; charset=utf-8 has
        // subtype json and passes, while image/png matches none and returns false.
        if(isText(mediaType) || isPlain(mediaType) || isJson(mediaType) || isForm(mediaType) || isHtml(mediaType) || isXml(mediaType)){
            return true ;
        }
        return false ;
    }


    /**
     * 是否为文本类型MediaType
     */
    public static boolean isText(MediaType mediaType){
        if(mediaType == null || mediaType.type() == null){
            return false;
        }
        // Exact, case-sensitive comparison on the main type, unlike the subtype checks below,
        // which lowercase first.
        return "text".equals(mediaType.type());
    }

    /**
     * 是否为plain MediaType
     */
    public static boolean isPlain(MediaType mediaType){
        if(mediaType == null || mediaType.subtype() == null){
            return false;
        }
        // Substring match, so any subtype containing plain counts, not only text/plain.
        return mediaType.subtype().toLowerCase().contains("plain");
    }

    /**
     * 是否为json MediaType
     */
    public static boolean isJson(MediaType mediaType){
        if(mediaType == null || mediaType.subtype() == null){
            return false;
        }
        return mediaType.subtype().toLowerCase().contains("json");
    }

    /**
     * 是否为xml MediaType
     */
    public static boolean isXml(MediaType mediaType){
        if(mediaType == null || mediaType.subtype() == null){
            return false;
        }
        return mediaType.subtype().toLowerCase().contains("xml");
    }

    /**
     * 是否为html MediaType
     */
    public static boolean isHtml(MediaType mediaType){
        if(mediaType == null || mediaType.subtype() == null){
            return false;
        }
        return mediaType.subtype().toLowerCase().contains("html");
    }


    /**
     * 是否为表单 MediaType
     */
    public static boolean isForm(MediaType mediaType){
        if(mediaType == null || mediaType.subtype() == null){
            return false;
        }
        return mediaType.subtype().toLowerCase().contains("x-www-form-urlencoded");
    }

}
