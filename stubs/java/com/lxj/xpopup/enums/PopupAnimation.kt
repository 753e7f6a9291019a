// A small working replacement of XPopup's PopupAnimation for this app, written from the app's calls.
package com.lxj.xpopup.enums

/** How a popup's content enters; without one it fades in. */
enum class PopupAnimation {
    NoAnimation,
    TranslateFromTop
}
