/*
 * Assigns a SocialFragment's isClickLabel, isMySocial, showInteraction, showLocation and mLabelId
 * from the routed booleans "isClicked", "isMine", "showInteraction" and "showLocation" and the
 * string "labelId". Each parser in TheRouter's list is tried for all five. Non-null results are
 * stored and null ones skipped, so a field ends up with the last value any parser returned, or
 * keeps its old value if none did.
 */
package com.welmenia.media.platform.ui.fragment;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

public class SocialFragment__TheRouter__Autowired {
    public static final String TAG = "Created by routerdev, and APT Version is 1.1.2.";

    public static final String THEROUTER_APT_VERSION = "1.1.2";

    public static void autowiredInject(SocialFragment instance) {
        for (AutowiredParser parser : TheRouter.getParserList()) {
            Boolean isClickLabel = parser.parse("boolean", instance, new AutowiredItem("boolean","isClicked",0,"","com.welmenia.media.platform.ui.fragment.SocialFragment","isClickLabel",false,"No desc."));
            if(isClickLabel != null) {
                instance.isClickLabel = isClickLabel;
            }

            Boolean isMySocial = parser.parse("boolean", instance, new AutowiredItem("boolean","isMine",0,"","com.welmenia.media.platform.ui.fragment.SocialFragment","isMySocial",false,"No desc."));
            if(isMySocial != null) {
                instance.isMySocial = isMySocial;
            }

            // The names "showInteraction" and "showLocation" match both the field names here and
            // the keys that LabelTopicActivity reads.
            Boolean showInteraction = parser.parse("boolean", instance, new AutowiredItem("boolean","showInteraction",0,"","com.welmenia.media.platform.ui.fragment.SocialFragment","showInteraction",false,"No desc."));
            if(showInteraction != null) {
                instance.showInteraction = showInteraction;
            }

            Boolean showLocation = parser.parse("boolean", instance, new AutowiredItem("boolean","showLocation",0,"","com.welmenia.media.platform.ui.fragment.SocialFragment","showLocation",false,"No desc."));
            if(showLocation != null) {
                instance.showLocation = showLocation;
            }

            String mLabelId = parser.parse("java.lang.String", instance, new AutowiredItem("java.lang.String","labelId",0,"","com.welmenia.media.platform.ui.fragment.SocialFragment","mLabelId",false,"No desc."));
            // Unlike the report and apply fragments, this one reads no "keyword" or "page_origin",
            // so only the label id arrives as a string.
            if(mLabelId != null) {
                instance.mLabelId = mLabelId;
            }
        }
    }
}
