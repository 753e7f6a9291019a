// A small working replacement of XPopup's Kotlin PopupAnimationType for this app, written from the app's calls.
package com.lxj.xpopup.kotlin

import com.lxj.xpopup.enums.PopupAnimation

enum class PopupAnimationType(internal val animation: PopupAnimation) {
    NoAnimation(PopupAnimation.NoAnimation)
}
