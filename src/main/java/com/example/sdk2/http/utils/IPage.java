/*
 * Holds a page response for paged callbacks.
 */
package com.example.sdk2.http.utils;

public interface IPage<T> {
    void setPageResponse(T t);

    T getPageResponse();
}
