// A small working replacement of XPopup's Kotlin DialogEngine for this app, written from the app's calls.
package com.lxj.xpopup.kotlin

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.core.PositionPopupView

/** Builds an XPopup whose content is a view binding, configured through an XPopup.Builder block. */
class DialogEngine<VB : ViewBinding>(private val context: Context) {
    private var popupType = PopupType.BOTTOM
    private var animationType: PopupAnimationType? = null
    private var inflate: ((LayoutInflater) -> VB)? = null
    private var options: XPopup.Builder.() -> Unit = {}
    private var onCreate: ((VB, Control) -> Unit)? = null

    /** What the create listener gets to close the popup. */
    class Control(private val popup: BasePopupView) {
        fun dismiss(delay: Long) = popup.delayDismiss(delay)
    }

    fun setPopupType(type: PopupType) = apply { popupType = type }
    fun setPopupAnimationType(type: PopupAnimationType) = apply { animationType = type }
    fun setViewBinding(block: (LayoutInflater) -> VB) = apply { inflate = block }
    fun setOptionBuilder(block: XPopup.Builder.() -> Unit) = apply { options = block }
    fun setOnCreateListener(block: (VB, Control) -> Unit) = apply { onCreate = block }

    /** The same, for an engine made without a binding type. */
    @Suppress("UNCHECKED_CAST")
    @JvmName("setTypedOnCreateListener")
    fun <T : VB> setOnCreateListener(block: (T, Control) -> Unit) = apply { onCreate = block as (VB, Control) -> Unit }

    fun show(): BasePopupView {
        val builder = XPopup.Builder(context).apply(options)
        animationType?.let { builder.popupAnimation(it.animation) }
        val popup = when (popupType) {
            PopupType.BOTTOM -> object : BottomPopupView(context) {
                override fun createImplView(container: ViewGroup) = bind(this, container)
            }
            PopupType.POSITION -> object : PositionPopupView(context) {
                override fun createImplView(container: ViewGroup) = bind(this, container)
            }
        }
        return builder.asCustom(popup).show()
    }

    private fun bind(popup: BasePopupView, container: ViewGroup): View {
        val binding = inflate!!(LayoutInflater.from(container.context))
        onCreate?.invoke(binding, Control(popup))
        return binding.root
    }
}

/** An engine whose binding type each listener names for itself. */
fun DialogEngine(context: Context): DialogEngine<ViewBinding> = DialogEngine<ViewBinding>(context)
