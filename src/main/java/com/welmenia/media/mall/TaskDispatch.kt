/*
 * Routes a tapped task to a screen by its type code: sign-in, the main screen, or the
 * invitation-code screen behind a login check.
 */
package com.welmenia.media.mall

import android.content.Context
import com.welmenia.media.provider.center.startCenterInvitationCode
import com.welmenia.media.provider.main.startMainSelected
import com.welmenia.media.provider.mall.startSignIn
import com.welmenia.media.style.ui.popup.withLogin

object TaskDispatch {

    // Opens the screen where the task of the given type can be done
    fun dispatch(context: Context?, type: Int) {
        when (type) {
            1 -> startSignIn {}
            2 -> startMainSelected()
            3 -> startMainSelected()
            // Types 4 and 5 go through withLogin on the possibly null context. Types 12 to 14, and
            // any other code, do nothing.
            4 -> context.withLogin { startCenterInvitationCode {}
            }
            5 -> context.withLogin { startCenterInvitationCode {} }
            6 -> startMainSelected()
            7 -> startMainSelected()
        }
    }

}
