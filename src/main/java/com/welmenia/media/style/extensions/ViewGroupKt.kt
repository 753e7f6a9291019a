/*
 * Extension functions that style media widgets and wire up their taps. They apply the theme's
 * primary color to expandable text, open link taps through startX5Container, and open images or
 * video in ViewerHelper. They also set card backgrounds, padding and margins on view groups. The
 * card helpers cast layoutParams to MarginLayoutParams, so the receiver, and any view passed to
 * the item variants, must already carry margin-capable params or the cast throws. itemDrawCardBg
 * works out first/last flags and hands them to baseItemDrawCardBg, which picks one of four card
 * drawables.
 */
package com.welmenia.media.style.extensions

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.welmenia.media.expandabletextview.SpannableTextView
import com.welmenia.media.expandabletextview.model.LinkType
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toDrawableNotNull
import com.welmenia.media.model.ViewerPhoto
import com.welmenia.media.ninegridview.NineGridView
import com.welmenia.media.style.R
import com.welmenia.media.style.common.startX5Container
import com.welmenia.media.style.model.ComponentStyleModel
import com.welmenia.media.style.widget.gsyvideo.player.EmptyVideoPlayer
import com.welmenia.media.style.widget.viewer.ViewerHelper
import com.welmenia.media.utils.PathUtils

fun SpannableTextView.spannableViewColor() {
    expandTextColor = com.welmenia.media.theme.SkinTheme.colorPrimary()
    contractTextColor = com.welmenia.media.theme.SkinTheme.colorPrimary()
    selfTextColor = com.welmenia.media.theme.SkinTheme.colorPrimary()
    expandableLinkTextColor = com.welmenia.media.theme.SkinTheme.colorPrimary()
}

/**
 * Replaces any earlier listener; only LINK_TYPE taps act, and all other link types are ignored.
 */
fun SpannableTextView.spannableViewClicked() {
    linkClickListener = { type, value, selfContent ->
        if (type == LinkType.LINK_TYPE) {
            startX5Container(value)
        }
    }

}

/**
 * When activity or images is null no listener is set, so any listener set earlier stays in place.
 * The tapped cell position is used as the start index into images.
 */
fun NineGridView.previewModel(activity: FragmentActivity?, images: List<ViewerPhoto>?) {
    if (activity != null && images != null) {
        setOnImageClickListener(object : NineGridView.OnImageClickListener {
            override fun onImageClick(position: Int, imageView: View) {
                ViewerHelper.Builder()
                    .imageUrls(images)
                    .build()
                    .show(activity, position, imageView)
            }
        })
    }
}

/**
 * Same flow as previewModel, but takes plain string URLs through imageUrls2.
 */
fun NineGridView.preview(activity: FragmentActivity?, images: List<String>?) {
    if (activity != null && images != null) {
        setOnImageClickListener(object : NineGridView.OnImageClickListener {
            override fun onImageClick(position: Int, imageView: View) {
                ViewerHelper.Builder()
                    .imageUrls2(images)
                    .build()
                    .show(activity, position, imageView)
            }
        })
    }
}

fun EmptyVideoPlayer.previewVideo(activity: FragmentActivity, coverUrl: String?, videoUrl: String?) {
    // A null or empty video URL leaves the surface with no click handler at all.
    if (videoUrl.isNullOrEmpty()) return
    getSurfaceContainer().throttleClick {
        // post queues the viewer opening as a runnable on this view instead of running it inside
        // the click callback.
        post {
            // Pause inline playback while the viewer is open; resume once it releases this video
            onVideoPause()
            ViewerHelper.Builder()
                .videos(coverUrl, videoUrl)
                .onRelease { path, position ->
                    if (PathUtils.absolutePath(videoUrl) == path) {
                        onVideoResume()
                    }
                }
                .build()
                .show(activity, this@previewVideo)
        }
    }
}
// bg_corner_card
fun ViewGroup.componentDrawCardBg(view: View? = null) {
    // isInvisible keeps the view's layout space, unlike hiding it with GONE.
    view?.isInvisible = true
    background = R.drawable.bg_corner_card_all.toDrawableNotNull()
    // Horizontal padding is the negated 6dp value. (-x).toInt() and -x.toInt() give the same int,
    // because toInt truncates toward zero.
    setPadding((-dp2px(6f)).toInt(), dp2px(4f).toInt(), -dp2px(6f).toInt(), dp2px(4f).toInt())
    // Margins are changed on the existing params object in place.
    val tempParams = layoutParams as ViewGroup.MarginLayoutParams
    tempParams.leftMargin = dp2px(8f).toInt()
    tempParams.rightMargin = dp2px(8f).toInt()
    tempParams.topMargin = dp2px(0f).toInt()
    tempParams.bottomMargin = dp2px(8f).toInt()
}


fun ViewGroup.itemDrawCardBg(item: ComponentStyleModel, view: View? = null){
    // Items in a finite "more" list keep whatever styling they already have.
    if(item.isFiniteMoreList){
        return
    }
    // True if either the nested singleModel or the item itself is flagged; a null singleModel
    // falls back to item.firstItem alone.
    val isFirst = item.singleModel?.firstItem == true ||item.firstItem
    val isLast = item.singleModel?.lastItem == true ||item.lastItem
    baseItemDrawCardBg(isFirst,isLast, view)
}

fun ViewGroup.baseItemDrawCardBg(isFirst:Boolean,isLast:Boolean, view: View? = null){
    val tempParams = layoutParams as ViewGroup.MarginLayoutParams
    tempParams.leftMargin = dp2px(8f).toInt()
    tempParams.rightMargin = dp2px(8f).toInt()
    tempParams.topMargin = dp2px(0f).toInt()
    // Branch order matters. A lone item (both flags true) gets the fully rounded card. A
    // first-but-not-last item gets the top card with zero bottom padding and margin, so it joins
    // the item below.
    when {
        isFirst && isLast -> {
            view?.isInvisible = true
            background = R.drawable.bg_corner_card_all_selector.toDrawableNotNull()
            setPadding(
                (-dp2px(6f)).toInt(),
                dp2px(4f).toInt(),
                -dp2px(6f).toInt(),
                dp2px(4f).toInt()
            )
            tempParams.bottomMargin = dp2px(8f).toInt()
        }

        isFirst -> {
            view?.isVisible = true
            background = R.drawable.bg_corner_card_top_selector.toDrawableNotNull()
            setPadding((-dp2px(6f)).toInt(), dp2px(4f).toInt(), -dp2px(6f).toInt(), 0)
            tempParams.bottomMargin = dp2px(0f).toInt()
            // The separator view gets a 12dp top margin; this throws if its params are not margin
            // params.
            view?.let { (it.layoutParams as ViewGroup.MarginLayoutParams).topMargin = dp2px(12f).toInt() }
        }

        isLast -> {
            view?.isInvisible = true
            background = R.drawable.bg_corner_card_bottom_selector.toDrawableNotNull()
            setPadding(
                (-dp2px(6f)).toInt(),
                dp2px(4f).toInt(),
                -dp2px(6f).toInt(),
                dp2px(4f).toInt()
            )
            tempParams.bottomMargin = dp2px(8f).toInt()
        }

        else -> {
            // Middle items get the white card, zero bottom spacing and a visible separator.
            view?.isVisible = true
            background = R.drawable.bg_corner_card_all_white_selector.toDrawableNotNull()
            setPadding((-dp2px(6f)).toInt(), dp2px(4f).toInt(), -dp2px(6f).toInt(), 0)
            tempParams.bottomMargin = dp2px(0f).toInt()
            view?.let { (it.layoutParams as ViewGroup.MarginLayoutParams).topMargin = dp2px(12f).toInt() }
        }
    }
}

/**
 * Unlike the card helpers, this leaves this group's own margins untouched and sets no horizontal
 * padding.
 */
fun ViewGroup.mediaPersonalListItem(view: View? = null){
    view?.isVisible = true
    background = R.drawable.bg_corner_card_all_white_selector.toDrawableNotNull()
    setPadding(0,dp2px(4f).toInt(), 0,0)
    view?.let { (it.layoutParams as ViewGroup.MarginLayoutParams).topMargin = dp2px(12f).toInt() }
}
