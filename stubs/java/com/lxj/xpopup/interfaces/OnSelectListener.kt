// A small working replacement of XPopup's list selection callback for this app, written from the app's calls.
package com.lxj.xpopup.interfaces

fun interface OnSelectListener {
    fun onSelect(position: Int, text: String)
}
