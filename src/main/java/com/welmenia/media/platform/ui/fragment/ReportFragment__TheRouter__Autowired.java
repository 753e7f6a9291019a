/*
 * Sets a ReportFragment's isClickLabel, isMyReport, mPageOrigin, mKeyword and mLabelId from values
 * named "isClicked", "isMine", "page_origin", "keyword" and "labelId". Each of the five is
 * requested with its type name from every parser that TheRouter.getParserList() returns. Fields
 * are written only for non-null results, so later parsers override earlier ones and absent values
 * leave fields untouched.
 */
package com.welmenia.media.platform.ui.fragment;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

public class ReportFragment__TheRouter__Autowired {
    public static final String TAG = "Created by routerdev, and APT Version is 1.1.2.";

    public static final String THEROUTER_APT_VERSION = "1.1.2";

    /**
     * Fields are assigned directly from this same-package class, so they must stay accessible and
     * keep these names.
     */
    public static void autowiredInject(ReportFragment instance) {
        for (AutowiredParser parser : TheRouter.getParserList()) {
            Boolean isClickLabel = parser.parse("boolean", instance, new AutowiredItem("boolean","isClicked",0,"","com.welmenia.media.platform.ui.fragment.ReportFragment","isClickLabel",false,"No desc."));
            if(isClickLabel != null) {
                instance.isClickLabel = isClickLabel;
            }

            Boolean isMyReport = parser.parse("boolean", instance, new AutowiredItem("boolean","isMine",0,"","com.welmenia.media.platform.ui.fragment.ReportFragment","isMyReport",false,"No desc."));
            if(isMyReport != null) {
                instance.isMyReport = isMyReport;
            }

            Integer mPageOrigin = parser.parse("int", instance, new AutowiredItem("int","page_origin",0,"","com.welmenia.media.platform.ui.fragment.ReportFragment","mPageOrigin",false,"No desc."));
            if(mPageOrigin != null) {
                instance.mPageOrigin = mPageOrigin;
            }

            String mKeyword = parser.parse("java.lang.String", instance, new AutowiredItem("java.lang.String","keyword",0,"","com.welmenia.media.platform.ui.fragment.ReportFragment","mKeyword",false,"No desc."));
            // A parser that returns an empty string still replaces mKeyword, since only null is
            // filtered out.
            if(mKeyword != null) {
                instance.mKeyword = mKeyword;
            }

            String mLabelId = parser.parse("java.lang.String", instance, new AutowiredItem("java.lang.String","labelId",0,"","com.welmenia.media.platform.ui.fragment.ReportFragment","mLabelId",false,"No desc."));
            if(mLabelId != null) {
                instance.mLabelId = mLabelId;
            }
        }
    }
}
