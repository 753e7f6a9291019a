// A small working replacement of XPopup's Kotlin PopupType for this app, written from the app's calls.
package com.lxj.xpopup.kotlin

/** Where a DialogEngine popup sits: along the bottom, or at the top (position). */
enum class PopupType {
    BOTTOM,
    POSITION
}
