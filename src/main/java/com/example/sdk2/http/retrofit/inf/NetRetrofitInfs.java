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
    @GET("{uu}")
    <T> Call<NetResponseObject<T>> getObjNullParamP(@Path("uu") String url);

    @GET
    <T> Call<NetResponseObject<T>> getObjNullParam(@Url String url);

    @GET("{uu}")
    <T> Call<NetResponseObjectArray<T>> getArrayNullParamP(@Path("uu") String url);

    @GET
    <T> Call<NetResponseObjectArray<T>> getArrayNullParam(@Url String url);

    /**
     * Form-encoded POST; each map value is sent through its toString().
     */
    @POST("{uu}")
    @FormUrlEncoded
    <T> Call<NetResponseObject<T>> postObjParam(@Path("uu") String url, @FieldMap() Map<String, Object> param);

    @POST("{uu}")
    @FormUrlEncoded
    <T> Call<NetResponseObjectArray<T>> postArrayParam(@Path("uu") String url, @FieldMap() Map<String, Object> param);

    @POST("{uu}")
    <T> Call<NetResponseObject<T>> postObjNullParam(@Path("uu") String url);

    @POST("{uu}")
    <T> Call<NetResponseObjectArray<T>> postArrayNullParam(@Path("uu") String url);

    /**
     * Fixed relative path resolved against the Retrofit base URL; the body is expected to already
     * be JSON.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("logfile/App/saveLog")
    Call<NetResponseObject<LogBean>> addUserOperate(@Body RequestBody body);
}
