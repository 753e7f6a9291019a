/*
 * Binds a comment row whose attachment is a video, for rows of view type 1 in a multi-provider
 * adapter. Each bind first fills the shared row fields through bindView, then shows only the
 * player and sets it up from the first attachment. That attachment's id serves as both the
 * lifecycle key and the play tag. A throttled tap on the cover, or player state 1, opens a viewer
 * on the same video, and closing that viewer resumes the inline player.
 */
package com.welmenia.media.platform.ui.adapter

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.extensions.setRadius
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.platform.R
import com.welmenia.media.style.databinding.AppCommonItem20Binding
import com.welmenia.media.style.extensions.previewVideo
import com.welmenia.media.style.model.CommentList
import com.welmenia.media.style.widget.gsyvideo.GSYVideo
import com.welmenia.media.style.widget.gsyvideo.helper.ItemVideoLifecycleHelper
import com.welmenia.media.style.widget.viewer.ViewerHelper
import com.welmenia.media.utils.PathUtils
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/**
 * records, contentId, publisherId and adapter are passed unchanged to bindView on every bind.
 * lifecycle is handed to each row's video lifecycle helper, and activity hosts the viewer.
 */
class VideoProvider(
    val activity: FragmentActivity,
    var records: List<CommentList>?,
    val contentId: String,
    private val publisherId: String,
    private val lifecycle: Lifecycle,
    val adapter: ApplyCommentAdapter
) : BaseItemProvider<CommentList>() {

    /**
     * Rows whose item type resolves to 1 are routed to this provider.
     */
    override val itemViewType: Int
        get() = 1

    override val layoutId: Int
        get() = R.layout.app_common_item_20

    override fun convert(helper: BaseViewHolder, item: CommentList) {
        AppCommonItem20Binding.bind(helper.itemView).run {
            bindView(item, records, contentId, publisherId, adapter)

            // The shared layout also holds a nine-grid and a single image, so those are hidden on
            // every bind.
            this.videoPlayer.visibility = View.VISIBLE
            nineGridView.visibility = View.GONE
            ivOnePic.visibility = View.GONE

            videoPlayer.setRadius(dp2px(4f))

            val video = item.questionReplyAnnexList?.get(0)
            // Ties this row's player, keyed by the video id, to the host lifecycle.
            ItemVideoLifecycleHelper(video?.id, videoPlayer).bindLifecycle(lifecycle)

            // Uses the same tag as the builder below, so both refer to one video id.
            videoPlayer.setPlayTag(video?.id)
            // keep the player at a 16:9 aspect ratio of its measured width
            videoPlayer.post {
                val lp = videoPlayer.layoutParams
                lp.width = videoPlayer.width
                // Integer math after layout gives the measured width, e.g. 1080 px wide gives
                // 1080*9/16 = 607 px high.
                lp.height = lp.width * 9 / 16
                videoPlayer.layoutParams = lp
            }
            // Builds an idle player showing the cover image, with the URL resolved through
            // PathUtils.absolutePath.
            GSYVideo.initEmptyVideoPlayerWithBuilder(context, video?.videoCoverImage) {
                setPlayTag(video?.id)
                setUrl(PathUtils.absolutePath(video?.videoUrl))
            }
                .build(videoPlayer as StandardGSYVideoPlayer)

            // Starts inline playback if it is idle, then posts the viewer so it opens after that
            // start call.
            videoPlayer.thumbImageViewLayout.throttleClick {
                if (!videoPlayer.isPlaying()) {
                    videoPlayer.startPlayLogic()
                }
                it.post {
                    ViewerHelper.Builder()
                        .videos(
                            video?.videoCoverImage,
                            PathUtils.absolutePath(video?.videoUrl)
                        )
                        .onRelease { url, _ ->
                            if (PathUtils.absolutePath(video?.videoUrl) == url) {
                                // Resumes only when the released viewer URL matches this row's
                                // video.
                                videoPlayer.onVideoResume()
                            }
                        }
                        .build().show(activity, it)
                }
            }

            videoPlayer.setGSYStateUiListener {
                // State 1 opens the same viewer as a cover tap, anchored on the player.
                if (it == 1) {
                    ViewerHelper.Builder()
                        .videos(
                            video?.videoCoverImage,
                            PathUtils.absolutePath(video?.videoUrl)
                        )
                        .onRelease { url, _ ->
                            if (PathUtils.absolutePath(video?.videoUrl) == url) {
                                videoPlayer.onVideoResume()
                            }
                        }
                        .build().show(activity, videoPlayer)
                }
            }

            // Also applies previewVideo with the same cover and resolved URL.
            videoPlayer.previewVideo(
                activity = activity,
                coverUrl = video?.videoCoverImage,
                videoUrl = PathUtils.absolutePath(video?.videoUrl)
            )

        }
    }

}
