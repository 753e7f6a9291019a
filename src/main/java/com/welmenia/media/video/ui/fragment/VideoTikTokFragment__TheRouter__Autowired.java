/*
 * Fills isExpandComment and mVideoDetailModel on a VideoTikTokFragment from the route arguments
 * keyed key_video_detail_open_comment and key_video_detail. Every AutowiredParser from
 * TheRouter.getParserList() is tried for both fields, in order. Only non-null results are
 * assigned, so when several parsers answer, the last one wins.
 */
package com.welmenia.media.video.ui.fragment;

import com.welmenia.media.video.model.VideoDetailModel;
import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

public class VideoTikTokFragment__TheRouter__Autowired {

    public static final String THEROUTER_APT_VERSION = "1.1.2";
    public static final String TAG = "Created by appmaker, and APT Version is " + THEROUTER_APT_VERSION + ".";

    public static void autowiredInject(VideoTikTokFragment target) {
        Boolean isExpandComment;
        VideoDetailModel mVideoDetailModel;
        for (AutowiredParser parser : TheRouter.getParserList()) {
            isExpandComment = (Boolean) parser.parse("boolean", target, new AutowiredItem("boolean", "key_video_detail_open_comment", 0, "", "com.welmenia.media.video.ui.fragment.VideoTikTokFragment", "isExpandComment", false, "No desc."));
            if (isExpandComment != null) {
                target.isExpandComment = isExpandComment;
            }
            // The parse result is cast to VideoDetailModel, so a parser returning another type
            // would raise ClassCastException here.
            mVideoDetailModel = (VideoDetailModel) parser.parse("com.welmenia.media.video.model.VideoDetailModel", target, new AutowiredItem("com.welmenia.media.video.model.VideoDetailModel", "key_video_detail", 0, "", "com.welmenia.media.video.ui.fragment.VideoTikTokFragment", "mVideoDetailModel", false, "No desc."));
            if (mVideoDetailModel != null) {
                target.mVideoDetailModel = mVideoDetailModel;
            }
        }
    }

}
