/*
 * Shows a popup at the top of the screen that explains why a permission is wanted, for as long as
 * the system permission prompt is visible. onProgressListener registers fragment lifecycle
 * callbacks on the request's activity. Attaching PermissionX's InvisibleFragment calls
 * onRequestStart, and its detaching calls onRequestEnd. The single dialog field is the state
 * shared by those two calls. It is created on the first start and cleared when a visible dialog is
 * dismissed at the end.
 */
package com.welmenia.media.permission

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.kotlin.DialogEngine
import com.lxj.xpopup.kotlin.PopupAnimationType
import com.lxj.xpopup.kotlin.PopupType
import com.permissionx.guolindev.callback.ProgressListener
import com.permissionx.guolindev.request.InvisibleFragment
import com.permissionx.guolindev.request.PermissionBuilder
import com.welmenia.media.basiclib.R
import com.welmenia.media.basiclib.databinding.DialogPermissionTopTipBinding
import com.welmenia.media.extensions.toText
import com.welmenia.media.extensions.setSystemPadding

class PermissionProgressListener(
    private val key: String,
    private val context: Context
) : ProgressListener {

    /**
     * Null until the first onRequestStart. It is reset to null only when onRequestEnd finds the
     * popup showing.
     */
    private var dialog: BasePopupView? = null

    override fun onRequestEnd() {
        if (dialog?.isShow == true) {
            dialog?.dismiss()
            dialog = null
        }
    }

    override fun onRequestStart() {
        // If a popup already exists but is hidden, a new start shows it again instead of building
        // a second one.
        if (dialog != null) {
            if (dialog?.isShow == false) {
                dialog?.show()
            }
        } else {
            dialog = DialogEngine<DialogPermissionTopTipBinding>(context)
                .setPopupType(PopupType.POSITION)
                .setPopupAnimationType(PopupAnimationType.NoAnimation)
                .setViewBinding { layoutInflater ->
                    DialogPermissionTopTipBinding.inflate(layoutInflater)
                }
                .setOptionBuilder {
                    // The popup cannot be dragged, dims the background, is destroyed when
                    // dismissed and closes on a tap outside it.
                    enableDrag(false)
                        .hasShadowBg(true)
                        .isDestroyOnDismiss(true)
                        .dismissOnTouchOutside(true)
                }
                .setOnCreateListener { binding, _ ->
                    val parentView = binding.root
                    parentView.setSystemPadding()
                    // Keys other than these four leave the title and content as the layout
                    // inflated them. Storage, camera and audio share one content text, while
                    // location has its own.
                    when (key) {
                        "storage" -> {
                            binding.tvTitle.text =
                                toText(R.string.txt_permission_top_storage)
                            binding.tvContent.text =
                                toText(R.string.txt_permission_top_publish_content)
                        }
                        "camera" -> {
                            binding.tvTitle.text =
                                toText(R.string.txt_permission_top_camera)
                            binding.tvContent.text =
                                toText(R.string.txt_permission_top_publish_content)
                        }
                        "audio" -> {
                            binding.tvTitle.text =
                                toText(R.string.txt_permission_top_audio)
                            binding.tvContent.text =
                                toText(R.string.txt_permission_top_publish_content)
                        }
                        "location" -> {
                            binding.tvTitle.text =
                                toText(R.string.txt_permission_top_location)
                            binding.tvContent.text =
                                toText(R.string.txt_permission_top_location_content)
                        }
                    }
                }.show()
        }
    }
}

/**
 * PermissionX runs the system prompt in its InvisibleFragment and removes it when the request ends,
 * so the listener starts when that fragment attaches and ends (once) when it detaches.
 */
fun PermissionBuilder.onProgressListener(listener: ProgressListener) = apply {
    // The true flag also reports fragments nested inside other fragments, not only those added
    // directly to the activity.
    activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
            if (f is InvisibleFragment) listener.onRequestStart()
        }

        override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
            if (f !is InvisibleFragment) return
            listener.onRequestEnd()
            // Unregistering after the first InvisibleFragment detach makes each builder end the
            // listener once. After that, the callback no longer holds the listener or its popup.
            activity.supportFragmentManager.unregisterFragmentLifecycleCallbacks(this)
        }
    }, true)
}
