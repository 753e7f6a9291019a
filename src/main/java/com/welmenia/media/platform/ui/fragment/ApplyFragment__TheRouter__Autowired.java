/*
 * Populates an ApplyFragment from routed values: "isClicked" and "isMine" as booleans,
 * "page_origin" and "platform_type" as ints, and "keyword" and "labelId" as strings. These land in
 * isClickLabel, isMyApply, mPageOrigin, mPlatformType, mKeyword and mLabelId. Each parser from
 * TheRouter is asked for all six, one parser at a time. A null answer is skipped and a non-null
 * answer overwrites the field, so the last parser to answer wins.
 */
package com.welmenia.media.platform.ui.fragment;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

public class ApplyFragment__TheRouter__Autowired {
    public static final String TAG = "Created by routerdev, and APT Version is 1.1.2.";

    public static final String THEROUTER_APT_VERSION = "1.1.2";

    public static void autowiredInject(ApplyFragment instance) {
        for (AutowiredParser parser : TheRouter.getParserList()) {
            Boolean isClickLabel = parser.parse("boolean", instance, new AutowiredItem("boolean","isClicked",0,"","com.welmenia.media.platform.ui.fragment.ApplyFragment","isClickLabel",false,"No desc."));
            if(isClickLabel != null) {
                instance.isClickLabel = isClickLabel;
            }

            // The lookup name "isMine" is also read by the detail activities, but here it is
            // requested as primitive "boolean" and stored in isMyApply.
            Boolean isMyApply = parser.parse("boolean", instance, new AutowiredItem("boolean","isMine",0,"","com.welmenia.media.platform.ui.fragment.ApplyFragment","isMyApply",false,"No desc."));
            if(isMyApply != null) {
                instance.isMyApply = isMyApply;
            }

            Integer mPageOrigin = parser.parse("int", instance, new AutowiredItem("int","page_origin",0,"","com.welmenia.media.platform.ui.fragment.ApplyFragment","mPageOrigin",false,"No desc."));
            if(mPageOrigin != null) {
                instance.mPageOrigin = mPageOrigin;
            }

            Integer mPlatformType = parser.parse("int", instance, new AutowiredItem("int","platform_type",0,"","com.welmenia.media.platform.ui.fragment.ApplyFragment","mPlatformType",false,"No desc."));
            // Keeps the previous mPlatformType when no value is found, so any value the fragment
            // already holds survives.
            if(mPlatformType != null) {
                instance.mPlatformType = mPlatformType;
            }

            String mKeyword = parser.parse("java.lang.String", instance, new AutowiredItem("java.lang.String","keyword",0,"","com.welmenia.media.platform.ui.fragment.ApplyFragment","mKeyword",false,"No desc."));
            if(mKeyword != null) {
                instance.mKeyword = mKeyword;
            }

            String mLabelId = parser.parse("java.lang.String", instance, new AutowiredItem("java.lang.String","labelId",0,"","com.welmenia.media.platform.ui.fragment.ApplyFragment","mLabelId",false,"No desc."));
            if(mLabelId != null) {
                instance.mLabelId = mLabelId;
            }
        }
    }
}
