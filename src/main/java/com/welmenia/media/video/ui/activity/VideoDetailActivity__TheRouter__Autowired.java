/*
 * Sets a VideoDetailActivity's batchCode from the key batch_code and its mJumpId from the key
 * jumpId. It loops over TheRouter's parsers, and each non-null parsed String overwrites the field,
 * so the last parser that returns a value decides it.
 */
package com.welmenia.media.video.ui.activity;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

import java.util.List;

public class VideoDetailActivity__TheRouter__Autowired {
    public static final String TAG = "Created by apt-author, and APT Version is 1.1.2.";

    public static final String THEROUTER_APT_VERSION = "1.1.2";

    public static void autowiredInject(VideoDetailActivity owner) {
        // With an empty list, both fields keep their current values.
        List<AutowiredParser> parserList = TheRouter.getParserList();
        for (AutowiredParser parser : parserList) {
            // The field-name string in the item must match the field assigned just below.
            final String batchCode_obj = parser.parse("java.lang.String", owner, new AutowiredItem("java.lang.String", "batch_code", 0, "", "com.welmenia.media.video.ui.activity.VideoDetailActivity", "batchCode", false, "No desc."));
            if (batchCode_obj != null) {
                owner.batchCode = (java.lang.String) batchCode_obj;
            }
            final String mJumpId_obj = parser.parse("java.lang.String", owner, new AutowiredItem("java.lang.String", "jumpId", 0, "", "com.welmenia.media.video.ui.activity.VideoDetailActivity", "mJumpId", false, "No desc."));
            if (mJumpId_obj != null) {
                owner.mJumpId = (java.lang.String) mJumpId_obj;
            }
        }
    }

}
