/*
 * Attached "more" popup for a live item that offers share and collect. The caller's DSL block
 * fills a LivePopupDsl with callbacks, and share invokes its callback and then dismisses. The
 * isCollected field is loaded once from an interaction-status flow in the activity's lifecycle
 * scope, is read by the collect button, and is repainted by updateCollectStatus after each change.
 */
package com.welmenia.media.style.ui.popup

import android.annotation.SuppressLint
import androidx.annotation.UiThread
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.lxj.xpopup.core.AttachPopupView
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.extensions.toText
import com.welmenia.media.style.R
import com.welmenia.media.style.api.DefaultApi
import com.welmenia.media.style.api.DefaultApiRepository
import com.welmenia.media.style.databinding.PopupLiveLayoutBinding
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * 直播center-更多
 */
@SuppressLint("ViewConstructor")
class LivePopup(
    val activity: FragmentActivity,
    private val liveId: String,
    private val liveTitle: String,
    val dsl: LivePopupDsl.() -> Unit
) :
    AttachPopupView(activity) {

    override fun getImplLayoutId() = R.layout.popup_live_layout

    override fun onCreate() {
        super.onCreate()
        // The caller's block fills a fresh holder, and any callback it does not register stays
        // null, so the matching ?.invoke below does nothing.
        val listener = LivePopupDsl().apply(dsl)
        val binding = PopupLiveLayoutBinding.bind(popupImplView)
        binding.shareRoot.throttleClick {
            listener.onShare?.invoke()
            dismiss()
        }
        /////////////////收藏/取消收藏
        activity.lifecycleScope.launch {
            // Errors from the status request are swallowed, so the button keeps its default
            // not-collected look, and collectLatest drops a running update when a newer value
            // arrives.
            DefaultApi.getInteractionStatus(liveId).catch {
            }.collectLatest {
                val (_, data) = it
                isCollected = data.isCollect()
                updateCollectStatus(binding)
            }
        }

        binding.collectRoot.throttleClick {
            // The current state is sent to the repository, and whatever its callback returns
            // becomes the new state: if it reports true, the orange icon and collected label
            // appear and onCollect receives true.
            DefaultApiRepository.getInstance().updateCollectStatus(
                activity,
                liveId,
                liveTitle,
                3,
                isCollected
            ) {
                isCollected = it
                updateCollectStatus(binding)
                listener.onCollect?.invoke(isCollected)
            }
        }
    }

    private var isCollected = false
    private fun updateCollectStatus(binding: PopupLiveLayoutBinding) {
        binding.ivCollect.setImageResource(if (isCollected) R.mipmap.icon_interflow_cllection_orange_sel else R.mipmap.icon_interflow_cllection)
        binding.tvCollect
            .text = toText(if (isCollected) R.string.collected else R.string.collect)
        binding.tvCollect
            .setTextColor(if (isCollected) toColorInt(R.color.color_E07B0E) else toColorInt(R.color.app_main_text_color_60))
    }


    class LivePopupDsl {
        internal var onShare: (() -> Unit)? = null
        internal var onCollect: ((isCollected: Boolean) -> Unit)? = null

        @UiThread
        fun onShare(block: () -> Unit) {
            this.onShare = block
        }

        @UiThread
        fun onCollect(block: (isCollected: Boolean) -> Unit) {
            this.onCollect = block
        }
    }
}
