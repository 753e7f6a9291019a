/*
 * Copies routing parameters into a TikTokActivity by asking each parser registered with TheRouter
 * for three String values: the keys batch_code, jumpId and nodeComponentContentId fill batchCode,
 * mJumpId and mNodeComponentContentId. Parsers are asked in list order, and a non-null result
 * overwrites the field. So a later parser's value wins, and a null leaves the field as it was.
 */
package com.welmenia.media.video.ui.activity;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

import java.util.List;

public class TikTokActivity__TheRouter__Autowired {
    public static final String TAG = "Created by apt-author, and APT Version is 1.1.2.";

    public static final String THEROUTER_APT_VERSION = "1.1.2";

    public static void autowiredInject(TikTokActivity owner) {
        List<AutowiredParser> parserList = TheRouter.getParserList();
        for (AutowiredParser parser : parserList) {
            final String batchCode_obj = parser.parse("java.lang.String", owner, new AutowiredItem("java.lang.String", "batch_code", 0, "", "com.welmenia.media.video.ui.activity.TikTokActivity", "batchCode", false, "No desc."));
            if (batchCode_obj != null) {
                owner.batchCode = (java.lang.String) batchCode_obj;
            }
            // Unlike the batch_code item, this item and the next pass true in the boolean slot of
            // AutowiredItem.
            final String mJumpId_obj = parser.parse("java.lang.String", owner, new AutowiredItem("java.lang.String", "jumpId", 0, "", "com.welmenia.media.video.ui.activity.TikTokActivity", "mJumpId", true, "No desc."));
            if (mJumpId_obj != null) {
                owner.mJumpId = (java.lang.String) mJumpId_obj;
            }
            final String mNodeComponentContentId_obj = parser.parse("java.lang.String", owner, new AutowiredItem("java.lang.String", "nodeComponentContentId", 0, "", "com.welmenia.media.video.ui.activity.TikTokActivity", "mNodeComponentContentId", true, "No desc."));
            if (mNodeComponentContentId_obj != null) {
                owner.mNodeComponentContentId = (java.lang.String) mNodeComponentContentId_obj;
            }
        }
    }

}
