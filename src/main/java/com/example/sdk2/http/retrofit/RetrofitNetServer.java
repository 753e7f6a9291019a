/*
 * Sends requests through Retrofit and delivers their outcomes to INetCallback listeners on the
 * main thread. Of the interface methods, addUserOperateLog is the one that issues a request: it
 * gets a lazily built service for the log host and passes the call to doNetObjAsync. The other
 * request methods return null or do nothing. Each do*Async helper wraps a Call in an AsyncTask
 * whose doInBackground runs the call synchronously and records message, code, body and throwable
 * in task fields, which onPostExecute then reads to choose onSuc or onError before onEnd. The
 * Retrofit instance and the service proxy are cached in fields after first use.
 */
package com.example.sdk2.http.retrofit;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.example.sdk2.config.FeatureFlags;
import com.example.sdk2.bean.LogBean;
import com.example.sdk2.http.bean.NetResponseObject;
import com.example.sdk2.http.bean.NetResponseObjectArray;
import com.example.sdk2.http.bean.Params;
import com.example.sdk2.http.retrofit.inf.NetRetrofitInfs;
import com.example.sdk2.http.utils.INetAdapter;
import com.example.sdk2.http.utils.INetCallback;
import com.example.sdk2.http.utils.IPage;
import com.example.sdk2.http.utils.NetServer;
import com.example.sdk2.utils.GeneraLifeObser;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.jiongbull.jlog.JLog;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Serves as both INetAdapter and NetServer, so one instance answers the request methods and owns
 * the cached log Retrofit client.
 */
public class RetrofitNetServer implements INetAdapter,NetServer {

    /**
     * Service proxy for the log host, filled on the first getLogNetAdapterService call and reused
     * by every later log upload.
     */
    private NetRetrofitInfs logNetRetrofitInfs;
    public static final String LIST_URL_END = ".json";

    /**
     * Built once by getLogRetrofit with its own OkHttpClient, so its timeouts and logging level
     * are fixed when it is first built.
     */
    private Retrofit logRetrofit;
    // The statistics log host: a setting (system property log.base.url) can point it at another server.
    private final String logBaseUrl = System.getProperty("log.base.url", "http://log-api.example:35080/");

    private final String TEST_TAG = "test";
    /**
     * Prefix put before the exception text in msg when a request throws, so callbacks can tell a
     * caught exception from a server error message.
     */
    public final String ERROR_CATCH = "catch_error";
    public final String ERROR_FAILD = "faild_error";

    /**
     * The context is ignored; nothing in this class needs one.
     */
    @Override
    public void setContext(Context context) {
    }

    /**
     * Always reports false, since setContext stores nothing.
     */
    @Override
    public boolean hasSetContext() {
        return false;
    }

    // <editor-fold defaultstate="collapsed" desc="动态代理接口">

    @Override
    public <T> Call<NetResponseObjectArray<T>> getArray(String ownerString, boolean isListUrlEnd, INetCallback<List<T>> callback) {
        return null;
    }

    @Override
    public <T> Call<NetResponseObject<T>> getObj(String ownerString, boolean isListUrlEnd, INetCallback<T> callback) {
        return null;
    }

    @Override
    public <T> Call<NetResponseObject<T>> getObjPost(String ownerString, Map<String, Object> params, INetCallback<T> callback) {
        return null;
    }

    @Override
    public <T> Call<?> getArrayPost(String ownerString, Map<String, Object> params, INetCallback<List<T>> callback) {
        return null;
    }

    @Override
    public <T> Call<?> getArrayPostPage(String ownerString, Map<String, Object> params, INetCallback<NetResponseObjectArray<T>> callback) {
        return null;
    }

    @Override
    public <T> void get(String ownerString, INetCallback<T> callback) {
    }

    @Override
    public <T> void post(String ownerString, Params params, INetCallback<T> callback) {
    }

    /**
     * The same Call is returned so the caller can cancel it. The task has already queued it for
     * execution, and a Retrofit Call can be executed only once, so the caller must not execute it
     * again.
     */
    @Override
    public Call<NetResponseObject<LogBean>> addUserOperateLog(String ownerString, RequestBody body, INetCallback<LogBean> callback) {
        Call<NetResponseObject<LogBean>> addUserOperate = getLogNetAdapterService().addUserOperate(body);
        doNetObjAsync(ownerString,addUserOperate, callback);
        return addUserOperate;
    }

    //</editor-fold>


    // <editor-fold defaultstate="collapsed" desc="异步请求">
    /**
     * 异步封装请求
     *
     * @param call         请求类
     * @param callbackTemp 回调接口
     * @param logTag       打印日志tag
     * @param <T>          请求实体
     */
    private <T> void doNetAsync(final String ownerString, Call<NetResponseObjectArray<T>> call, final INetCallback<List<T>> callbackTemp, final String logTag) {

        // Shared flow of all four real helpers: doInBackground fills msg, nr, netcode and t on a
        // pool thread, and onPostExecute reads them on the main thread. AsyncTask orders the two
        // phases, so the fields need no locking.
        new NetAsync<NetResponseObjectArray<T>, List<T>>(ownerString, call, callbackTemp) {

            String msg;
            NetResponseObjectArray<T> nr;
            // Left at 32 only when an exception is caught before any code is set. A null response
            // sets 30, and every other path copies an HTTP code or the body's rs value.
            int netcode = 32;
            Throwable t;

            @Override
            protected Void doInBackground(Void... voids) {
                try {
                    // Blocking execute is allowed here because doInBackground runs on
                    // THREAD_POOL_EXECUTOR, not the main thread.
                    Response<NetResponseObjectArray<T>> response = call.execute();
                    if (response == null) {
                        msg = "can't get response";
                        netcode = 30;
                        return null;
                    }

                    // For non-2xx HTTP replies the status message is used. When it is empty, the
                    // raw error body text is used instead, and the HTTP status code becomes
                    // netcode.
                    if (!response.isSuccessful()) {
                        // 请求失败
                        msg = response.message();
                        if (TextUtils.isEmpty(msg)) {
                            // 如果request没有message的话，尝试读取下errorBody()的string
                            msg = response.errorBody().string();
                        }

                        netcode = response.code();
                        return null;
                    }

                    nr = response.body();

                    // Runs before the null check, so a paging callback also receives a null body
                    // and can reset its page state.
                    setPageResponse(callbackTemp, nr);

                    if (nr == null) {
                        msg = "response is return null body";
                        netcode = response.code();
                        return null;
                    }

                    // The callback's background transform runs only when the server flag says OK
                    // and the owner is still alive. Otherwise the server's error text and rs code
                    // are kept for onError.
                    if (nr.isNetOk() && GeneraLifeObser.isOwnerLife(ownerString)) {
                        // The callback's doInBackground can post-process the list off the main
                        // thread. A non-null result is written back with setList so onSuc sees it.
                        List<T> bg = callbackTemp.doInBackground(nr.getData().getList());
                        if (bg != null && bg != nr.getData()) {
                            nr.getData().setList(bg);
                        }

                        nr.whenSucdoOthers(nr);

                        // The server's rs value, not the HTTP code, decides delivery. With HTTP
                        // 200 and isNetOk true but rs 201, msg stays empty yet netcode is 201, so
                        // onPostExecute calls onError(null, null, 201).
                        netcode = nr.getRs();

                        return null;
                    }

                    msg = nr.getError();
                    netcode = nr.getRs();

                } catch (Exception e) {
                    // Any failure, including an IOException from execute or from reading
                    // errorBody, lands here. msg becomes "catch_error " plus the exception text,
                    // netcode keeps 32, and t is kept for onError.
                    e.printStackTrace();
                    t = e;
                    msg = ERROR_CATCH + " " + e.toString();
                }

                return null;
            }

            @Override
            protected void onProgressUpdate(Void... values) {
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                // A dead owner gets no callback at all, not even onEnd, so listeners must not rely
                // on onEnd to clear loading state after their owner ends.
                if (!GeneraLifeObser.isOwnerLife(ownerString)) {
                    // 请求被取消了
                    return;
                }

                // Success needs all three: no message recorded, a body present, and code 200. Any
                // other mix goes to onError with whatever msg, t and netcode were set.
                if (TextUtils.isEmpty(msg) && nr != null && netcode == 200) {
                    JLog.e(logTag + " $ in onSuc :  msg:" + nr.getData().getList());
                    callbackTemp.onSuc(nr.getData().getList());

                } else {

                    JLog.e(logTag + " $ in error :  msg:" + msg + "  nr:" + nr);
                    callbackTemp.onError(t, msg, netcode);
                }

                // Runs after either onSuc or onError, so onEnd is the single completion signal
                // while the owner is alive.
                callbackTemp.onEnd();
            }

        }.ex();
    }

    /**
     * Single-object variant of doNetAsync. It differs in that the callback's transform may replace
     * the whole data object, and no paging hook is called.
     */
    private <T> void doNetObjAsync(final String ownerString, Call<NetResponseObject<T>> call, final INetCallback<T> callbackTemp) {
        new NetAsync<NetResponseObject<T>, T>(ownerString, call, callbackTemp) {
            String msg;
            NetResponseObject<T> nr;
            int netcode = 32;
            Throwable t;

            @Override
            protected Void doInBackground(Void... voids) {
                try {
                    Response<NetResponseObject<T>> response = call.execute();
                    if (response == null) {
                        msg = "can't get response";
                        netcode = 30;
                        return null;
                    }

                    if (!response.isSuccessful()) {
                        // 请求失败
                        msg = response.message();
                        if (TextUtils.isEmpty(msg)) {
                            // 如果request没有message的话，尝试读取下errorBody()的string
                            msg = response.errorBody().string();
                        }

                        netcode = response.code();
                        return null;
                    }

                    nr = response.body();
                    if (nr == null) {
                        msg = "response is return null body";
                        netcode = response.code();
                        return null;
                    }

                    //成功且owner存活
                    if (nr.isNetOk() && GeneraLifeObser.isOwnerLife(ownerString)) {
                        // A non-null transformed object replaces the body's data with setData, and
                        // onSuc later delivers nr.getData(), so the replacement is what the caller
                        // receives.
                        T bg = callbackTemp.doInBackground(nr.getData());
                        if (bg != null && bg != nr.getData()) {
                            nr.setData(bg);
                        }

                        nr.whenSucdoOthers(nr);

                        netcode = nr.getRs();

                        return null;
                    }

                    msg = nr.getError();
                    netcode = nr.getRs();

                } catch (Exception e) {
                    e.printStackTrace();
                    this.t = e;
                    msg = ERROR_CATCH + " " + e.toString();
                }

                return null;
            }

            @Override
            protected void onProgressUpdate(Void... values) {
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                if (!GeneraLifeObser.isOwnerLife(ownerString)) {
                    // 请求被取消了
                    return;
                }

                // The same three-part success test as the list helper, applied to the object body.
                if (TextUtils.isEmpty(msg) && nr != null && netcode == 200) {
                    callbackTemp.onSuc(nr.getData());
                } else {
                    callbackTemp.onError(t, msg, netcode);
                }

                callbackTemp.onEnd();
            }
        }.ex();
    }

    /**
     * Paging variant: the callback receives the whole response object, so its page fields travel
     * with the list.
     */
    private <T> void doNetPageAsync(final String ownerString, Call<NetResponseObjectArray<T>> call, final INetCallback<NetResponseObjectArray<T>> callbackTemp) {
        new NetAsync<NetResponseObjectArray<T>, NetResponseObjectArray<T>>(ownerString, call, callbackTemp) {
            String msg;
            NetResponseObjectArray<T> nr;
            int netcode = 32;
            Throwable t;

            @Override
            protected Void doInBackground(Void... voids) {
                try {
                    Response<NetResponseObjectArray<T>> response = call.execute();
                    if (response == null) {
                        msg = "can't get response";
                        netcode = 30;
                        return null;
                    }

                    if (!response.isSuccessful()) {
                        // 请求失败

                        msg = response.message();
                        if (TextUtils.isEmpty(msg)) {
                            // 如果request没有message的话，尝试读取下errorBody()的string
                            msg = response.errorBody().string();
                        }

                        netcode = response.code();
                        return null;
                    }

                    nr = response.body();
                    if (nr == null) {
                        msg = "response is return null body";
                        netcode = response.code();
                        return null;
                    }

                    //成功且owner存活
                    if (nr.isNetOk() && GeneraLifeObser.isOwnerLife(ownerString)) {
                        // The transform can return a different response object. When it is
                        // non-null, it replaces nr entirely, and whenSucdoOthers, rs and onSuc all
                        // then use the new one.
                        NetResponseObjectArray<T> bg = callbackTemp.doInBackground(nr);
                        if (bg != null && nr != bg) {
                            nr = bg;
                        }

                        nr.whenSucdoOthers(nr);

                        netcode = nr.getRs();

                        return null;
                    }

                    msg = nr.getError();
                    netcode = nr.getRs();

                } catch (Exception e) {
                    e.printStackTrace();
                    t = e;
                    msg = ERROR_CATCH + " " + e.toString();
                }

                return null;
            }

            @Override
            protected void onProgressUpdate(Void... values) {
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                if (!GeneraLifeObser.isOwnerLife(ownerString)) {
                    // 请求被取消了
                    return;
                }

                if (TextUtils.isEmpty(msg) && nr != null && netcode == 200) {
                    callbackTemp.onSuc(nr);
                } else {
                    callbackTemp.onError(t, msg, netcode);
                }

                callbackTemp.onEnd();
            }
        }.ex();
    }

    /**
     * Plain-string variant. The body has no isNetOk or rs fields, so the HTTP status code alone
     * decides success.
     */
    private void doNetStringAsync(final String ownerString, Call<String> call, final INetCallback<String> callbackTemp) {
        new NetAsync<String, String>(ownerString, call, callbackTemp) {
            String msg;
            String nr;
            int netcode = 32;
            Throwable t;

            @Override
            protected Void doInBackground(Void... voids) {
                try {
                    Response<String> response = call.execute();
                    if (response == null) {
                        msg = "can't get response";
                        netcode = 30;
                        return null;
                    }

                    if (!response.isSuccessful()) {
                        // 请求失败

                        setRequestUrl(callbackTemp, response);

                        msg = response.message();
                        if (TextUtils.isEmpty(msg)) {
                            // 如果request没有message的话，尝试读取下errorBody()的string
                            msg = response.errorBody().string();
                        }

                        netcode = response.code();
                        return null;
                    }

                    setRequestUrl(callbackTemp, response);

                    nr = response.body();
                    // netcode takes the HTTP code here because a String body has no rs value. A
                    // 200 reply with a non-null body therefore reaches onSuc.
                    netcode = response.code();

                    if (nr == null) {
                        msg = "response is return null body";
                        netcode = response.code();
                        return null;
                    }

                    //成功且owner存活
                    if (GeneraLifeObser.isOwnerLife(ownerString)) {
                        String bg = callbackTemp.doInBackground(nr);
                        // The body is replaced only when the callback returns different text, as
                        // compared by TextUtils.equals.
                        if (bg != null && !TextUtils.equals(bg, nr)) {
                            nr = bg;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    t = e;
                    msg = ERROR_CATCH + " " + e.toString();
                }

                return null;
            }

            @Override
            protected void onProgressUpdate(Void... values) {
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                if (!GeneraLifeObser.isOwnerLife(ownerString)) {
                    // 请求被取消了
                    return;
                }

                if (TextUtils.isEmpty(msg) && nr != null && netcode == 200) {
                    callbackTemp.onSuc(nr);
                } else {
                    callbackTemp.onError(t, msg, netcode);
                }

                callbackTemp.onEnd();
            }
        }.ex();
    }

    /**
     * Base task for the real requests. Its result type is Void because subclasses keep their
     * outcome in their own fields rather than passing it through AsyncTask's result.
     */
    public static class NetAsync<T, E> extends AsyncTask<Void, Void, Void> {

        protected INetCallback<E> callbackTemp;
        protected Call<T> call;
        protected String ownerString;

        public NetAsync(String ownerString, Call<T> call, INetCallback<E> callbackTemp) {
            this.call = call;
            this.ownerString = ownerString;
            this.callbackTemp = callbackTemp;
        }


        @Override
        protected Void doInBackground(Void... voids) {
            return null;
        }

        /**
         * Runs on THREAD_POOL_EXECUTOR so several requests can run at once, unlike plain
         * execute(), which uses AsyncTask's serial executor.
         */
        public void ex() {
            executeOnExecutor(THREAD_POOL_EXECUTOR);
        }
    }


    /**
     * Simulates a request without the network: it waits a random time, then hands the callback's
     * own doInBackground(null) result to onSuc. No owner check and no error path apply.
     */
    private <T> void doTestAsync(final INetCallback<List<T>> callbackTemp) {

        new NetTestAsync<Void, List<T>>(null, callbackTemp) {

            @Override
            protected List<T> doInBackground(Void... voids) {
                // 模拟网络访问延迟
                try {
                    double random = Math.random();
                    // Delay is 50 ms plus up to 9950 ms. For random = 0.5 it is 0.5 × 9950 + 50 =
                    // 5025 ms, and the range is 50 up to just under 10000 ms.
                    final long delayTiem = (long) (random * 9950L + 50);
                    Thread.sleep(delayTiem);
                } catch (InterruptedException e) {
                    // An interrupt only cuts the wait short; the fake result is still produced and
                    // delivered.
                    e.printStackTrace();
                }

                return callbackTemp.doInBackground(null);
            }

            @Override
            protected void onPostExecute(List<T> vs) {

                // Always reports success with whatever the callback built, including null.
                callbackTemp.onSuc(vs);
                callbackTemp.onEnd();
            }
        }.ex();
    }


    /**
     * Paging form of the simulated request, with the same random delay and the same unconditional
     * onSuc.
     */
    private <T> void doTestPageAsync(final INetCallback<NetResponseObjectArray<T>> callbackTemp) {

        new NetTestAsync<Void, NetResponseObjectArray<T>>(null, callbackTemp) {

            @Override
            protected NetResponseObjectArray<T> doInBackground(Void... voids) {
                // 模拟网络访问延迟
                try {
                    double random = Math.random();
                    final long delayTiem = (long) (random * 9950L + 50);
                    Thread.sleep(delayTiem);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                return callbackTemp.doInBackground(null);
            }

            @Override
            protected void onPostExecute(NetResponseObjectArray<T> vs) {
                super.onPostExecute(vs);
                callbackTemp.onSuc(vs);
                callbackTemp.onEnd();
            }
        }.ex();
    }

    /**
     * Single-object form of the simulated request. The callback's doInBackground(null) supplies
     * the object passed to onSuc.
     */
    private <T> void doTestObjAsync(final INetCallback<T> callbackTemp) {

        new NetTestAsync<Void, T>(null, callbackTemp) {

            @Override
            protected T doInBackground(Void... voids) {
                // 模拟网络访问延迟
                try {
                    double random = Math.random();
                    final long delayTiem = (long) (random * 9950L + 50);
                    Thread.sleep(delayTiem);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                return callbackTemp.doInBackground(null);
            }

            @Override
            protected void onPostExecute(T e) {
                super.onPostExecute(e);

                callbackTemp.onSuc(e);
                callbackTemp.onEnd();
            }
        }.ex();
    }

    /**
     * Base for the simulated tasks. Unlike NetAsync, its result type E is returned from
     * doInBackground and handed straight to onPostExecute. It holds no owner string, so no
     * lifecycle check is possible.
     */
    private static class NetTestAsync<T, E> extends AsyncTask<Void, Void, E> {

        protected INetCallback<E> callbackTemp;
        protected Call<T> call;

        public NetTestAsync(Call<T> call, INetCallback<E> callbackTemp) {
            this.call = call;
            this.callbackTemp = callbackTemp;
        }

        @Override
        protected E doInBackground(Void... voids) {
            return null;
        }

        public void ex() {
            executeOnExecutor(THREAD_POOL_EXECUTOR);
        }
    }
    // </editor-fold>


    // <editor-fold defaultstate="collapsed" desc="获取NetAdapterService ">

    private NetRetrofitInfs getLogNetAdapterService() {
        // Created on first use and then reused, so every log upload shares one proxy and one
        // OkHttpClient.
        if (logNetRetrofitInfs == null) {
            logNetRetrofitInfs = getLogRetrofitService(NetRetrofitInfs.class);
        }
        return logNetRetrofitInfs;
    }

    private <T> T getLogRetrofitService(Class<T> clz) {
        return getLogRetrofit().create(clz);
    }

    /**
     * Builds the log Retrofit client only once. Settings such as the logging level or logBaseUrl
     * are read at that first build, so later changes to FeatureFlags.enabled have no effect.
     */
    private Retrofit getLogRetrofit() {
        if (logRetrofit == null) {

            // Full request and response bodies are logged only when FeatureFlags.enabled is true;
            // otherwise the interceptor logs nothing.
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            //set loggingLevel
            HttpLoggingInterceptor.Level loggingLevel = FeatureFlags.enabled
                    ? HttpLoggingInterceptor.Level.BODY
                    : HttpLoggingInterceptor.Level.NONE;
            loggingInterceptor.setLevel(loggingLevel);

            // Read and write each time out after 30 seconds. A timeout surfaces as an exception
            // caught in doInBackground, giving msg "catch_error …" and netcode 32.
            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .addInterceptor(loggingInterceptor)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30,TimeUnit.SECONDS)
                    .build();

            // Retrofit uses the first converter that accepts a type, so Scalars handles String
            // bodies and Gson handles the JSON beans. The RxJava2 adapter lets service methods
            // also return RxJava types besides Call.
            logRetrofit = new Retrofit.Builder()
                    .client(okHttpClient)
                    .baseUrl(logBaseUrl)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return logRetrofit;
    }

    //</editor-fold>

    private void setPageResponse(INetCallback callback, Object object) {
        try {
            if (callback instanceof IPage) {
                ((IPage) callback).setPageResponse(object);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports the final request URL taken from the raw OkHttp response. Each missing link in the
     * chain, whether callback, response, raw, request or url, ends the method silently.
     */
    private void setRequestUrl(INetCallback callback, Response response) {
        if (callback == null || response == null) {
            return;
        }

        okhttp3.Response raw = response.raw();
        if (raw == null) {
            return;
        }

        Request request = raw.request();
        if (request == null) {
            return;
        }

        HttpUrl url = request.url();
        if (url == null) {
            return;
        }

        callback.setRequestUrl(url.toString());
    }

}
