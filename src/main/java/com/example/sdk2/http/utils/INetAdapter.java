/*
 * Lower-level request API that returns the Retrofit Call for each request so the caller keeps a
 * handle to it. Methods differ by verb, by single-object or array envelope, and by whether the
 * callback gets only the list or the whole paged envelope. The final method submits a prebuilt log
 * body.
 */
package com.example.sdk2.http.utils;

import com.example.sdk2.bean.LogBean;
import com.example.sdk2.http.bean.NetResponseObject;
import com.example.sdk2.http.bean.NetResponseObjectArray;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;

public interface INetAdapter {

    <T> Call<?> getArrayPost(String url, Map<String, Object> params, INetCallback<List<T>> callback);

    <T> Call<?> getArrayPostPage(String url, Map<String, Object> params, INetCallback<NetResponseObjectArray<T>> callback);

    <T> Call<NetResponseObject<T>> getObjPost(String url, Map<String, Object> params, INetCallback<T> callback);

    <T> Call<NetResponseObjectArray<T>> getArray(String url, boolean objIsNull, INetCallback<List<T>> callback);

    <T> Call<NetResponseObject<T>> getObj(String url, boolean objIsNull, INetCallback<T> callback);


    Call<NetResponseObject<LogBean>> addUserOperateLog(String url, RequestBody body, INetCallback<LogBean> callback);
}
