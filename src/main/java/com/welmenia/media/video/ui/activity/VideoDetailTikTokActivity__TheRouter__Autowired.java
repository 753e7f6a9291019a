/*
 * Sets a VideoDetailTikTokActivity's batchCode and mJumpId from the String parameters batch_code
 * and jumpId. It asks every parser from TheRouter in turn and keeps the latest non-null value for
 * each field.
 */
package com.welmenia.media.video.ui.activity;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

import java.util.List;

public class VideoDetailTikTokActivity__TheRouter__Autowired {
    public static final String TAG = "Created by apt-author, and APT Version is 1.1.2.";

    public static final String THEROUTER_APT_VERSION = "1.1.2";

    /**
     * Needs a non-null owner, whose fields it writes directly, so both fields must be reachable
     * from this package.
     */
    public static void autowiredInject(VideoDetailTikTokActivity owner) {
        List<AutowiredParser> parserList = TheRouter.getParserList();
        for (AutowiredParser parser : parserList) {
            final String batchCode_obj = parser.parse("java.lang.String", owner, new AutowiredItem("java.lang.String", "batch_code", 0, "", "com.welmenia.media.video.ui.activity.VideoDetailTikTokActivity", "batchCode", false, "No desc."));
            if (batchCode_obj != null) {
                owner.batchCode = (java.lang.String) batchCode_obj;
            }
            // Parsed separately from batch_code, so a missing key does not stop the other field
            // from being set.
            final String mJumpId_obj = parser.parse("java.lang.String", owner, new AutowiredItem("java.lang.String", "jumpId", 0, "", "com.welmenia.media.video.ui.activity.VideoDetailTikTokActivity", "mJumpId", false, "No desc."));
            if (mJumpId_obj != null) {
                owner.mJumpId = (java.lang.String) mJumpId_obj;
            }
        }
    }

}
