// Stand-in for the Youzan event asking the app to log the user in (needLogin) or hand over its token.
package com.youzan.androidsdk.event;

import android.content.Context;

public abstract class AbsAuthEvent implements Event {
    @Override
    public String subscribe() {
        return "getUserInfo";
    }

    public abstract void call(Context context, boolean needLogin);
}
