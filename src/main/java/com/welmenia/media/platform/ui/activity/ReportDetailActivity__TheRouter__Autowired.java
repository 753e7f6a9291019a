/*
 * Injects routed values into a ReportDetailActivity. Each parser in TheRouter's list is asked for
 * "isMine" as a Boolean and for "batch_code" and "jumpId" as strings, and each non-null answer
 * lands in isMyReport, batchCode or mJumpId. The assignments happen inside the parser loop, so a
 * later parser that answers overrides an earlier one.
 */
package com.welmenia.media.platform.ui.activity;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

public class ReportDetailActivity__TheRouter__Autowired {
    public static final String TAG = "Created by routerdev, and APT Version is 1.1.2.";

    public static final String THEROUTER_APT_VERSION = "1.1.2";

    /**
     * Has no effect if the parser list is empty; the fields then keep their prior values.
     */
    public static void autowiredInject(ReportDetailActivity instance) {
        for (AutowiredParser parser : TheRouter.getParserList()) {
            Boolean isMyReport = parser.parse("java.lang.Boolean", instance, new AutowiredItem("java.lang.Boolean","isMine",0,"","com.welmenia.media.platform.ui.activity.ReportDetailActivity","isMyReport",false,"No desc."));
            if(isMyReport != null) {
                instance.isMyReport = isMyReport;
            }

            String batchCode = parser.parse("java.lang.String", instance, new AutowiredItem("java.lang.String","batch_code",0,"","com.welmenia.media.platform.ui.activity.ReportDetailActivity","batchCode",false,"No desc."));
            // An empty string is still non-null, so it is stored.
            if(batchCode != null) {
                instance.batchCode = batchCode;
            }

            String mJumpId = parser.parse("java.lang.String", instance, new AutowiredItem("java.lang.String","jumpId",0,"","com.welmenia.media.platform.ui.activity.ReportDetailActivity","mJumpId",false,"No desc."));
            if(mJumpId != null) {
                instance.mJumpId = mJumpId;
            }
        }
    }
}
