/*
 * Fills a LabelTopicActivity's showInteraction, showLocation, mType, mLabel and mLabelId from
 * routed values named "showInteraction", "showLocation", "jumpType", "jumpTitle" and "labelId".
 * Every parser from TheRouter.getParserList() is asked for all five in turn. A non-null result
 * overwrites the field, so a later parser's answer replaces an earlier one, and a missing value
 * leaves the field alone.
 */
package com.welmenia.media.platform.ui.activity;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

public class LabelTopicActivity__TheRouter__Autowired {
    public static final String TAG = "Created by routerdev, and APT Version is 1.1.2.";

    public static final String THEROUTER_APT_VERSION = "1.1.2";

    public static void autowiredInject(LabelTopicActivity instance) {
        for (AutowiredParser parser : TheRouter.getParserList()) {
            // The first argument names the type the parser must produce; here the primitive name
            // "boolean" is used rather than "java.lang.Boolean".
            Boolean showInteraction = parser.parse("boolean", instance, new AutowiredItem("boolean","showInteraction",0,"","com.welmenia.media.platform.ui.activity.LabelTopicActivity","showInteraction",false,"No desc."));
            if(showInteraction != null) {
                instance.showInteraction = showInteraction;
            }

            Boolean showLocation = parser.parse("boolean", instance, new AutowiredItem("boolean","showLocation",0,"","com.welmenia.media.platform.ui.activity.LabelTopicActivity","showLocation",false,"No desc."));
            if(showLocation != null) {
                instance.showLocation = showLocation;
            }

            // The lookup name "jumpType" differs from the field name mType, and both are handed to
            // the parser in the item.
            Integer mType = parser.parse("int", instance, new AutowiredItem("int","jumpType",0,"","com.welmenia.media.platform.ui.activity.LabelTopicActivity","mType",false,"No desc."));
            if(mType != null) {
                instance.mType = mType;
            }

            String mLabel = parser.parse("java.lang.String", instance, new AutowiredItem("java.lang.String","jumpTitle",0,"","com.welmenia.media.platform.ui.activity.LabelTopicActivity","mLabel",false,"No desc."));
            if(mLabel != null) {
                instance.mLabel = mLabel;
            }

            String mLabelId = parser.parse("java.lang.String", instance, new AutowiredItem("java.lang.String","labelId",0,"","com.welmenia.media.platform.ui.activity.LabelTopicActivity","mLabelId",false,"No desc."));
            if(mLabelId != null) {
                instance.mLabelId = mLabelId;
            }
        }
    }
}
