// A small working replacement of XPopup's confirm callback for this app, written from the app's calls.
package com.lxj.xpopup.interfaces

fun interface OnConfirmListener {
    fun onConfirm()
}
