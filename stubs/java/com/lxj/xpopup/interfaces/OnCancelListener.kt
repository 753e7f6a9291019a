// A small working replacement of XPopup's cancel callback for this app, written from the app's calls.
package com.lxj.xpopup.interfaces

fun interface OnCancelListener {
    fun onCancel()
}
