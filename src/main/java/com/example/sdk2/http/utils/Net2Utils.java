/*
 * Process-wide facade over the network layer. getInstance lazily creates one instance wrapping a
 * RetrofitNetServer, and later calls reuse it. get, post and the context methods forward to that
 * server. The same object is exposed as an INetAdapter only if it implements that interface;
 * otherwise getNetAdapter returns null. GetNetype is a standalone helper that classifies the
 * current connection.
 */
package com.example.sdk2.http.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.example.sdk2.http.bean.Params;
import com.example.sdk2.http.retrofit.RetrofitNetServer;

public class Net2Utils implements NetServer {
    private NetServer netServerImpl;
    private INetAdapter netAdapter;

    private Net2Utils(NetServer retrofitNetServer) {
        netServerImpl = retrofitNetServer;
        if (retrofitNetServer instanceof INetAdapter) {
            netAdapter = (INetAdapter) retrofitNetServer;
        }
    }

    /**
     * The first call builds the instance; later calls return the same object.
     */
    public static Net2Utils getInstance() {
        if (instance == null) {
            instance = new Net2Utils(new RetrofitNetServer());
        }
        return instance;
    }

    public NetServer getNetServerImpl() {
        // Reads through the singleton rather than this, which gives the same result when this is
        // the singleton.
        return getInstance().netServerImpl;
    }

    public static INetAdapter getNetAdapter() {
        return getInstance().netAdapter;
    }

    private static Net2Utils instance;

    @Override
    public void setContext(Context con) {
        netServerImpl.setContext(con);
    }

    @Override
    public boolean hasSetContext() {
        return netServerImpl.hasSetContext();
    }

    /**
     * 返回：-1：无网络或其他类型
     * 1：WIFI连接
     * 2：移动数据连接
     * 3：CMNET连接
     */
    public static int GetNetype(Context context) {
        // Stays -1 when there is no active network or its type is neither mobile nor Wi-Fi.
        int netType = -1;
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.
                CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo == null) {
            return netType;
        }
        int nType = networkInfo.getType();
        if (nType == ConnectivityManager.TYPE_MOBILE) {
            String extraInfo = networkInfo.getExtraInfo();
            // Case-insensitive: mobile with extraInfo "CMNET" gives 3, mobile with null or other
            // extraInfo gives 2.
            if (extraInfo != null && extraInfo.toLowerCase().equals("cmnet")) {
                netType = 3;
            } else {
                netType = 2;
            }
        } else if (nType == ConnectivityManager.TYPE_WIFI) {
            netType = 1;
        }
        return netType;
    }

    @Override
    public <T> void get(String url, INetCallback<T> callback) {
        netServerImpl.get(url, callback);

    }

    @Override
    public <T> void post(String url, Params params, INetCallback<T> callback) {
        netServerImpl.post(url, params, callback);

    }
}
