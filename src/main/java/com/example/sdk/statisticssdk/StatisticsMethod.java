/*
 * Builds user-activity log records and posts them to a backend through Net2Utils'
 * addUserOperateLog call. initSDK must run first. It stores tenant, device, app version, IP and
 * network type, stamps a start number, and reads the phone brand and OS release. Every log method
 * then calls isInit; if areaId, deviceId or appVersion is empty, it logs the reason and returns
 * false without sending. Otherwise it fills a logDetail map from the stored fields and its own
 * arguments, wraps it with a numeric type code, converts it with DataUtils.toRequestBody and sends
 * it. An anonymous AbsNetCallBack writes the outcome into the shared result field and logs it in
 * onEnd.
 */
package com.example.sdk.statisticssdk;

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
 * 目的：向后台发送APP使用统计信息
 */

public class StatisticsMethod {
    /**
     * Log tag used by every Log.d call in this class, including the init-check messages and the
     * callback outcomes.
     */
    public final static String TAG = "TRACKERSDK";
    //标识调用方
    private static final String owner = "StatisticsMethod";
    /**
     * Sent as channelType in every log record; it starts at 1 and nothing in this class reassigns
     * it, so each record carries 1.
     */
    private int channelType = 1;//渠道类型

    /**
     * Holds the object handed out by getInstance; it is public and non-final, so assigning it
     * directly changes what later getInstance calls return.
     */
    public static StatisticsMethod instance;

    /**
     * Creates the object on the first call, while instance is null, and returns that same object
     * afterwards. The constructor is also public, so an object made with new keeps its own initSDK
     * fields, separate from the singleton's.
     */
    public static StatisticsMethod getInstance() {
        if (instance == null)
            instance = new StatisticsMethod();
        return instance;
    }

    /**
     * Runs on each construction, including the one getInstance triggers, and reports the owner tag
     * to GeneraLifeObser with state 2 before any SDK field is set.
     */
    public StatisticsMethod() {
        //标识存在状态
        GeneraLifeObser.changeLifeState(owner, 2);

    }

    //*********************SDK 初始信息*******************************

    private String areaId;
    /**
     * These fields stay null until initSDK assigns them; isInit checks only areaId, deviceId and
     * appVersion, so ip, netType and the rest may still be null when a record is built.
     */
    private String deviceId;
    private String appVersion;
    private String ip;
    private String netType;
    /**
     * Start number for the current initialisation; only appStart and appStop put it into their
     * records.
     */
    private String startNo;
    private String phoneType;   //手机品牌   Build.BRAND
    private String systemVersion;   //系统版本  Build.VERSION.RELEASE

    /**
     * SDK初始化
     *
     * @param areaId     所属租户id
     * @param deviceId   设备唯一id
     * @param appVersion app版本号
     * @param ip         用户IP
     * @param netType    用户当前网络类型
     */
    public void initSDK(String areaId, String deviceId, String appVersion, String ip, String netType) {
        // Arguments are stored as given, with no validation; an empty areaId, deviceId or
        // appVersion is only caught later by isInit, and a second initSDK call overwrites every
        // field.
        this.areaId = areaId;
        this.deviceId = deviceId;
        this.appVersion = appVersion;
        this.ip = ip;
        this.netType = netType;
        // Built from the current epoch milliseconds and the device id, e.g. 1000 and d1 give
        // 1000_d1; it stays fixed until initSDK runs again, so appStart and appStop records sent
        // in between carry the same value.
        this.startNo = System.currentTimeMillis() + "_" + deviceId;
        // Brand and OS release are read from android.os.Build here rather than passed in by the
        // caller.
        this.phoneType = Build.BRAND;
        this.systemVersion = Build.VERSION.RELEASE;
        // This success line is logged unconditionally, even when some arguments are empty and
        // every later log call will be refused.
        Log.d(TAG, "---SDK初始化成功");
    }

    /**
     * Single status string shared by all log methods and their callbacks. Each method first sets
     * it to the isInit result, then its callback replaces it with a success or failure text that
     * onEnd prints.
     */
    private String result;

    /**
     * APP启动日志
     *
     * @param channelName 应用商店来源  也就是APP下载渠道
     * @param location    GPS定位地址
     * @return 是否有效
     */
    public boolean appStart(String channelName, String location) {
        // An empty string means areaId, deviceId and appVersion are all set; any other value is
        // the not-initialised message and sends control to the else branch.
        result = isInit();
        if (TextUtils.isEmpty(result)) {
            // appStart sends the fullest record: the stored device fields plus startNo, phoneType,
            // systemVersion, netType, and the caller's channelName and location.
            Map<String, Object> logDetail = new HashMap<>();
            // areaId, deviceId and appVersion are known non-empty at this point; the other stored
            // fields are put even if they are still null.
            logDetail.put("areaId", areaId);
            logDetail.put("deviceId", deviceId);
            logDetail.put("appVersion", appVersion);
            logDetail.put("channelType", channelType);
            logDetail.put("startNo", startNo);
            logDetail.put("channelName", channelName);
            logDetail.put("phoneType", phoneType);
            logDetail.put("location", location);
            logDetail.put("systemVersion", systemVersion);
            logDetail.put("ip", ip);
            logDetail.put("netType", netType);

            // logDetail is nested as one value of the outer map, not merged into it.
            Map<String, Object> mapParam = new HashMap<>();
            // Type code 10 marks an app start; the outer map carries only this code and the nested
            // logDetail map.
            mapParam.put("type", 10);
            mapParam.put("logDetail", logDetail);

            // The whole outer map, with the nested logDetail, goes to DataUtils.toRequestBody to
            // become the request body passed along with the owner tag.
            RequestBody requestBody = DataUtils.toRequestBody(mapParam);
            //网络请求
            Net2Utils.getNetAdapter().addUserOperateLog(owner, requestBody, new AbsNetCallBack<LogBean>(LogBean.class) {
                // The callback is built with LogBean.class as its response type; onSuc and onError
                // only set result, and onEnd prints it.
                @Override
                public void onSuc(LogBean data) {
                    // The returned LogBean is not read; success is recorded as a fixed text.
                    result = "APP启动日志发送成功";
                }

                @Override
                public void onError(Throwable ex, String errMsg, int errCode) {
                    // The base class's onError runs first, then result gets the failure text with
                    // errMsg appended after the colon, e.g. an errMsg of timeout ends the text
                    // with :timeout.
                    super.onError(ex, errMsg, errCode);
                    result = "APP启动日志发送失败:" + errMsg;
                }

                @Override
                public void onEnd() {
                    // Logs whatever result holds at this point, which is the text written by onSuc
                    // or onError.
                    super.onEnd();
                    Log.d(TAG, "----" + result);
                }
            });
        } else {
            // result still holds the isInit message here, so the refusal is logged and no request
            // is made.
            Log.d(TAG, "----" + result);
            return false;
        }
        // true means only that the request was handed to addUserOperateLog; the send outcome
        // arrives through the callback and never changes this return value.
        return true;
    }

    /**
     * APP退出日志
     *
     * @return 是否有效
     */
    public boolean appStop() {
        result = isInit();
        if (TextUtils.isEmpty(result)) {
            // The stop record is a subset of the start record, with no phone, location, system or
            // network fields. It carries the same startNo as the preceding appStart when initSDK
            // was not called in between.
            Map<String, Object> logDetail = new HashMap<>();
            logDetail.put("areaId", areaId);
            logDetail.put("deviceId", deviceId);
            logDetail.put("appVersion", appVersion);
            logDetail.put("channelType", channelType);
            logDetail.put("startNo", startNo);
            logDetail.put("ip", ip);

            Map<String, Object> mapParam = new HashMap<>();
            // Type code 11 marks an app exit.
            mapParam.put("type", 11);
            mapParam.put("logDetail", logDetail);

            RequestBody requestBody = DataUtils.toRequestBody(mapParam);
            //网络请求
            Net2Utils.getNetAdapter().addUserOperateLog(owner, requestBody, new AbsNetCallBack<LogBean>(LogBean.class) {
                @Override
                public void onSuc(LogBean data) {
                    result = "APP退出日志发送成功";
                }

                @Override
                public void onError(Throwable ex, String errMsg, int errCode) {
                    super.onError(ex, errMsg, errCode);
                    result = "APP退出日志发送失败:" + errMsg;
                }

                @Override
                public void onEnd() {
                    super.onEnd();
                    Log.d(TAG, "----" + result);
                }
            });
        } else {
            Log.d(TAG, "----" + result);
            // false comes only from the isInit failure path; a failed send still lets the method
            // return true.
            return false;
        }
        return true;
    }

    /**
     * APP登录日志
     *
     * @param userId 用户ID
     * @return 是否有效
     */
    public boolean appLogin(String userId) {
        result = isInit();
        if (TextUtils.isEmpty(result)) {
            // No startNo is sent in the login record.
            Map<String, Object> logDetail = new HashMap<>();
            logDetail.put("areaId", areaId);
            logDetail.put("deviceId", deviceId);
            logDetail.put("appVersion", appVersion);
            logDetail.put("channelType", channelType);
            logDetail.put("ip", ip);
            // userId is put exactly as passed here, so a null stays null, whereas the methods
            // below turn a null or empty userId into an empty string.
            logDetail.put("userId", userId);

            Map<String, Object> mapParam = new HashMap<>();
            // Type code 7 marks a login.
            mapParam.put("type", 7);
            mapParam.put("logDetail", logDetail);

            RequestBody requestBody = DataUtils.toRequestBody(mapParam);
            //网络请求
            Net2Utils.getNetAdapter().addUserOperateLog(owner, requestBody, new AbsNetCallBack<LogBean>(LogBean.class) {
                @Override
                public void onSuc(LogBean data) {
                    result = "APP登录日志发送成功";
                }

                @Override
                public void onError(Throwable ex, String errMsg, int errCode) {
                    super.onError(ex, errMsg, errCode);
                    result = "APP登录日志发送失败:" + errMsg;
                }

                @Override
                public void onEnd() {
                    super.onEnd();
                    Log.d(TAG, "----" + result);
                }
            });
        } else {
            Log.d(TAG, "----" + result);
            return false;
        }
        return true;
    }

    /**
     * 功能页面访问日志
     *
     * @param userId     用户ID    选填
     * @param sourceId   资源ID（页面ID  点播视频ID）
     * @param sourceName 资源名称（页面名称  点播视频名字）
     * @param sourceTag  功能模块
     * @param action     页面类型
     * @return 是否有效
     */
    public boolean newsInfoVisit(String userId, String sourceId, String sourceName,
                                 String sourceTag, String action) {
        result = isInit();
        if (TextUtils.isEmpty(result)) {
            Map<String, Object> logDetail = new HashMap<>();
            logDetail.put("areaId", areaId);
            logDetail.put("deviceId", deviceId);
            logDetail.put("appVersion", appVersion);
            logDetail.put("channelType", channelType);
            logDetail.put("ip", ip);
            logDetail.put("sourceId", sourceId);
            logDetail.put("sourceName", sourceName);
            logDetail.put("sourceTag", sourceTag);
            logDetail.put("action", action);
            // A null or empty userId is stored as the empty string, so the key is always present
            // with a string value; every method below that takes a userId applies the same rule.
            if (TextUtils.isEmpty(userId))
                logDetail.put("userId", "");
            else logDetail.put("userId", userId);
            Map<String, Object> mapParam = new HashMap<>();
            // Type code 1 marks a page or resource visit.
            mapParam.put("type", 1);
            mapParam.put("logDetail", logDetail);

            RequestBody requestBody = DataUtils.toRequestBody(mapParam);
            //网络请求
            Net2Utils.getNetAdapter().addUserOperateLog(owner, requestBody, new AbsNetCallBack<LogBean>(LogBean.class) {
                @Override
                public void onSuc(LogBean data) {
                    result = "功能页面访问日志发送成功";
                }

                @Override
                public void onError(Throwable ex, String errMsg, int errCode) {
                    super.onError(ex, errMsg, errCode);
                    result = "功能页面访问日志发送失败:" + errMsg;
                }

                @Override
                public void onEnd() {
                    super.onEnd();
                    Log.d(TAG, "----" + result);
                }
            });
        } else {
            Log.d(TAG, "----" + result);
            return false;
        }
        return true;
    }

    /**
     * 新闻、直播等页面收藏的日志
     *
     * @param userId       用户ID    选填
     * @param sourceId     资源ID（页面ID  点播视频ID）
     * @param sourceName   资源名称（页面名称  点播视频名字）
     * @param operatorType 操作类型
     * @return 是否有效
     */
    public boolean newsInfoCollect(String userId, String sourceId, String sourceName, String operatorType) {
        result = isInit();
        if (TextUtils.isEmpty(result)) {
            Map<String, Object> logDetail = new HashMap<>();
            logDetail.put("areaId", areaId);
            logDetail.put("deviceId", deviceId);
            logDetail.put("appVersion", appVersion);
            logDetail.put("channelType", channelType);
            logDetail.put("ip", ip);

            logDetail.put("sourceId", sourceId);
            logDetail.put("sourceName", sourceName);

            // The operatorType argument is sent under the key sourceType, not operatorType.
            logDetail.put("sourceType", operatorType);
            if (TextUtils.isEmpty(userId))
                logDetail.put("userId", "");
            else logDetail.put("userId", userId);
            Map<String, Object> mapParam = new HashMap<>();
            // Type code 2 marks a collect action.
            mapParam.put("type", 2);
            mapParam.put("logDetail", logDetail);

            RequestBody requestBody = DataUtils.toRequestBody(mapParam);
            //网络请求
            Net2Utils.getNetAdapter().addUserOperateLog(owner, requestBody, new AbsNetCallBack<LogBean>(LogBean.class) {
                @Override
                public void onSuc(LogBean data) {
                    result = "新闻、直播等页面收藏日志发送成功";
                }

                @Override
                public void onError(Throwable ex, String errMsg, int errCode) {
                    super.onError(ex, errMsg, errCode);
                    result = "新闻、直播等页面收藏日志发送失败:" + errMsg;
                }

                @Override
                public void onEnd() {
                    super.onEnd();
                    Log.d(TAG, "----" + result);
                }
            });
        } else {
            Log.d(TAG, "----" + result);
            return false;
        }
        return true;
    }

    /**
     * 搜索日志
     *
     * @param userId  用户ID
     * @param content 搜索内容（字符串）
     * @return 是否有效
     */
    public boolean searchLog(String userId, String content) {
        result = isInit();
        if (TextUtils.isEmpty(result)) {
            Map<String, Object> logDetail = new HashMap<>();
            logDetail.put("areaId", areaId);
            logDetail.put("deviceId", deviceId);
            logDetail.put("appVersion", appVersion);
            logDetail.put("channelType", channelType);
            logDetail.put("ip", ip);
            // The search text is sent unchanged under content.
            logDetail.put("content", content);
            if (TextUtils.isEmpty(userId))
                logDetail.put("userId", "");
            else logDetail.put("userId", userId);
            Map<String, Object> mapParam = new HashMap<>();
            // Type code 8 marks a search.
            mapParam.put("type", 8);
            mapParam.put("logDetail", logDetail);

            RequestBody requestBody = DataUtils.toRequestBody(mapParam);
            //网络请求
            Net2Utils.getNetAdapter().addUserOperateLog(owner, requestBody, new AbsNetCallBack<LogBean>(LogBean.class) {
                @Override
                public void onSuc(LogBean data) {
                    result = "搜索日志发送成功";
                }

                @Override
                public void onError(Throwable ex, String errMsg, int errCode) {
                    super.onError(ex, errMsg, errCode);
                    result = "搜索日志发送失败:" + errMsg;
                }

                @Override
                public void onEnd() {
                    super.onEnd();
                    Log.d(TAG, "----" + result);
                }
            });
        } else {
            Log.d(TAG, "----" + result);
            return false;
        }
        return true;
    }

    /**
     * 新闻点播（视频）播放日志
     *
     * @param userId        用户ID    选填
     * @param sourceId      资源ID（视频ID）
     * @param sourceName    资源名称（视频名字）
     * @param contentLength 播放视频内容长度
     * @param isComplete    是否播放完成一个视频
     * @return 是否有效
     */
    public boolean newsVideoPlay(String userId, String sourceId, String sourceName, int contentLength, int isComplete) {
        result = isInit();
        if (TextUtils.isEmpty(result)) {
            Map<String, Object> logDetail = new HashMap<>();
            logDetail.put("areaId", areaId);
            logDetail.put("deviceId", deviceId);
            logDetail.put("appVersion", appVersion);
            logDetail.put("channelType", channelType);
            logDetail.put("ip", ip);
            logDetail.put("sourceId", sourceId);
            logDetail.put("sourceName", sourceName);
            // contentLength and isComplete are ints and are put as Integer values, not strings.
            logDetail.put("contentLength", contentLength);
            // isComplete is passed through as given, with no range check on this side.
            logDetail.put("isComplete", isComplete);
            if (TextUtils.isEmpty(userId))
                logDetail.put("userId", "");
            else logDetail.put("userId", userId);
            Map<String, Object> mapParam = new HashMap<>();
            // Type code 9 marks an on-demand video play.
            mapParam.put("type", 9);
            mapParam.put("logDetail", logDetail);

            RequestBody requestBody = DataUtils.toRequestBody(mapParam);
            //网络请求
            Net2Utils.getNetAdapter().addUserOperateLog(owner, requestBody, new AbsNetCallBack<LogBean>(LogBean.class) {
                @Override
                public void onSuc(LogBean data) {
                    result = "新闻点播（视频）播放日志发送成功";
                }

                @Override
                public void onError(Throwable ex, String errMsg, int errCode) {
                    super.onError(ex, errMsg, errCode);
                    result = "新闻点播（视频）播放日志发送失败:" + errMsg;
                }

                @Override
                public void onEnd() {
                    super.onEnd();
                    Log.d(TAG, "----" + result);
                }
            });
        } else {
            Log.d(TAG, "----" + result);
            return false;
        }
        return true;
    }


    /**
     * 电视频道播放心跳日志
     *
     * @param contentLength 播放电视内容长度
     * @return 是否有效
     */
    public boolean tvPlay(String userId, String sourceId, String sourceName, int contentLength) {
        result = isInit();
        if (TextUtils.isEmpty(result)) {
            Map<String, Object> logDetail = new HashMap<>();
            logDetail.put("areaId", areaId);
            logDetail.put("deviceId", deviceId);
            logDetail.put("appVersion", appVersion);
            logDetail.put("channelType", channelType);
            logDetail.put("ip", ip);
            logDetail.put("sourceId", sourceId);
            logDetail.put("sourceName", sourceName);
            // The caller's contentLength is sent under the key heartbeatLength.
            logDetail.put("heartbeatLength", contentLength);
            if (TextUtils.isEmpty(userId))
                logDetail.put("userId", "");
            else logDetail.put("userId", userId);
            Map<String, Object> mapParam = new HashMap<>();
            // Type code 6 is also sent by livePlay with the same set of keys, so the two request
            // bodies have the same shape; only the logged success or failure text differs.
            mapParam.put("type", 6);
            mapParam.put("logDetail", logDetail);

            RequestBody requestBody = DataUtils.toRequestBody(mapParam);
            //网络请求
            Net2Utils.getNetAdapter().addUserOperateLog(owner, requestBody, new AbsNetCallBack<LogBean>(LogBean.class) {
                @Override
                public void onSuc(LogBean data) {
                    result = "频道播放心跳日志发送成功";
                }

                @Override
                public void onError(Throwable ex, String errMsg, int errCode) {
                    super.onError(ex, errMsg, errCode);
                    result = "频道播放心跳日志发送失败:" + errMsg;
                }

                @Override
                public void onEnd() {
                    super.onEnd();
                    Log.d(TAG, "----" + result);
                }
            });
        } else {
            Log.d(TAG, "----" + result);
            return false;
        }
        return true;
    }

    /**
     * 直播播放心跳日志
     *
     * @param userId        用户ID    选填
     * @param sourceId      资源ID（直播ID）
     * @param sourceName    资源名称（直播名字）
     * @param contentLength 播放直播内容时长
     * @return 是否有效
     */
    public boolean livePlay(String userId, String sourceId, String sourceName, int contentLength) {
        result = isInit();
        if (TextUtils.isEmpty(result)) {
            Map<String, Object> logDetail = new HashMap<>();
            logDetail.put("areaId", areaId);
            logDetail.put("deviceId", deviceId);
            logDetail.put("appVersion", appVersion);
            logDetail.put("channelType", channelType);
            logDetail.put("ip", ip);
            logDetail.put("sourceId", sourceId);
            logDetail.put("sourceName", sourceName);
            // As in tvPlay, the length argument is sent under heartbeatLength.
            logDetail.put("heartbeatLength", contentLength);
            if (TextUtils.isEmpty(userId))
                logDetail.put("userId", "");
            else logDetail.put("userId", userId);
            Map<String, Object> mapParam = new HashMap<>();
            // Same type code 6 as tvPlay.
            mapParam.put("type", 6);
            mapParam.put("logDetail", logDetail);

            RequestBody requestBody = DataUtils.toRequestBody(mapParam);
            //网络请求
            Net2Utils.getNetAdapter().addUserOperateLog(owner, requestBody, new AbsNetCallBack<LogBean>(LogBean.class) {
                @Override
                public void onSuc(LogBean data) {
                    result = "活动直播播放心跳日志发送成功";
                }

                @Override
                public void onError(Throwable ex, String errMsg, int errCode) {
                    super.onError(ex, errMsg, errCode);
                    result = "活动直播播放心跳日志发送失败:" + errMsg;
                }

                @Override
                public void onEnd() {
                    super.onEnd();
                    Log.d(TAG, "----" + result);
                }
            });
        } else {
            Log.d(TAG, "----" + result);
            return false;
        }
        return true;
    }


    /**
     * 评论日志
     *
     * @param userId        用户ID    选填
     * @param sourceId      资源ID（页面ID  点播视频ID）
     * @param sourceName    资源名称（页面名称  点播视频名字）
     * @param commentDetail 评论内容
     * @return 是否有效
     */
    public boolean commentaryLog(String userId, String sourceId, String sourceName, String commentDetail) {
        result = isInit();
        if (TextUtils.isEmpty(result)) {
            Map<String, Object> logDetail = new HashMap<>();
            logDetail.put("areaId", areaId);
            logDetail.put("deviceId", deviceId);
            logDetail.put("appVersion", appVersion);
            logDetail.put("channelType", channelType);
            logDetail.put("ip", ip);
            logDetail.put("sourceId", sourceId);
            logDetail.put("sourceName", sourceName);
            // The comment text goes under commentDetail.
            logDetail.put("commentDetail", commentDetail);
            if (TextUtils.isEmpty(userId))
                logDetail.put("userId", "");
            else logDetail.put("userId", userId);
            Map<String, Object> mapParam = new HashMap<>();
            // Type code 3 marks a comment.
            mapParam.put("type", 3);
            mapParam.put("logDetail", logDetail);

            RequestBody requestBody = DataUtils.toRequestBody(mapParam);
            //网络请求
            Net2Utils.getNetAdapter().addUserOperateLog(owner, requestBody, new AbsNetCallBack<LogBean>(LogBean.class) {
                @Override
                public void onSuc(LogBean data) {
                    result = "评论日志发送成功";
                }

                @Override
                public void onError(Throwable ex, String errMsg, int errCode) {
                    super.onError(ex, errMsg, errCode);
                    result = "评论日志发送失败:" + errMsg;
                }

                @Override
                public void onEnd() {
                    super.onEnd();
                    Log.d(TAG, "----" + result);
                }
            });
        } else {
            Log.d(TAG, "----" + result);
            return false;
        }
        return true;
    }

    /**
     * 分享日志
     *
     * @param userId      用户ID    选填
     * @param sourceId    资源ID（页面ID  点播视频ID）
     * @param sourceName  资源名称（页面名称  点播视频名字）
     * @param channelId   当前用户选择的分享渠道
     * @return 是否有效
     */
    public boolean shareLog(String userId, String sourceId, String sourceName, int channelId) {
        result = isInit();
        if (TextUtils.isEmpty(result)) {
            Map<String, Object> logDetail = new HashMap<>();
            logDetail.put("areaId", areaId);
            logDetail.put("deviceId", deviceId);
            logDetail.put("appVersion", appVersion);
            logDetail.put("channelType", channelType);
            logDetail.put("ip", ip);
            logDetail.put("sourceId", sourceId);
            logDetail.put("sourceName", sourceName);
            // The share channel is sent as channelId alongside the fixed channelType; the two are
            // separate keys with separate values.
            logDetail.put("channelId", channelId);
            if (TextUtils.isEmpty(userId))
                logDetail.put("userId", "");
            else logDetail.put("userId", userId);
            Map<String, Object> mapParam = new HashMap<>();
            // Type code 4 marks a share.
            mapParam.put("type", 4);
            mapParam.put("logDetail", logDetail);

            RequestBody requestBody = DataUtils.toRequestBody(mapParam);
            //网络请求
            Net2Utils.getNetAdapter().addUserOperateLog(owner, requestBody, new AbsNetCallBack<LogBean>(LogBean.class) {
                @Override
                public void onSuc(LogBean data) {
                    result = "分享日志发送成功";
                }

                @Override
                public void onError(Throwable ex, String errMsg, int errCode) {
                    super.onError(ex, errMsg, errCode);
                    result = "分享日志发送失败:" + errMsg;
                }

                @Override
                public void onEnd() {
                    super.onEnd();
                    Log.d(TAG, "----" + result);
                }
            });
        } else {
            Log.d(TAG, "----" + result);
            return false;
        }
        return true;
    }

    /**
     * 点赞日志
     *
     * @param userId        用户ID    选填
     * @param sourceId      资源ID（页面ID  点播视频ID）
     * @param sourceName    资源名称（页面名称  点播视频名字）
     * @param operationType 操作方式
     * @return 是否有效
     */
    public boolean thumbsUpLog(String userId, String sourceId, String sourceName, int operationType) {
        result = isInit();
        if (TextUtils.isEmpty(result)) {
            Map<String, Object> logDetail = new HashMap<>();
            logDetail.put("areaId", areaId);
            logDetail.put("deviceId", deviceId);
            logDetail.put("appVersion", appVersion);
            logDetail.put("channelType", channelType);
            logDetail.put("ip", ip);
            logDetail.put("sourceId", sourceId);
            logDetail.put("sourceName", sourceName);
            // operationType is sent as an int under its own name.
            logDetail.put("operationType", operationType);
            if (TextUtils.isEmpty(userId))
                logDetail.put("userId", "");
            else logDetail.put("userId", userId);
            Map<String, Object> mapParam = new HashMap<>();
            // Type code 5 marks a like.
            mapParam.put("type", 5);
            mapParam.put("logDetail", logDetail);

            RequestBody requestBody = DataUtils.toRequestBody(mapParam);
            //网络请求
            Net2Utils.getNetAdapter().addUserOperateLog(owner, requestBody, new AbsNetCallBack<LogBean>(LogBean.class) {
                @Override
                public void onSuc(LogBean data) {
                    result = "点赞日志发送成功";
                }

                @Override
                public void onError(Throwable ex, String errMsg, int errCode) {
                    super.onError(ex, errMsg, errCode);
                    result = "点赞日志发送失败:" + errMsg;
                }

                @Override
                public void onEnd() {
                    super.onEnd();
                    Log.d(TAG, "----" + result);
                }
            });
        } else {
            Log.d(TAG, "----" + result);
            return false;
        }
        return true;
    }


    /**
     * 爆料日志
     *
     * @param userId        用户ID    选填
     * @param sourceId      原文新闻ID
     * @param sourceContent 原文新闻标题
     * @return 是否有效
     */
    public boolean reportLog(String userId, String sourceId, String sourceContent) {
        result = isInit();
        if (TextUtils.isEmpty(result)) {
            Map<String, Object> logDetail = new HashMap<>();
            logDetail.put("areaId", areaId);
            logDetail.put("deviceId", deviceId);
            logDetail.put("appVersion", appVersion);
            logDetail.put("channelType", channelType);
            logDetail.put("ip", ip);
            logDetail.put("sourceId", sourceId);
            // The source content goes under sourceContent; unlike the other resource logs, no
            // sourceName is sent.
            logDetail.put("sourceContent", sourceContent);
            if (TextUtils.isEmpty(userId))
                logDetail.put("userId", "");
            else logDetail.put("userId", userId);
            Map<String, Object> mapParam = new HashMap<>();
            // Type code 12 marks this report record.
            mapParam.put("type", 12);
            mapParam.put("logDetail", logDetail);

            RequestBody requestBody = DataUtils.toRequestBody(mapParam);
            //网络请求
            Net2Utils.getNetAdapter().addUserOperateLog(owner, requestBody, new AbsNetCallBack<LogBean>(LogBean.class) {
                @Override
                public void onSuc(LogBean data) {
                    result = "爆料日志发送成功";
                }

                @Override
                public void onError(Throwable ex, String errMsg, int errCode) {
                    super.onError(ex, errMsg, errCode);
                    result = "爆料日志发送失败:" + errMsg;
                }

                @Override
                public void onEnd() {
                    super.onEnd();
                    Log.d(TAG, "----" + result);
                }
            });
        } else {
            Log.d(TAG, "----" + result);
            return false;
        }
        return true;
    }


    /**
     * 初始化时所填信息是否有效
     *
     * @return 错误信息，有效时为空字符串
     */
    private String isInit() {
        // Starts empty and becomes the same fixed message for any missing field. Each check runs
        // on its own, so every missing field gets its own log line, e.g. empty areaId and
        // appVersion give two log lines but one returned message.
        String result1 = "";
        if (TextUtils.isEmpty(areaId)) {
            Log.d(TAG, "---SDK 未初始化成功，区县租户ID为空");
            result1 = "SDK 未初始化成功";
        }
        if (TextUtils.isEmpty(deviceId)) {
            Log.d(TAG, "---SDK 未初始化成功，设备ID为空");
            result1 = "SDK 未初始化成功";
        }
        if (TextUtils.isEmpty(appVersion)) {
            Log.d(TAG, "---SDK 未初始化成功，APP版本号为空");
            result1 = "SDK 未初始化成功";
        }

        // Callers test this with TextUtils.isEmpty, so only the empty string counts as
        // initialised; ip and netType are not checked.
        return result1;
    }

}
