/*
 * Static entry points for the statistics SDK: each method forwards its arguments unchanged and in
 * the same order to the shared StatisticsMethod instance from getInstance. Every method except
 * SDKInit returns that call's boolean result. No state is held in this class; all the work is done
 * by StatisticsMethod.
 */
package com.example.sdk.statisticssdk;

public class StatisticsMainInit {
    /**
     * Passes the game, key, channel, client version and server URL strings through to initSDK; it
     * returns nothing, so callers get no success signal from this call.
     */
    public static void SDKInit(String gameId, String appKey, String channelId, String clientVersion,String gameServerUrl) {
        StatisticsMethod.getInstance().initSDK(gameId, appKey, channelId, clientVersion,gameServerUrl);
    }

    /**
     * The returned flag is whatever StatisticsMethod reports; this wrapper adds no checks or
     * defaults.
     */
    public static boolean appStart(String memberId, String appNickName) {
        return StatisticsMethod.getInstance().appStart(memberId, appNickName);
    }

    public static boolean appStop() {
        return StatisticsMethod.getInstance().appStop();
    }

    public static boolean appLogin(String memberId) {
        return StatisticsMethod.getInstance().appLogin(memberId);
    }

    public static boolean newsInfoVisit(String rid, String newsName, String newsType, String memberId, String appNickName) {
        return StatisticsMethod.getInstance().newsInfoVisit(rid, newsName, newsType, memberId, appNickName);
    }

    public static boolean newsInfoCollect(String rid, String newsTitle, String newsType, String memberId) {
        return StatisticsMethod.getInstance().newsInfoCollect(rid, newsTitle, newsType, memberId);
    }

    public static boolean searchLog(String searchContent,String appNickName) {
        return StatisticsMethod.getInstance().searchLog(searchContent,appNickName);
    }

    /**
     * playTime and videoLength are plain ints passed through without any range checks at this
     * layer.
     */
    public static boolean newsVideoPlay(String createdByMemberId, String rid, String newsTitle, int playTime,int videoLength) {
        return StatisticsMethod.getInstance().newsVideoPlay(createdByMemberId, rid, newsTitle, playTime,videoLength);
    }

    public static boolean tvPlay(String rid, String tvName, String content, int playTime) {
        return StatisticsMethod.getInstance().tvPlay(rid, tvName, content, playTime);
    }

    public static boolean livePlay(String rid, String liveTitle, String liveUserId, int playTime) {
        return StatisticsMethod.getInstance().livePlay(rid, liveTitle, liveUserId, playTime);
    }

    public static boolean commentaryLog(String title, String rid, String commentary, String memberId) {
        return StatisticsMethod.getInstance().commentaryLog(title, rid, commentary, memberId);
    }

    /**
     * status is forwarded as a raw int; how its values are read is decided by StatisticsMethod.
     */
    public static boolean shareLog(String memberId, String appNickName, String shareUrl, int status) {
        return StatisticsMethod.getInstance().shareLog(memberId, appNickName, shareUrl, status);
    }

    public static boolean thumbsUpLog(String rid, String newsType, String memberId, int thumbsUp) {
        return StatisticsMethod.getInstance().thumbsUpLog(rid, newsType, memberId, thumbsUp);
    }

    public static boolean reportLog(String appNickName, String memberId, String report) {
        return StatisticsMethod.getInstance().reportLog(appNickName, memberId, report);
    }


}
