// A small working replacement of XPopup (popups over the activity) for this app, written from the app's calls.
package com.lxj.xpopup

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PointF
import android.view.MotionEvent
import android.view.View
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.impl.AttachListPopupView
import com.lxj.xpopup.impl.ConfirmPopupView
import com.lxj.xpopup.impl.LoadingPopupView
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.lxj.xpopup.interfaces.OnSelectListener
import java.util.WeakHashMap

object XPopup {
    /** The last press point (raw screen coordinates) of each watched view. */
    internal val touchPoints = WeakHashMap<View, PointF>()

    /** Records where the view is pressed, so a popup opened by its long click is anchored there. */
    @SuppressLint("ClickableViewAccessibility")
    @JvmStatic
    fun fixLongClick(view: View) {
        view.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) touchPoints[v] = PointF(event.rawX, event.rawY)
            false
        }
    }

    class Builder(private val context: Context) {
        private val info = PopupInfo()

        fun isDestroyOnDismiss(destroy: Boolean) = apply { info.isDestroyOnDismiss = destroy }
        fun enableDrag(enable: Boolean) = apply { info.enableDrag = enable }
        fun isViewMode(viewMode: Boolean) = apply { info.isViewMode = viewMode }
        fun dismissOnTouchOutside(dismiss: Boolean) = apply { info.dismissOnTouchOutside = dismiss }
        fun dismissOnBackPressed(dismiss: Boolean) = apply { info.dismissOnBackPressed = dismiss }
        fun moveUpToKeyboard(moveUp: Boolean) = apply { info.moveUpToKeyboard = moveUp }
        fun hasShadowBg(hasShadow: Boolean) = apply { info.hasShadowBg = hasShadow }
        fun shadowBgColor(color: Int) = apply { info.shadowBgColor = color }
        fun maxHeight(maxHeight: Int) = apply { info.maxHeight = maxHeight }
        fun atView(view: View) = apply { info.atView = view }
        fun offsetX(offsetX: Int) = apply { info.offsetX = offsetX }
        fun popupAnimation(animation: PopupAnimation?) = apply { info.popupAnimation = animation }
        fun isLightNavigationBar(light: Boolean) = apply { info.isLightNavigationBar = light }
        fun autoOpenSoftInput(open: Boolean) = apply { info.autoOpenSoftInput = open }

        /** The popup then opens at the point where [view] was last pressed. */
        fun watchView(view: View) = apply {
            info.watchView = view
            fixLongClick(view)
        }

        fun asCustom(popup: BasePopupView): BasePopupView = popup.also { it.popupInfo = info }

        fun asConfirm(
            title: CharSequence?, content: CharSequence?, cancelBtnText: CharSequence?, confirmBtnText: CharSequence?,
            confirmListener: OnConfirmListener?, cancelListener: OnCancelListener?, isHideCancel: Boolean
        ): ConfirmPopupView = ConfirmPopupView(
            context, title, content, cancelBtnText, confirmBtnText, confirmListener, cancelListener, isHideCancel
        ).also { it.popupInfo = info }

        fun asLoading(title: CharSequence?): LoadingPopupView = LoadingPopupView(context, title).also { it.popupInfo = info }

        fun asAttachList(data: Array<String>, iconIds: IntArray?, selectListener: OnSelectListener?): AttachListPopupView =
            AttachListPopupView(context, data, iconIds, selectListener).also { it.popupInfo = info }
    }
}
