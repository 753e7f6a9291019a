/*
 * Shows a list of LocalMedia either as a four-column thumbnail grid or, for a lone video, as one
 * sized video tile, backed by a GridImageAdapter whose list is what localMedia returns. Callers
 * set mCurrentMode and the callbacks, call initView, feed lists through bindAdapter, and call
 * destroy to unregister the delete-broadcast receiver that initView registers. That receiver
 * removes items when a preview elsewhere reports a deletion and switches the view back to the
 * grid.
 */
package com.welmenia.media.platform.ui.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.luck.picture.lib.broadcast.BroadcastManager
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.MediaUtils
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.extensions.layoutInflater
import com.welmenia.media.extensions.layoutParamsCompat
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.platform.databinding.PlatformImagePreviewLayoutBinding
import com.welmenia.media.platform.ui.adapter.GridImageAdapter
import com.welmenia.media.style.common.LazyInitializer
import com.welmenia.media.widget.picture.showMediaThumbnail

class ImagePreview @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToParent true, so the layout's views become children of this FrameLayout
     * itself.
     */
    private val binding =
        PlatformImagePreviewLayoutBinding.inflate(context.layoutInflater, this, true)

    private val mAdapter: GridImageAdapter = GridImageAdapter(context)

    /**
     * Any value other than 1, 2 or 3, including the default 0, makes bindAdapter change visibility
     * without touching the adapter's list.
     */
    var mCurrentMode: Int = 0
    var onPreviewCallback: (LocalMedia, Int) -> Unit = { _, _ -> }
    var onSelectedCallback: () -> Unit = {}
        set(value) {
            field = value
            mAdapter.setOnSelectedCallback(value)
        }

    /**
     * Each call registers the receiver and adds another item decoration, so it is meant to run
     * once per view, paired with one destroy.
     */
    fun initView() {
        binding.recycleView.let {
            it.layoutManager = GridLayoutManager(it.context, 4)
            it.addItemDecoration(GridSpacingItemDecoration(4, dp2px(8f).toInt(), false))
            it.adapter = mAdapter
            // getOrNull drops clicks on positions no longer in the list, for example after a
            // delete broadcast shrank it.
            mAdapter.setOnItemClickListener { _, position ->
                onPreviewCallback(mAdapter.data.getOrNull(position) ?: return@setOnItemClickListener,position)
            }
        }
        // The video tile stands for the single item at index 0, so that item is what gets
        // previewed.
        binding.reVideo.throttleClick {
            onPreviewCallback(mAdapter.data.getOrNull(0) ?: return@throttleClick,0)
        }
        BroadcastManager.getInstance(context).registerReceiver(
            mPreviewBroadcastReceiver,
            "com.luck.picture.lib.action.delete_preview_position"
        )
    }

    /**
     * Reads the adapter's list on each access, so it reflects appends and deletions.
     */
    val localMedia: List<LocalMedia> get() = mAdapter.data

    fun bindAdapter(data: List<LocalMedia>) {
        // An empty list is ignored entirely: visibility and the adapter keep their current state.
        if (data.isNotEmpty()) {
            // Only a one-item list whose item is a video uses the video tile; a single image or
            // several items use the grid.
            if (data.size == 1 && PictureMimeType.isHasVideo(data[0].mimeType)) {
                binding.recycleView.isVisible = false
                binding.reVideo.isVisible = true
                val media = data[0]
                media.showMediaThumbnail(binding.fiv)
                // The video's size as shown, its rotation applied; an unreadable file leaves the media's.
                MediaUtils.getVideoSize(context, media.path).takeIf { it.width > 0 }?.let { media.width = it.width; media.height = it.height }
                // Square counts as horizontal: 1080×1080 and 1920×1080 take viewSizeHorizontal,
                // while 1080×1920 takes viewSizeVertical.
                if (media.width >= media.height) {
                    binding.reVideo.layoutParamsCompat(LazyInitializer.viewSizeHorizontal)
                } else {
                    binding.reVideo.layoutParamsCompat(LazyInitializer.viewSizeVertical)
                }
            } else {
                binding.recycleView.isVisible = true
                binding.reVideo.isVisible = false
            }
            // Mode 1 appends to the current list, modes 2 and 3 replace it
            when (mCurrentMode) {
                1 -> {
                    mAdapter.addList(data)
                }
                2 -> {
                    mAdapter.setList(data)
                }
                3 -> {
                    mAdapter.setList(data)
                }

            }
        }
    }

    fun destroy() {
        BroadcastManager.getInstance(context)
            .unregisterReceiver(mPreviewBroadcastReceiver, "com.luck.picture.lib.action.delete_preview_position")
    }

    private val mPreviewBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (action.isNullOrEmpty()) {
                return
            }
            if ("com.luck.picture.lib.action.delete_preview_position" == action) {
                // 外部预览删除按钮回调
                val extras = intent.extras
                if (extras != null) {
                    // A missing position key reads as 0 from the Bundle, which deletes the first
                    // item.
                    val position = extras.getInt("position")
                    // -1 empties the adapter; any other value deletes that single index.
                    if (position == -1) {
                        mAdapter.removeAll()
                    } else {
                        mAdapter.delete(position)
                    }
                    // After any deletion the grid is shown again, even when the removed item was
                    // the lone video.
                    binding.reVideo.isVisible = false
                    binding.recycleView.isVisible = true
                }
            }
        }
    }
}
