/*
 * Declares the Retrofit endpoints used to reach the backend. Most endpoints take a relative path
 * and return either a single-object or an array response envelope with untyped contents. Path
 * variants insert the string into the "{uu}" template, while the plain GET variants use @Url,
 * which replaces the endpoint's URL outright. POST variants either form-encode a parameter map or
 * send no body. One fixed endpoint posts a JSON log body.
 */
package com.example.sdk2.http.retrofit.inf;

import com.example.sdk2.bean.LogBean;
import com.example.sdk2.http.bean.NetResponseObject;
import com.example.sdk2.http.bean.NetResponseObjectArray;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Url;

public interface NetRetrofitInfs {
    /**
     * The value is substituted into the relative template, so the service's base URL is still
     * applied.
     */
    @GET("{uu}")
    Call<NetResponseObject<Object>> getObjNullParamP(@Path("uu") String url);

    @GET
    Call<NetResponseObject<Object>> getObjNullParam(@Url String url);

    @GET("{uu}")
    Call<NetResponseObjectArray<Object>> getArrayNullParamP(@Path("uu") String url);

    @GET
    Call<NetResponseObjectArray<Object>> getArrayNullParam(@Url String url);

    @POST("{uu}")
    @FormUrlEncoded
    Call<NetResponseObject<Object>> postObjParam(@Path("uu") String url, @FieldMap() Map<String, Object> param);

    @POST("{uu}")
    @FormUrlEncoded
    Call<NetResponseObjectArray<Object>> postArrayParam(@Path("uu") String url, @FieldMap() Map<String, Object> param);

    /**
     * No parameters are declared, so no request body fields are sent.
     */
    @POST("{uu}")
    Call<NetResponseObject<Object>> postObjNullParam(@Path("uu") String url);

    @POST("{uu}")
    Call<NetResponseObjectArray<Object>> postArrayNullParam(@Path("uu") String url);

    /**
     * The fixed headers declare JSON in both directions, and the caller supplies the already
     * serialized RequestBody.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("logfile/App/saveLog")
    Call<NetResponseObject<LogBean>> addUserOperate(@Body RequestBody body);
}
