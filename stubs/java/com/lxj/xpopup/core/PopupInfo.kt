// A small working replacement of XPopup's popup settings for this app, written from the app's calls.
package com.lxj.xpopup.core

import android.graphics.Color
import android.view.View
import com.lxj.xpopup.enums.PopupAnimation

/** What an XPopup.Builder chain set for one popup. */
class PopupInfo {
    var isDestroyOnDismiss = false
    var enableDrag = true
    var isViewMode = false
    var dismissOnTouchOutside = true
    var dismissOnBackPressed = true
    var moveUpToKeyboard = true
    var hasShadowBg = true
    var shadowBgColor = Color.parseColor("#7F000000")
    var maxHeight = 0
    var atView: View? = null
    var watchView: View? = null
    var offsetX = 0
    var popupAnimation: PopupAnimation? = null
    var isLightNavigationBar = false
    var autoOpenSoftInput = false
}
