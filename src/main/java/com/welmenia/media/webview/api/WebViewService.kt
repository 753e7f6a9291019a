/*
 * Declares the Retrofit endpoint that fetches app download info. It sends every map entry as a
 * query parameter and returns a Deferred result.
 */
package com.welmenia.media.webview.api

import com.welmenia.media.model.BaseModel
import com.welmenia.media.webview.model.ApkDownloadUrl

import kotlinx.coroutines.Deferred

import retrofit2.http.GET
import retrofit2.http.QueryMap

interface WebViewService {

    @GET("/api/layout/client/appDownloadConfig/getAppDownloadInfo")
    fun getAppDownloadUrlAsync(@QueryMap body: Map<String, String>): Deferred<BaseModel<ApkDownloadUrl>>
}
