/*
 * Holds at most one loading popup for the whole process: show dismisses any current popup before
 * building a new one that back press and outside taps cannot close, while dismiss and delayDismiss
 * act on whichever popup is held.
 */
package com.welmenia.media.style.ui.popup

import android.content.Context
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView

object LoadingPopup {

    private var loadingPopupView: LoadingPopupView? = null

    fun show(context: Context, title: String?) {
        // Locking on the class stops two concurrent show calls from each replacing the reference
        // and leaving one popup unreachable.
        synchronized(LoadingPopup::class.java) {
            loadingPopupView?.apply {
                dismiss()
            }?.also {
                loadingPopupView = null
            }
            loadingPopupView = XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .isLightNavigationBar(true)
                .asLoading(title)
                .show() as LoadingPopupView
        }
    }

    fun dismiss() {
        loadingPopupView?.dismiss()
    }

    fun delayDismiss(delay: Long) {
        loadingPopupView?.delayDismiss(delay)
    }


}
