// Stand-in for the Youzan event checking the user's bound mobile number.
package com.youzan.androidsdk.event;

public abstract class AbsCheckAuthMobileEvent implements Event {
    @Override
    public String subscribe() {
        return "checkAuthMobile";
    }
}
