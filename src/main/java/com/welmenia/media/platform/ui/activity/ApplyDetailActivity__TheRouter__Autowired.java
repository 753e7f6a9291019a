/*
 * Copies routed values into an ApplyDetailActivity's fields. For each parser TheRouter supplies,
 * it asks for "isMine" as a Boolean and for "batch_code" and "jumpId" as strings, and stores any
 * non-null answer in isMyApply, batchCode and mJumpId. Parsers run in list order, so when several
 * answer, the last one wins; with an empty list nothing changes.
 */
package com.welmenia.media.platform.ui.activity;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

public class ApplyDetailActivity__TheRouter__Autowired {
    public static final String TAG = "Created by routerdev, and APT Version is 1.1.2.";

    public static final String THEROUTER_APT_VERSION = "1.1.2";

    /**
     * Writes the fields directly, so they must stay visible to this same-package class and keep
     * these names.
     */
    public static void autowiredInject(ApplyDetailActivity instance) {
        for (AutowiredParser parser : TheRouter.getParserList()) {
            Boolean isMyApply = parser.parse("java.lang.Boolean", instance, new AutowiredItem("java.lang.Boolean","isMine",0,"","com.welmenia.media.platform.ui.activity.ApplyDetailActivity","isMyApply",false,"No desc."));
            // A null result means this parser had no value, and the field keeps what it already
            // held.
            if(isMyApply != null) {
                instance.isMyApply = isMyApply;
            }

            String batchCode = parser.parse("java.lang.String", instance, new AutowiredItem("java.lang.String","batch_code",0,"","com.welmenia.media.platform.ui.activity.ApplyDetailActivity","batchCode",false,"No desc."));
            if(batchCode != null) {
                instance.batchCode = batchCode;
            }

            String mJumpId = parser.parse("java.lang.String", instance, new AutowiredItem("java.lang.String","jumpId",0,"","com.welmenia.media.platform.ui.activity.ApplyDetailActivity","mJumpId",false,"No desc."));
            if(mJumpId != null) {
                instance.mJumpId = mJumpId;
            }
        }
    }
}
