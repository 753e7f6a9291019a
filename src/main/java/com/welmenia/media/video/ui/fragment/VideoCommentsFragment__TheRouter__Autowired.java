/*
 * Copies two route arguments into a VideoCommentsFragment: the open-comment flag under
 * key_video_detail_open_comment and the VideoDetailModel under key_video_detail. Each parser
 * registered with TheRouter is asked in list order. A null result leaves the field untouched, so a
 * later parser that returns a value overwrites one set by an earlier parser.
 */
package com.welmenia.media.video.ui.fragment;

import com.welmenia.media.video.model.VideoDetailModel;
import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

public class VideoCommentsFragment__TheRouter__Autowired {

    public static final String THEROUTER_APT_VERSION = "1.1.2";
    public static final String TAG = "Created by appmaker, and APT Version is " + THEROUTER_APT_VERSION + ".";

    public static void autowiredInject(VideoCommentsFragment target) {
        Boolean isExpandComment;
        VideoDetailModel mVideoDetailModel;
        for (AutowiredParser parser : TheRouter.getParserList()) {
            isExpandComment = (Boolean) parser.parse("boolean", target, new AutowiredItem("boolean", "key_video_detail_open_comment", 0, "", "com.welmenia.media.video.ui.fragment.VideoCommentsFragment", "isExpandComment", false, "No desc."));
            // Null means this parser found nothing, and the field keeps whatever it held before.
            if (isExpandComment != null) {
                target.isExpandComment = isExpandComment;
            }
            mVideoDetailModel = (VideoDetailModel) parser.parse("com.welmenia.media.video.model.VideoDetailModel", target, new AutowiredItem("com.welmenia.media.video.model.VideoDetailModel", "key_video_detail", 0, "", "com.welmenia.media.video.ui.fragment.VideoCommentsFragment", "mVideoDetailModel", false, "No desc."));
            if (mVideoDetailModel != null) {
                target.mVideoDetailModel = mVideoDetailModel;
            }
        }
    }

}
