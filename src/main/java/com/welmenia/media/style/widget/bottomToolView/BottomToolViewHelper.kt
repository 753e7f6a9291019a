/*
 * Holds the identity of one piece of content and runs the bottom toolbar actions for it: comment
 * input, comment list, collect, share and the like helper. setContent should come first, because
 * every action reads the stored id, source name, type and flags; until then the id and source name
 * are null and contentType is 1. A successful comment shows a toast, runs the caller's callback,
 * then records points through IntegralManager.
 */
package com.welmenia.media.style.widget.bottomToolView

import androidx.fragment.app.FragmentActivity
import com.welmenia.media.extensions.longToast
import com.welmenia.media.extensions.toast
import com.welmenia.media.extensions.toText
import com.welmenia.media.style.R
import com.welmenia.media.style.api.DefaultApiRepository
import com.welmenia.media.style.common.ThemeStyle
import com.welmenia.media.style.share.ShareModel
import com.welmenia.media.style.share.shareContent
import com.welmenia.media.style.ui.dialog.BottomCommentListDialog
import com.welmenia.media.style.ui.dialog.BottomInputDialog
import com.welmenia.media.style.utils.IntegralManager
import com.welmenia.media.style.widget.superLike.LikeUpdateHelper

class BottomToolViewHelper(private val context: FragmentActivity) {
    private var sourceName: String? = null
        private set
    private var contentId: String? = null
    var contentType: Int = 1 //默认是1
        private set
    private var canComment = true
    private var canLike = true
    private var shareData: ShareModel? = null

    /**
     * Overwrites every stored value at once without checks; collect is the only action here that
     * stops early on a null or empty id.
     */
    fun setContent(
        contentId: String?,
        sourceName: String?,
        contentType: Int,
        canComment: Boolean,
        canLike: Boolean,
        shareData: ShareModel?
    ) {
        this.contentId = contentId
        this.sourceName = sourceName
        this.contentType = contentType
        this.canComment = canComment
        this.canLike = canLike
        this.shareData = shareData
    }
    /**
     * A new LikeUpdateHelper is built on each call from the current values, so one obtained before
     * a later setContent keeps the old id.
     */
    fun getLikeUpdateHelper(): LikeUpdateHelper {
        return LikeUpdateHelper(context, contentId, sourceName, contentType)
    }

    fun showCommentInput(style: ThemeStyle, doneAction: () -> Unit) {
        // Styles other than DARK and LIGHT open no dialog, so doneAction is never called for them.
        when (style) {
            ThemeStyle.DARK -> BottomInputDialog.commentStyleDark(
                context, contentId, sourceName ?: "", contentType
            ) {
                toast(R.string.txt_comment_success.toText())
                doneAction()
                // Runs after doneAction, so the caller's own update happens before points are
                // recorded.
                IntegralManager.addIntegralComment(context, contentId)
            }
            ThemeStyle.LIGHT ->{
                BottomInputDialog.commentStyleLight(
                    context, contentId, sourceName ?: "", contentType
                ) {
                    toast(R.string.txt_comment_success.toText())
                    doneAction()
                    IntegralManager.addIntegralComment(context, contentId)
                }
            }
            else ->{
                //什么都不做
            }
        }
    }

    fun showCommentList() {
        // A null source name is passed as an empty string, and the stored comment and like flags
        // go to the dialog unchanged.
        BottomCommentListDialog.showComment(
            context.supportFragmentManager,
            contentId, sourceName?:"", canComment, canLike, 30
        )
    }

    fun collect(collectStatus: Boolean, collectAction: (Boolean) -> Unit) {
        // With no id the method returns silently and collectAction is never called, so callers get
        // no result in that case.
        if (contentId.isNullOrEmpty()) return
        DefaultApiRepository.getInstance()
            .updateCollectStatus(context, contentId!!, sourceName!!, contentType, collectStatus) {
                collectAction(it)
            }
    }

    fun share() {
        // Both callback arguments are ignored; whenever shareContent calls back, the same success
        // toast is shown.
        shareContent(context, contentId, contentType, shareData) { _, _ ->
            longToast(R.string.txt_success_share.toText())
        }
    }
}
