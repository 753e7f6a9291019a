/*
 * Fills seven String fields of a VideoAdActivity from routing parameters, using every parser that
 * TheRouter returns from getParserList. Each parser parses every key in turn: a non-null result
 * replaces the field and a null leaves it untouched. For example, with two parsers where only the
 * second yields adUrl, mAdUrl takes the second's value; if neither yields it, mAdUrl keeps its
 * prior value.
 */
package com.welmenia.media.video.ui.activity;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

import java.util.List;

public class VideoAdActivity__TheRouter__Autowired {
    public static final String TAG = "Created by apt-author, and APT Version is 1.1.2.";

    public static final String THEROUTER_APT_VERSION = "1.1.2";

    /**
     * Writes owner's fields directly, so they must stay accessible from this package. Renaming a
     * field or a key means changing the matching AutowiredItem, which gives the key and the field
     * name separately.
     */
    public static void autowiredInject(VideoAdActivity owner) {
        List<AutowiredParser> parserList = TheRouter.getParserList();
        // With an empty parser list, every field keeps its current value.
        for (AutowiredParser parser : parserList) {
            // Keys differ from field names: adUrl sets mAdUrl, batch_code sets batchCode, and each
            // jump key sets the field of the same name with an m prefix.
            final String mAdUrl_obj = parser.parse("java.lang.String", owner, new AutowiredItem("java.lang.String", "adUrl", 0, "", "com.welmenia.media.video.ui.activity.VideoAdActivity", "mAdUrl", false, "No desc."));
            if (mAdUrl_obj != null) {
                owner.mAdUrl = (java.lang.String) mAdUrl_obj;
            }
            final String batchCode_obj = parser.parse("java.lang.String", owner, new AutowiredItem("java.lang.String", "batch_code", 0, "", "com.welmenia.media.video.ui.activity.VideoAdActivity", "batchCode", false, "No desc."));
            if (batchCode_obj != null) {
                owner.batchCode = (java.lang.String) batchCode_obj;
            }
            final String mJumpContentType_obj = parser.parse("java.lang.String", owner, new AutowiredItem("java.lang.String", "jumpContentType", 0, "", "com.welmenia.media.video.ui.activity.VideoAdActivity", "mJumpContentType", false, "No desc."));
            if (mJumpContentType_obj != null) {
                owner.mJumpContentType = (java.lang.String) mJumpContentType_obj;
            }
            final String mJumpId_obj = parser.parse("java.lang.String", owner, new AutowiredItem("java.lang.String", "jumpId", 0, "", "com.welmenia.media.video.ui.activity.VideoAdActivity", "mJumpId", false, "No desc."));
            if (mJumpId_obj != null) {
                owner.mJumpId = (java.lang.String) mJumpId_obj;
            }
            final String mJumpTitle_obj = parser.parse("java.lang.String", owner, new AutowiredItem("java.lang.String", "jumpTitle", 0, "", "com.welmenia.media.video.ui.activity.VideoAdActivity", "mJumpTitle", false, "No desc."));
            if (mJumpTitle_obj != null) {
                owner.mJumpTitle = (java.lang.String) mJumpTitle_obj;
            }
            final String mJumpType_obj = parser.parse("java.lang.String", owner, new AutowiredItem("java.lang.String", "jumpType", 0, "", "com.welmenia.media.video.ui.activity.VideoAdActivity", "mJumpType", false, "No desc."));
            if (mJumpType_obj != null) {
                owner.mJumpType = (java.lang.String) mJumpType_obj;
            }
            final String mJumpUrl_obj = parser.parse("java.lang.String", owner, new AutowiredItem("java.lang.String", "jumpUrl", 0, "", "com.welmenia.media.video.ui.activity.VideoAdActivity", "mJumpUrl", false, "No desc."));
            if (mJumpUrl_obj != null) {
                owner.mJumpUrl = (java.lang.String) mJumpUrl_obj;
            }
        }
    }

}
