/*
 * Output contract for an OkHttp logging interceptor: JSON-style printers for requests and
 * responses with readable bodies, and file variants that leave out the body text.
 */
package me.garvomex.httplogginginterceptor;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.Request;

public interface FormatPrinter {

    /**
     * 打印请求前
     */
    void printJsonRequest(Request request, String bodyString);

    /**
     * 打印请求后
     */
    void printJsonResponse(long chainMs, boolean isSuccessful,
                           int code, String headers, MediaType contentType,
                           String bodyString, List<String> segmentList, String message, String url);

    /**
     * Counterpart of printJsonRequest, without a body string.
     */
    void printFileRequest(Request request);

    void printFileResponse(long chainMs, boolean isSuccessful,
                           int code, String headers,List<String> segmentList,
                           String message, String responseUrl);



}
