/*
 * Exposes the statistics SDK as static calls, each fetching the StatisticsReporter singleton and
 * forwarding its arguments, returning the reporter's boolean where it gives one. No state is kept
 * here; everything lives in the reporter. Initialisation hands over the context, app key, app
 * type, version and base URL. The other calls report page visits, live and TV play, comments,
 * shares, likes, explosion reports, searches, news play, function visits, favourites, login, and
 * app start and exit, and one sets the network type.
 */
package com.example.sdk2.statisticssdk;

import android.content.Context;

public class Statistics2MainInit {
    /**
     * Same tag string that DataUtils.toRequestBody logs its JSON under.
     */
    private static final String TAG = "STATISTICS_SDK";

    public static void SDKInit(Context context, String appKey,String appType,String appV,String baseUrl){
        StatisticsReporter.getInstance().init(context, appKey, appType, appV, baseUrl);
    }

    public static boolean pageInfoVisit(String appId, String appKey, String appType, int type, String appV) {
        // Short form of the next overload: type goes into the isAct slot, with behavior fixed at 1
        // and position at 0.
        return StatisticsReporter.getInstance().reportPageVisit(appId, appKey, appType, type, 1, 0, appV);
    }

    public static boolean pageInfoVisit(String appId, String appKey, String appType,int isAct, int behavior,int position, String appV) {
        return StatisticsReporter.getInstance().reportPageVisit(appId, appKey, appType,  isAct,  behavior,  position, appV);
    }

    public static boolean livePlay(String appId, String appKey, String channelId, int play, int type) {
        // Sends a live heartbeat with play and type in the last two slots.
        return StatisticsReporter.getInstance().reportLiveHeartbeat(appId, appKey, channelId, play, type);
    }

    public static boolean commentaryLog(String appId, String appKey, String content, String sid, String appV) {
        return StatisticsReporter.getInstance().reportComment(appId, appKey, content, sid, appV);
    }

    public static boolean shareLog(String appId, String appKey, String content, int sid, String appV) {
        return StatisticsReporter.getInstance().reportShare(appId, appKey, content, sid, appV);
    }

    public static boolean thumbsUpLog(String appId, String appKey, String content, int sid, String appV) {
        return StatisticsReporter.getInstance().reportLike(appId, appKey, content, sid, appV);
    }

    public static boolean reportLog(String appId, String appKey, String content, String appV) {
        // reportLog goes to the reporter's reportExplosion, not to a general logger.
        return StatisticsReporter.getInstance().reportExplosion(appId, appKey, content, appV);
    }

    public static boolean searchLog(String appId, String appKey) {
        return StatisticsReporter.getInstance().reportSearch(appId, appKey);
    }

    public static boolean tvPlay(String appId, String appKey, String channelId, int ts, int te) {
        // Uses the same heartbeat report as livePlay, with ts and te in the slots livePlay fills
        // with play and type.
        return StatisticsReporter.getInstance().reportLiveHeartbeat(appId, appKey, channelId, ts, te);
    }

    public static boolean newsVideoPlay(String appId, String appKey, String agentId,int position,boolean isAct) {
        return StatisticsReporter.getInstance().reportNewsPlay(appId, appKey, agentId, position,isAct);
    }

    public static boolean newsInfoVisit(String appId, String appKey, String agentId, String appV, String appType, String appName, int position,String appJson) {
        return StatisticsReporter.getInstance().reportFunctionVisit(appId, appKey, agentId, appV, appType, appName, position,appJson);
    }

    public static boolean newsInfoCollect(String appId, String appKey, String agentId,String appV, boolean isAct) {
        // isAct is passed on as a boolean, as in newsVideoPlay.
        return StatisticsReporter.getInstance().reportFavorite(appId, appKey, agentId, appV,isAct);
    }

    public static boolean appLogin(String uuId,int loginType) {
        return StatisticsReporter.getInstance().reportLogin(uuId,loginType);
    }

    public static boolean appStart(String appId) {
        return StatisticsReporter.getInstance().reportAppStart(appId);
    }

    public static boolean appStop(int createT, int destoryT) {
        // Creation and destruction times are passed on as plain ints.
        return StatisticsReporter.getInstance().reportAppExit(createT, destoryT);
    }

    public static void setNetType(String netType) {
        StatisticsReporter.getInstance().setNetType(netType);
    }

}
