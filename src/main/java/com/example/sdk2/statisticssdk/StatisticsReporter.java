/*
 * Collects device and app facts once in init, then sends user-activity log entries to a server
 * through one shared object. Each report method follows the same path. checkInitState decides
 * whether the required fields are set. The method then builds a map of common fields plus its own
 * arguments, wraps it under "logDetail" with an integer "type", converts it with DataUtils and
 * passes it to the Net2Utils adapter with an AbsNetCallBack. init must run first, or every report
 * returns false without sending. The shared statusMessage field holds the check result, then the
 * callback's outcome text, which onEnd logs.
 */
package com.example.sdk2.statisticssdk;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.example.sdk2.bean.LogBean;
import com.example.sdk2.http.utils.AbsNetCallBack;
import com.example.sdk2.http.utils.Net2Utils;
import com.example.sdk2.utils.DataUtils;
import com.example.sdk2.utils.GeneraLifeObser;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * All session data lives in instance fields that init fills and the report methods only read;
 * setNetType is the only other way to change one of them after init.
 */
public class StatisticsReporter {

    /**
     * 区县租户ID
     */
    private String areaId;
    /**
     * 设备ID
     */
    private String deviceId;
    /**
     * APP版本号
     */
    private String appVersion;
    /**
     * 渠道类型
     */
    private int channelType = 1;
    /**
     * 渠道名称
     */
    private String channelName;
    /**
     * APP启动唯一标识的编号
     */
    private String startNo;
    /**
     * 手机机型
     */
    private String phoneType;
    /**
     * 手机的系统版本
     */
    private String systemVersion;
    /**
     * 网络类型
     */
    private String netType;

    /**
     * Fixed platform label sent as "systemCode" in every report; nothing in the class ever changes
     * it.
     */
    private String systemCode  = "Android";


    /**
     * Public and non-final, so code outside the class can read or replace the object that
     * getInstance hands out; getInstance only builds a new one while this is null.
     */
    public static StatisticsReporter instance;

    /**
     * Public, so callers can also create instances apart from the one getInstance keeps; each new
     * instance starts with every session field null and channelType 1, and needs its own init
     * before its reports pass checkInitState.
     */
    public StatisticsReporter() {
        // Notifies GeneraLifeObser under the same "Statistics2Method" tag that every upload below
        // passes to addUserOperateLog, with the state value 2; this runs once per constructed
        // instance.
        GeneraLifeObser.changeLifeState("Statistics2Method", 2);
    }

    /**
     * The first call builds the object and stores it; later calls return the stored object. So
     * init on that object sets the data that every later report through getInstance uses.
     */
    public static StatisticsReporter getInstance(){
        // The null test is the only guard, so the object is created on the first call that finds
        // the field empty.
        if(instance == null){
        instance = new StatisticsReporter();
        }
        return instance;
    }

    /**
     * 初始化SDK
     *
     * @param areaId      区县租户ID
     * @param appVersion  APP版本号
     * @param netType     网络类型
     * @param channelName 渠道名称
     */
    public void init(Context context, String areaId, String appVersion, String netType, String channelName) {
        // areaId is stored as given. An empty or null value is not rejected here, but
        // checkInitState then fails and every later report returns false; the device ID that
        // follows comes from DeviceIdUtils and is checked the same way.
        this.areaId = areaId;
        //  默认直接获取设备ID
        this.deviceId = DeviceIdUtils.getDeviceUuid(context);

        // appVersion is the third value checkInitState requires. netType and channelName are not
        // checked, so they may stay null and are still sent in the maps.
        this.appVersion = appVersion;
        // netType can be replaced later through setNetType; channelName set on the next line has
        // no setter and keeps this value until init runs again.
        this.netType = netType;
        this.channelName = channelName;
        // startNo joins the current time in milliseconds and the device ID with an underscore; for
        // example, time 1000 and device ID "d1" give "1000_d1". It is computed only here, so start
        // and exit reports sent after one init carry the same value.
        this.startNo = System.currentTimeMillis() + "_" + deviceId;

        //  机型
        this.phoneType = Build.BRAND;
        //  系统版本号
        this.systemVersion = Build.VERSION.RELEASE;

        // This message is logged whatever values were passed; a missing field only shows up later,
        // when a report calls checkInitState.
        Log.d("STATISTICS_SDK", "---SDK初始化成功");
    }

    /**
     * 检查初始状态
     *
     * @return 未初始化成功时的提示信息，已成功初始化时为空字符串
     */
    private String checkInitState() {
        // Empty string means ready; any non-empty text means at least one required field is
        // missing.
        String ret = "";
        // TextUtils.isEmpty treats null and "" alike, so both an init that never ran and an init
        // given an empty areaId fail here.
        if (TextUtils.isEmpty(areaId)) {
            Log.d("STATISTICS_SDK", "---SDK 未初始化成功，区县租户ID为空");
            ret = "SDK 未初始化成功";
        }

        // Each check runs even when an earlier one has failed, so the log names every missing
        // field. The returned text stays the same single message, whichever field is missing.
        if (TextUtils.isEmpty(this.deviceId)) {
            Log.d("STATISTICS_SDK", "---SDK 未初始化成功，设备ID为空");
            ret = "SDK 未初始化成功";
        }

        // Only areaId, deviceId and appVersion are required; no other field affects the result.
        if (TextUtils.isEmpty(this.appVersion)) {
            Log.d("STATISTICS_SDK", "---SDK 未初始化成功，APP版本号为空");
            ret = "SDK 未初始化成功";
        }
        // Callers store this value in statusMessage as well as using it, so a passing check leaves
        // the shared status as "" until a callback sets it.
        return ret;
    }
    //-------------------------日志上传开始---------------------------------------------------

    /**
     * 最近一次初始状态检查或日志发送的提示信息
     */
    private String statusMessage;

    /**
     * 设置当前的网络类型
     *
     * @param netType 网络类型
     */
    public void setNetType(String netType) {
        // Reports sent after this call carry the new value. A report already built keeps the map
        // made at its own call, since each report builds a new map.
        this.netType = netType;
    }

    /**
     * app启动日志
     *
     * @param channelName 渠道名称
     * @return true 表示参数检测通过已发送上传日志请求，false 表示参数检测未通过或未能发送上传日志请求
     */
    public boolean reportAppStart(String channelName) {
        // The check result goes both into errCode and into the shared statusMessage; on a pass it
        // is "", which the callback below later replaces with its outcome text.
        String errCode = statusMessage = checkInitState();
        if (TextUtils.isEmpty(errCode)) {

            // The start log is the only report that sends phoneType and systemVersion, both taken
            // from Build in init.
            Map<String, Object> paramsMap = new HashMap<>();
            paramsMap.put("areaId", areaId);
            paramsMap.put("deviceId", deviceId);
            paramsMap.put("appVersion", appVersion);
            paramsMap.put("channelType", channelType);
            // startNo from init is sent here and in the exit log, so both carry the same value
            // until init runs again.
            paramsMap.put("startNo", startNo);
            // Uses the channelName argument, not the field that init stored, so the start log can
            // name a different channel from all the other reports.
            paramsMap.put("channelName", channelName);
            paramsMap.put("phoneType", phoneType);
            paramsMap.put("systemVersion", systemVersion);
            paramsMap.put("netType", netType);
            paramsMap.put("systemCode", systemCode);

            // The wrapper holds two keys: "type" 10 marks this kind of entry, and "logDetail"
            // holds the field map.
            Map<String, Object> object = new HashMap<>();
            object.put("type", 10);
            object.put("logDetail", paramsMap);
            // DataUtils turns the wrapper map into the OkHttp body handed to the adapter.
            RequestBody body = DataUtils.toRequestBody(object);

            // Passes the body to the adapter with the "Statistics2Method" tag and a callback typed
            // to LogBean; the method does not wait for the reply.
            Net2Utils.getNetAdapter().addUserOperateLog("Statistics2Method", body, new AbsNetCallBack(LogBean.class) {
                // A plain method of the anonymous class, not an override; it is reached only
                // through onSuc below.
                public void handleResponse(LogBean entity) {
                    statusMessage = "APP启动日志发送成功";
                }

                @Override
                public void onError(Throwable t, String errMsg, int code) {
                    // super.onError runs first so the base callback's own handling still happens
                    // before the failure text is stored.
                    super.onError(t, errMsg, code);
                    statusMessage = "APP启动日志发送失败:" + errMsg;
                }

                @Override
                public void onEnd() {
                    // Logs statusMessage as it stands when onEnd runs; because every report shares
                    // that field, a report started in the meantime may already have replaced the
                    // text.
                    super.onEnd();
                    Log.d("STATISTICS_SDK", "----" + statusMessage);
                }

                @Override
                public void onSuc(Object o) {
                    // Casts the untyped result to LogBean; the entity is not read, and only the
                    // fact of success is recorded.
                    handleResponse((LogBean) o);
                }
            });
            // true only means the request was passed on; the outcome of the upload is visible only
            // in the log, through statusMessage.
            return true;
        } else {
            // On a failed check no request is made; the missing-field text is logged and false is
            // returned.
            Log.d("STATISTICS_SDK", "----" + errCode);
            return false;
        }
    }

    /**
     * app退出日志
     *
     * @param startTime  启动时间
     * @param timeLength 使用时长
     * @return true 表示参数检测通过已发送上传日志请求，false 表示参数检测未通过或未能发送上传日志请求
     */
    public boolean reportAppExit(int startTime, int timeLength) {
        // Same check and shared-status handling as the start log; a failed check sends nothing.
        String errCode = statusMessage = checkInitState();
        if (TextUtils.isEmpty(errCode)) {

            // The exit log sends the stored channelName and startNo, plus the caller's startTime
            // and timeLength as ints, and omits phoneType and systemVersion.
            Map<String, Object> paramsMap = new HashMap<>();
            paramsMap.put("areaId", areaId);
            paramsMap.put("deviceId", deviceId);
            paramsMap.put("appVersion", appVersion);
            paramsMap.put("channelType", channelType);
            paramsMap.put("startNo", startNo);
            paramsMap.put("channelName", channelName);
            paramsMap.put("netType", netType);
            paramsMap.put("systemCode", systemCode);
            // startTime and timeLength are passed through unchanged; no range or unit check is
            // applied.
            paramsMap.put("startTime", startTime);
            paramsMap.put("timeLength", timeLength);

            Map<String, Object> object = new HashMap<>();
            // The entry is marked with type 11; the detail map differs from the start log only in
            // the fields listed above.
            object.put("type", 11);
            object.put("logDetail", paramsMap);
            RequestBody body = DataUtils.toRequestBody(object);

            // The callback flow is the same as in the start log; only the status texts name the
            // exit log.
            Net2Utils.getNetAdapter().addUserOperateLog("Statistics2Method", body, new AbsNetCallBack(LogBean.class) {
                public void handleResponse(LogBean entity) {
                    statusMessage = "APP退出日志发送成功";
                }

                @Override
                public void onError(Throwable t, String errMsg, int code) {
                    super.onError(t, errMsg, code);
                    // errMsg comes from the network layer and is appended after the fixed prefix,
                    // so the log shows both.
                    statusMessage = "APP退出日志发送失败:" + errMsg;
                }

                @Override
                public void onEnd() {
                    super.onEnd();
                    Log.d("STATISTICS_SDK", "----" + statusMessage);
                }

                @Override
                public void onSuc(Object o) {
                    handleResponse((LogBean) o);
                }
            });
            // true does not mean the exit log reached the server; any failure is only logged by
            // onEnd.
            return true;
        } else {
            Log.d("STATISTICS_SDK", "----" + errCode);
            return false;
        }
    }

    /**
     * app登录日志
     *
     * @param users       用户ID
     * @param operateType 操作类型（登入、登出）
     * @return true 表示参数检测通过已发送上传日志请求，false 表示参数检测未通过或未能发送上传日志请求
     */
    public boolean reportLogin(String users, int operateType) {
        // Runs the shared check; without a successful init the login or logout is not reported.
        String errCode = statusMessage = checkInitState();
        if (TextUtils.isEmpty(errCode)) {

            Map<String, Object> paramsMap = new HashMap<>();
            paramsMap.put("areaId", areaId);
            paramsMap.put("deviceId", deviceId);
            paramsMap.put("appVersion", appVersion);
            paramsMap.put("channelType", channelType);
            paramsMap.put("channelName", channelName);
            // operateType is sent as the caller's int, with no check of its value.
            paramsMap.put("operateType", operateType);
            paramsMap.put("netType", netType);
            paramsMap.put("systemCode", systemCode);
            // users is stored unchanged here, while the other user reports replace an empty or
            // null ID with "".
            paramsMap.put("userId", users);

            Map<String, Object> object = new HashMap<>();
            // The entry is marked with type 7; startNo is not sent.
            object.put("type", 7);
            object.put("logDetail", paramsMap);
            RequestBody body = DataUtils.toRequestBody(object);

            // The same callback pattern as the other reports; success and failure only change
            // statusMessage and the log.
            Net2Utils.getNetAdapter().addUserOperateLog("Statistics2Method", body, new AbsNetCallBack(LogBean.class) {
                public void handleResponse(LogBean entity) {
                    statusMessage = "APP登录日志发送成功";
                }

                @Override
                public void onError(Throwable t, String errMsg, int code) {
                    super.onError(t, errMsg, code);
                    statusMessage = "APP登录日志发送失败:" + errMsg;
                }

                @Override
                public void onEnd() {
                    super.onEnd();
                    Log.d("STATISTICS_SDK", "----" + statusMessage);
                }

                @Override
                public void onSuc(Object o) {
                    handleResponse((LogBean) o);
                }
            });
            // The request is handed over before this return, so the result cannot be seen by the
            // caller.
            return true;
        } else {
            Log.d("STATISTICS_SDK", "----" + errCode);
            return false;
        }
    }

    /**
     * 搜索日志
     *
     * @param users   用户ID
     * @param content 搜索内容
     * @return true 表示参数检测通过已发送上传日志请求，false 表示参数检测未通过或未能发送上传日志请求
     */
    public boolean reportSearch(String users, String content) {
        // Same shared check; a failed check leaves the missing-field text in statusMessage.
        String errCode = statusMessage = checkInitState();
        if (TextUtils.isEmpty(errCode)) {

            Map<String, Object> paramsMap = new HashMap<>();
            paramsMap.put("areaId", areaId);
            paramsMap.put("deviceId", deviceId);
            paramsMap.put("appVersion", appVersion);
            paramsMap.put("channelType", channelType);
            paramsMap.put("netType", netType);
            paramsMap.put("systemCode", systemCode);
            paramsMap.put("channelName", channelName);
            // The search text is sent as given, with no trimming or length limit.
            paramsMap.put("content", content);
            // A null or empty users becomes "", so the "userId" key always holds a string.
            paramsMap.put("userId", TextUtils.isEmpty(users) ? "" : users);

            Map<String, Object> object = new HashMap<>();
            // The entry is marked with type 8.
            object.put("type", 8);
            object.put("logDetail", paramsMap);
            RequestBody body = DataUtils.toRequestBody(object);

            Net2Utils.getNetAdapter().addUserOperateLog("Statistics2Method", body, new AbsNetCallBack(LogBean.class) {
                public void handleResponse(LogBean entity) {
                    statusMessage = "搜索日志发送成功";
                }

                @Override
                public void onError(Throwable t, String errMsg, int code) {
                    super.onError(t, errMsg, code);
                    // On failure the stored text keeps the error message from the network layer
                    // after the prefix.
                    statusMessage = "搜索日志发送失败:" + errMsg;
                }

                @Override
                public void onEnd() {
                    super.onEnd();
                    Log.d("STATISTICS_SDK", "----" + statusMessage);
                }

                @Override
                public void onSuc(Object o) {
                    handleResponse((LogBean) o);
                }
            });
            // true means only that the request was started.
            return true;
        } else {
            Log.d("STATISTICS_SDK", "----" + errCode);
            return false;
        }
    }

    /**
     * 频道播放心跳日志
     *
     * @param users           用户ID
     * @param sourceId        播放对象Id如直播id
     * @param sourceName      播放对象的名称
     * @param heartbeatLength 本次心跳时长
     * @param liveType        直播渠道
     * @return true 表示参数检测通过已发送上传日志请求，false 表示参数检测未通过或未能发送上传日志请求
     */
    public boolean reportLiveHeartbeat(String users, String sourceId, String sourceName, int heartbeatLength, int liveType) {
        // Same shared check as every report; nothing is queued when it fails.
        String errCode = statusMessage = checkInitState();
        if (TextUtils.isEmpty(errCode)) {

            Map<String, Object> paramsMap = new HashMap<>();
            paramsMap.put("areaId", areaId);
            paramsMap.put("deviceId", deviceId);
            paramsMap.put("appVersion", appVersion);
            paramsMap.put("channelType", channelType);
            paramsMap.put("netType", netType);
            paramsMap.put("systemCode", systemCode);
            paramsMap.put("sourceId", sourceId);
            paramsMap.put("sourceName", sourceName);
            // heartbeatLength is the caller's value for this one heartbeat; the class keeps no
            // running total, so each call reports a single interval.
            paramsMap.put("heartbeatLength", heartbeatLength);
            paramsMap.put("channelName", channelName);
            // liveType is passed through as an int, with no check of its value.
            paramsMap.put("liveType", liveType);
            paramsMap.put("userId", TextUtils.isEmpty(users) ? "" : users);

            Map<String, Object> object = new HashMap<>();
            // The entry is marked with type 6, which reportActivityLiveHeartbeat also uses.
            object.put("type", 6);
            object.put("logDetail", paramsMap);
            RequestBody body = DataUtils.toRequestBody(object);

            Net2Utils.getNetAdapter().addUserOperateLog("Statistics2Method", body, new AbsNetCallBack(LogBean.class) {
                public void handleResponse(LogBean entity) {
                    statusMessage = "频道播放心跳日志发送成功";
                }

                @Override
                public void onError(Throwable t, String errMsg, int code) {
                    super.onError(t, errMsg, code);
                    statusMessage = "频道播放心跳日志发送失败:" + errMsg;
                }

                @Override
                public void onEnd() {
                    super.onEnd();
                    // The log line shows whichever outcome text was stored last.
                    Log.d("STATISTICS_SDK", "----" + statusMessage);
                }

                @Override
                public void onSuc(Object o) {
                    handleResponse((LogBean) o);
                }
            });
            return true;
        } else {
            Log.d("STATISTICS_SDK", "----" + errCode);
            return false;
        }
    }

    /**
     * 活动直播播放心跳日志
     *
     * @param users           用户ID
     * @param sourceId        播放对象Id如直播id
     * @param sourceName      播放对象的名称
     * @param heartbeatLength 本次心跳时长
     * @param liveType        直播渠道
     * @return true 表示参数检测通过已发送上传日志请求，false 表示参数检测未通过或未能发送上传日志请求
     */
    public boolean reportActivityLiveHeartbeat(String users, String sourceId, String sourceName, int heartbeatLength, int liveType) {
        // Runs the same check as the channel heartbeat.
        String errCode = statusMessage = checkInitState();
        if (TextUtils.isEmpty(errCode)) {

            Map<String, Object> paramsMap = new HashMap<>();
            paramsMap.put("areaId", areaId);
            paramsMap.put("deviceId", deviceId);
            paramsMap.put("appVersion", appVersion);
            paramsMap.put("channelType", channelType);
            paramsMap.put("channelName", channelName);
            paramsMap.put("netType", netType);
            paramsMap.put("systemCode", systemCode);
            // The detail keys match reportLiveHeartbeat exactly; only their order in the code
            // differs, which has no effect on a HashMap.
            paramsMap.put("liveType", liveType);
            paramsMap.put("sourceId", sourceId);
            paramsMap.put("sourceName", sourceName);
            paramsMap.put("heartbeatLength", heartbeatLength);
            paramsMap.put("userId", TextUtils.isEmpty(users) ? "" : users);

            Map<String, Object> object = new HashMap<>();
            // The entry is marked with the same type 6 as the channel heartbeat, so on the wire
            // the two reports differ only in the values passed. Only the logged status text tells
            // them apart locally.
            object.put("type", 6);
            object.put("logDetail", paramsMap);
            RequestBody body = DataUtils.toRequestBody(object);

            Net2Utils.getNetAdapter().addUserOperateLog("Statistics2Method", body, new AbsNetCallBack(LogBean.class) {
                public void handleResponse(LogBean entity) {
                    // This text is the only place where this report differs from the channel
                    // heartbeat.
                    statusMessage = "活动直播播放心跳日志发送成功";
                }

                @Override
                public void onError(Throwable t, String errMsg, int code) {
                    super.onError(t, errMsg, code);
                    statusMessage = "活动直播播放心跳日志发送失败:" + errMsg;
                }

                @Override
                public void onEnd() {
                    super.onEnd();
                    Log.d("STATISTICS_SDK", "----" + statusMessage);
                }

                @Override
                public void onSuc(Object o) {
                    handleResponse((LogBean) o);
                }
            });
            return true;
        } else {
            Log.d("STATISTICS_SDK", "----" + errCode);
            return false;
        }
    }

    /**
     * 访问日志
     *
     * @param users         用户ID
     * @param sourceId      访问对象Id
     * @param sourceName    访问对象名称
     * @param timeLength    访问时长
     * @param operateType   操作类型
     * @param isHome        是否来自主页
     * @param action        功能名称
     * @return true 表示参数检测通过已发送上传日志请求，false 表示参数检测未通过或未能发送上传日志请求
     */
    public boolean reportPageVisit(String users, String sourceId, String sourceName, int timeLength, int operateType, int isHome, String action) {
        // Same shared check as every report.
        String errCode = statusMessage = checkInitState();
        if (TextUtils.isEmpty(errCode)) {

            Map<String, Object> paramsMap = new HashMap<>();
            paramsMap.put("areaId", areaId);
            paramsMap.put("deviceId", deviceId);
            paramsMap.put("appVersion", appVersion);
            paramsMap.put("channelType", channelType);
            paramsMap.put("netType", netType);
            // action is sent as the given String; a null action is put into the map as null.
            paramsMap.put("action", action);
            paramsMap.put("systemCode", systemCode);
            paramsMap.put("channelName", channelName);
            paramsMap.put("sourceId", sourceId);
            paramsMap.put("sourceName", sourceName);
            paramsMap.put("timeLength", timeLength);
            // isHome and operateType are ints passed through as given; no range is checked.
            paramsMap.put("isHome", isHome);
            paramsMap.put("operateType", operateType);
            paramsMap.put("userId", TextUtils.isEmpty(users) ? "" : users);

            Map<String, Object> object = new HashMap<>();
            // The entry is marked with type 14.
            object.put("type", 14);
            object.put("logDetail", paramsMap);
            RequestBody body = DataUtils.toRequestBody(object);

            Net2Utils.getNetAdapter().addUserOperateLog("Statistics2Method", body, new AbsNetCallBack(LogBean.class) {
                public void handleResponse(LogBean entity) {
                    statusMessage = "页面访问数据发送成功";
                }

                @Override
                public void onError(Throwable t, String errMsg, int code) {
                    super.onError(t, errMsg, code);
                    statusMessage = "页面访问数据发送失败:" + errMsg;
                }

                @Override
                public void onEnd() {
                    super.onEnd();
                    Log.d("STATISTICS_SDK", "----" + statusMessage);
                }

                @Override
                public void onSuc(Object o) {
                    handleResponse((LogBean) o);
                }
            });
            // The page-visit request has been handed off; its outcome reaches only the log.
            return true;
        } else {
            Log.d("STATISTICS_SDK", "----" + errCode);
            return false;
        }
    }

    /**
     * 分享日志
     *
     * @param users      用户ID
     * @param sourceId   分享对象ID
     * @param sourceName 分享对象名称
     * @param channelId  分享渠道
     * @param sourceType 分享对象类型
     * @return true 表示参数检测通过已发送上传日志请求，false 表示参数检测未通过或未能发送上传日志请求
     */
    public boolean reportShare(String users, String sourceId, String sourceName, int channelId, String sourceType) {
        // Same shared check; a failed check returns false without sending.
        String errCode = statusMessage = checkInitState();
        if (TextUtils.isEmpty(errCode)) {

            Map<String, Object> paramsMap = new HashMap<>();
            paramsMap.put("areaId", areaId);
            paramsMap.put("deviceId", deviceId);
            paramsMap.put("appVersion", appVersion);
            paramsMap.put("channelType", channelType);
            paramsMap.put("netType", netType);
            paramsMap.put("systemCode", systemCode);
            paramsMap.put("sourceId", sourceId);
            paramsMap.put("channelName", channelName);
            // sourceType is a String here, as in the favorite, like, comment and function-visit
            // reports.
            paramsMap.put("sourceType", sourceType);
            paramsMap.put("sourceName", sourceName);
            // channelId is an int here but a String in reportFunctionVisit, so the same key can
            // carry either type depending on the method.
            paramsMap.put("channelId", channelId);
            paramsMap.put("userId", TextUtils.isEmpty(users) ? "" : users);

            Map<String, Object> object = new HashMap<>();
            // The entry is marked with type 4.
            object.put("type", 4);
            object.put("logDetail", paramsMap);
            RequestBody body = DataUtils.toRequestBody(object);

            Net2Utils.getNetAdapter().addUserOperateLog("Statistics2Method", body, new AbsNetCallBack(LogBean.class) {
                public void handleResponse(LogBean entity) {
                    statusMessage = "分享日志发送成功";
                }

                @Override
                public void onError(Throwable t, String errMsg, int code) {
                    super.onError(t, errMsg, code);
                    statusMessage = "分享日志发送失败:" + errMsg;
                }

                @Override
                public void onEnd() {
                    super.onEnd();
                    Log.d("STATISTICS_SDK", "----" + statusMessage);
                }

                @Override
                public void onSuc(Object o) {
                    handleResponse((LogBean) o);
                }
            });
            // Returns once the request is handed off, not when it finishes.
            return true;
        } else {
            Log.d("STATISTICS_SDK", "----" + errCode);
            return false;
        }

    }

    /**
     * 新闻点播（视频）播放日志
     *
     * @param users         用户ID
     * @param sourceId      播放对象Id
     * @param sourceName    播放对象名称
     * @param contentLength 播放时长
     * @param isComplete    是否看完
     * @return true 表示参数检测通过已发送上传日志请求，false 表示参数检测未通过或未能发送上传日志请求
     */
    public boolean reportNewsPlay(String users, String sourceId, String sourceName, int contentLength, boolean isComplete) {
        // Same shared check as every report.
        String errCode = statusMessage = checkInitState();
        if (TextUtils.isEmpty(errCode)) {

            Map<String, Object> paramsMap = new HashMap<>();
            paramsMap.put("areaId", areaId);
            paramsMap.put("deviceId", deviceId);
            paramsMap.put("appVersion", appVersion);
            paramsMap.put("channelType", channelType);
            paramsMap.put("netType", netType);
            paramsMap.put("systemCode", systemCode);
            paramsMap.put("sourceId", sourceId);
            paramsMap.put("sourceName", sourceName);
            paramsMap.put("channelName", channelName);
            // contentLength is the caller's play length, passed through as an int without checks.
            paramsMap.put("contentLength", contentLength);
            // isComplete is put in as a boolean, while other reports use ints for their flags.
            paramsMap.put("isComplete", isComplete);
            paramsMap.put("userId", TextUtils.isEmpty(users) ? "" : users);

            Map<String, Object> object = new HashMap<>();
            // The entry is marked with type 9.
            object.put("type", 9);
            object.put("logDetail", paramsMap);
            RequestBody body = DataUtils.toRequestBody(object);

            Net2Utils.getNetAdapter().addUserOperateLog("Statistics2Method", body, new AbsNetCallBack(LogBean.class) {
                public void handleResponse(LogBean entity) {
                    statusMessage = "新闻点播（视频）播放日志发送成功";
                }

                @Override
                public void onError(Throwable t, String errMsg, int code) {
                    super.onError(t, errMsg, code);
                    statusMessage = "新闻点播（视频）播放日志发送失败:" + errMsg;
                }

                @Override
                public void onEnd() {
                    super.onEnd();
                    Log.d("STATISTICS_SDK", "----" + statusMessage);
                }

                @Override
                public void onSuc(Object o) {
                    handleResponse((LogBean) o);
                }
            });
            // true only confirms the request was started.
            return true;
        } else {
            Log.d("STATISTICS_SDK", "----" + errCode);
            return false;
        }
    }


    /**
     * 功能页面访问日志
     *
     * @param users         用户ID
     * @param sourceId      访问对象Id
     * @param sourceName    访问对象名称
     * @param sourceTag     来源标签
     * @param action        功能操作
     * @param channelId     分享渠道
     * @param timeLength    访问时长
     * @param sourceType    访问对象类型
     * @return true 表示参数检测通过已发送上传日志请求，false 表示参数检测未通过或未能发送上传日志请求
     */
    public boolean reportFunctionVisit(String users, String sourceId, String sourceName, String sourceTag, String action, String channelId, int timeLength, String sourceType) {
        // Same shared check as every report.
        String errCode = statusMessage = checkInitState();
        if (TextUtils.isEmpty(errCode)) {

            Map<String, Object> paramsMap = new HashMap<>();
            paramsMap.put("areaId", areaId);
            paramsMap.put("deviceId", deviceId);
            paramsMap.put("appVersion", appVersion);
            paramsMap.put("channelType", channelType);
            paramsMap.put("netType", netType);
            paramsMap.put("systemCode", systemCode);
            paramsMap.put("sourceType", sourceType);
            paramsMap.put("sourceId", sourceId);
            paramsMap.put("sourceName", sourceName);
            paramsMap.put("channelName", channelName);
            // sourceTag and action are sent as given Strings; null values stay null in the map.
            paramsMap.put("sourceTag", sourceTag);
            paramsMap.put("action", action);
            // channelId arrives as a String in this report, unlike reportShare.
            paramsMap.put("channelId", channelId);
            paramsMap.put("timeLength", timeLength);
            paramsMap.put("userId", TextUtils.isEmpty(users) ? "" : users);

            Map<String, Object> object = new HashMap<>();
            // The entry is marked with type 1.
            object.put("type", 1);
            object.put("logDetail", paramsMap);
            RequestBody body = DataUtils.toRequestBody(object);

            Net2Utils.getNetAdapter().addUserOperateLog("Statistics2Method", body, new AbsNetCallBack(LogBean.class) {
                public void handleResponse(LogBean entity) {
                    statusMessage = "功能页面访问日志发送成功";
                }

                @Override
                public void onError(Throwable t, String errMsg, int code) {
                    super.onError(t, errMsg, code);
                    statusMessage = "功能页面访问日志发送失败:" + errMsg;
                }

                @Override
                public void onEnd() {
                    super.onEnd();
                    Log.d("STATISTICS_SDK", "----" + statusMessage);
                }

                @Override
                public void onSuc(Object o) {
                    handleResponse((LogBean) o);
                }
            });
            // As elsewhere, success here does not confirm delivery.
            return true;
        } else {
            Log.d("STATISTICS_SDK", "----" + errCode);
            return false;
        }
    }

    /**
     * 爆料日志
     *
     * @param users         用户ID
     * @param sourceId      爆料对象Id
     * @param sourceContent 爆料对象内容
     * @param blTitle       爆料对象标题
     * @return true 表示参数检测通过已发送上传日志请求，false 表示参数检测未通过或未能发送上传日志请求
     */
    public boolean reportExplosion(String users, String sourceId, String sourceContent, String blTitle) {
        // Same shared check as every report.
        String errCode = statusMessage = checkInitState();
        if (TextUtils.isEmpty(errCode)) {

            Map<String, Object> paramsMap = new HashMap<>();
            paramsMap.put("areaId", areaId);
            paramsMap.put("deviceId", deviceId);
            paramsMap.put("appVersion", appVersion);
            paramsMap.put("channelName", channelName);
            paramsMap.put("channelType", channelType);
            paramsMap.put("netType", netType);
            paramsMap.put("systemCode", systemCode);
            // blTitle and sourceContent are the text fields of this report; no sourceName is sent.
            paramsMap.put("blTitle", blTitle);
            paramsMap.put("sourceId", sourceId);
            paramsMap.put("sourceContent", sourceContent);
            paramsMap.put("userId", TextUtils.isEmpty(users) ? "" : users);

            Map<String, Object> object = new HashMap<>();
            // The entry is marked with type 12.
            object.put("type", 12);
            object.put("logDetail", paramsMap);
            RequestBody body = DataUtils.toRequestBody(object);

            Net2Utils.getNetAdapter().addUserOperateLog("Statistics2Method", body, new AbsNetCallBack(LogBean.class) {
                public void handleResponse(LogBean entity) {
                    statusMessage = "爆料日志发送成功";
                }

                @Override
                public void onError(Throwable t, String errMsg, int code) {
                    super.onError(t, errMsg, code);
                    statusMessage = "爆料日志发送失败:" + errMsg;
                }

                @Override
                public void onEnd() {
                    super.onEnd();
                    Log.d("STATISTICS_SDK", "----" + statusMessage);
                }

                @Override
                public void onSuc(Object o) {
                    handleResponse((LogBean) o);
                }
            });
            // The request is started; the outcome shows only in the log.
            return true;
        } else {
            Log.d("STATISTICS_SDK", "----" + errCode);
            return false;
        }
    }

    /**
     * 收藏
     *
     * @param users         用户ID
     * @param sourceId      收藏对象Id
     * @param sourceName    收藏对象名称
     * @param sourceType    收藏对象类型
     * @param operationType 收藏操作类型
     * @return true 表示参数检测通过已发送上传日志请求，false 表示参数检测未通过或未能发送上传日志请求
     */
    public boolean reportFavorite(String users, String sourceId, String sourceName, String sourceType, boolean operationType) {
        // Same shared check as every report.
        String errCode = statusMessage = checkInitState();
        if (TextUtils.isEmpty(errCode)) {

            Map<String, Object> paramsMap = new HashMap<>();
            paramsMap.put("areaId", areaId);
            paramsMap.put("deviceId", deviceId);
            paramsMap.put("appVersion", appVersion);
            paramsMap.put("channelType", channelType);
            paramsMap.put("netType", netType);
            paramsMap.put("systemCode", systemCode);
            // operationType is a boolean here, while reportLike sends an int under the same key.
            paramsMap.put("operationType", operationType);
            paramsMap.put("channelName", channelName);
            paramsMap.put("sourceId", sourceId);
            paramsMap.put("sourceName", sourceName);
            paramsMap.put("sourceType", sourceType);
            paramsMap.put("userId", TextUtils.isEmpty(users) ? "" : users);

            Map<String, Object> object = new HashMap<>();
            // The entry is marked with type 2.
            object.put("type", 2);
            object.put("logDetail", paramsMap);
            RequestBody body = DataUtils.toRequestBody(object);

            Net2Utils.getNetAdapter().addUserOperateLog("Statistics2Method", body, new AbsNetCallBack(LogBean.class) {
                public void handleResponse(LogBean entity) {
                    statusMessage = "新闻、直播等页面收藏日志发送成功";
                }

                @Override
                public void onError(Throwable t, String errMsg, int code) {
                    super.onError(t, errMsg, code);
                    statusMessage = "新闻、直播等页面收藏日志发送失败:" + errMsg;
                }

                @Override
                public void onEnd() {
                    super.onEnd();
                    Log.d("STATISTICS_SDK", "----" + statusMessage);
                }

                @Override
                public void onSuc(Object o) {
                    handleResponse((LogBean) o);
                }
            });
            // true only confirms the request was started.
            return true;
        } else {
            Log.d("STATISTICS_SDK", "----" + errCode);
            return false;
        }

    }

    /**
     * 点赞日志
     *
     * @param users         用户ID
     * @param sourceId      点赞对象Id
     * @param sourceName    点赞对象名称
     * @param operationType 点赞类型
     * @param sourceType    点赞对象类型
     * @return true 表示参数检测通过已发送上传日志请求，false 表示参数检测未通过或未能发送上传日志请求
     */
    public boolean reportLike(String users, String sourceId, String sourceName, int operationType, String sourceType) {
        // Same shared check as every report.
        String errCode = statusMessage = checkInitState();
        if (TextUtils.isEmpty(errCode)) {

            Map<String, Object> paramsMap = new HashMap<>();
            paramsMap.put("areaId", areaId);
            paramsMap.put("deviceId", deviceId);
            paramsMap.put("appVersion", appVersion);
            paramsMap.put("channelType", channelType);
            paramsMap.put("channelName", channelName);
            paramsMap.put("netType", netType);
            paramsMap.put("systemCode", systemCode);
            paramsMap.put("sourceId", sourceId);
            paramsMap.put("sourceName", sourceName);
            // operationType is the caller's int, sent without checks.
            paramsMap.put("operationType", operationType);
            paramsMap.put("sourceType", sourceType);
            paramsMap.put("userId", TextUtils.isEmpty(users) ? "" : users);

            Map<String, Object> object = new HashMap<>();
            // The entry is marked with type 5.
            object.put("type", 5);
            object.put("logDetail", paramsMap);
            RequestBody body = DataUtils.toRequestBody(object);

            Net2Utils.getNetAdapter().addUserOperateLog("Statistics2Method", body, new AbsNetCallBack(LogBean.class) {
                public void handleResponse(LogBean entity) {
                    statusMessage = "点赞日志发送成功";
                }

                @Override
                public void onError(Throwable t, String errMsg, int code) {
                    super.onError(t, errMsg, code);
                    statusMessage = "点赞日志发送失败:" + errMsg;
                }

                @Override
                public void onEnd() {
                    super.onEnd();
                    Log.d("STATISTICS_SDK", "----" + statusMessage);
                }

                @Override
                public void onSuc(Object o) {
                    handleResponse((LogBean) o);
                }
            });
            // true only confirms the request was started.
            return true;
        } else {
            Log.d("STATISTICS_SDK", "----" + errCode);
            return false;
        }
    }

    /**
     * 评论日志
     *
     * @param users         用户ID
     * @param sourceId      评论对象Id
     * @param sourceName    评论对象名称
     * @param commentDetail 评论内容
     * @param sourceType    评论对象类型
     * @return true 表示参数检测通过已发送上传日志请求，false 表示参数检测未通过或未能发送上传日志请求
     */
    public boolean reportComment(String users, String sourceId, String sourceName, String commentDetail, String sourceType) {
        // Same shared check as every report.
        String errCode = statusMessage = checkInitState();
        if (TextUtils.isEmpty(errCode)) {

            Map<String, Object> paramsMap = new HashMap<>();
            paramsMap.put("areaId", areaId);
            paramsMap.put("deviceId", deviceId);
            paramsMap.put("appVersion", appVersion);
            paramsMap.put("channelType", channelType);
            paramsMap.put("netType", netType);
            paramsMap.put("systemCode", systemCode);
            paramsMap.put("sourceId", sourceId);
            paramsMap.put("sourceName", sourceName);
            paramsMap.put("sourceType", sourceType);
            paramsMap.put("channelName", channelName);
            // commentDetail is sent as given; no length limit is applied before upload.
            paramsMap.put("commentDetail", commentDetail);
            paramsMap.put("userId", TextUtils.isEmpty(users) ? "" : users);

            Map<String, Object> object = new HashMap<>();
            // The entry is marked with type 3.
            object.put("type", 3);
            object.put("logDetail", paramsMap);
            RequestBody body = DataUtils.toRequestBody(object);

            Net2Utils.getNetAdapter().addUserOperateLog("Statistics2Method", body, new AbsNetCallBack(LogBean.class) {
                public void handleResponse(LogBean entity) {
                    statusMessage = "评论日志发送成功";
                }

                @Override
                public void onError(Throwable t, String errMsg, int code) {
                    super.onError(t, errMsg, code);
                    statusMessage = "评论日志发送失败:" + errMsg;
                }

                @Override
                public void onEnd() {
                    super.onEnd();
                    Log.d("STATISTICS_SDK", "----" + statusMessage);
                }

                @Override
                public void onSuc(Object o) {
                    handleResponse((LogBean) o);
                }
            });
            // The comment request is handed off and its result appears only through the log.
            return true;
        } else {
            Log.d("STATISTICS_SDK", "----" + errCode);
            return false;
        }
    }
}
