/*
 * Shows a bottom sheet of comments for one content item, with an input row that opens a comment
 * editor when commenting is allowed. CommentManager loads comments into the list and reports back
 * through the OnBindCommentListener methods. Those methods switch the state layout between error,
 * empty and content views and end pull-to-refresh. A successful post, pull-to-refresh, the state
 * layout's retry or a "comment_success" event all reload the list through the same refresh call.
 */
package com.welmenia.media.style.ui.dialog

import android.graphics.Typeface
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toast
import com.welmenia.media.global.Configuration
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.VideoDialogCommentLayoutBinding
import com.welmenia.media.style.extensions.isCommentTextColor
import com.welmenia.media.style.utils.CommentManager
import com.welmenia.media.style.utils.IntegralManager
import com.welmenia.media.widget.recycleview.VerticalScrollRecyclerView

class BottomCommentDialog(
    private val activity: FragmentActivity,
    val contentId: String?,
    val contentTitle: String,
    val canComment: Boolean,
    val canLike: Boolean,
    val contentType: Int
) : BottomPopupView(activity), VerticalScrollRecyclerView.ScrollListener,
    CommentManager.OnBindCommentListener {

    private lateinit var binding: VideoDialogCommentLayoutBinding

    /**
     * True only when the caller's canComment and the global configuration both allow comments; it
     * is set in onCreate.
     */
    private var mCanComment = false

    private lateinit var mCommentManager: CommentManager

    override fun getImplLayoutId(): Int = R.layout.video_dialog_comment_layout

    override fun onCreate() {
        super.onCreate()
        mCommentManager = CommentManager(activity, hostWindow)
        val mBinding = VideoDialogCommentLayoutBinding.bind(popupImplView)
        // For example, canComment true with globalCanComment() false gives false, so the input row
        // gets the disabled text color and tapping it only shows a toast.
        mCanComment = canComment && Configuration.instance.globalCanComment()
        mBinding.tvComment.setTypeface(mBinding.tvComment.typeface, Typeface.BOLD)
        mBinding.close.throttleClick {
            dismiss()
        }
        mBinding.tvInputComment.isCommentTextColor(mCanComment)
        mBinding.inputRoot.throttleClick {
            if (mCanComment) {
                BottomInputDialog.commentStyleLight(
                    activity,
                    contentId,
                    contentTitle,
                    type = contentType
                ) {
                    // After a successful post, show a toast, award points for the comment, then
                    // reload so the new comment appears.
                    toast(R.string.txt_comment_success)
                    //评论成功积分回调
                    IntegralManager.addIntegralComment(activity, contentId)
                    mCommentManager.refresh()
                }
            } else toast(R.string.txt_canot_comment)
        }
        mBinding.comment.setScrollListener(this)
        // A null contentId is passed on as an empty string.
        mCommentManager.bindView(mBinding.comment, contentId.orEmpty(), null, mCanComment, contentType, 1, canLike)
        mCommentManager.setOnBindCommentListener(this)
        // Starts in the loading state until a listener callback replaces it.
        mBinding.stateLayoutDiscuss.onRefresh {
            mCommentManager.refresh()
        }.showLoading()
        mBinding.refreshLayout.setOnRefreshListener {
            mCommentManager.refresh()
        }
        // Reloads whenever any sender posts true on "comment_success"; the observer follows the
        // activity's lifecycle, not the dialog's.
        LiveEventBus.get<Boolean>("comment_success", Boolean::class.javaObjectType)
            .observe(activity, Observer {
                if (it) {
                    mCommentManager.refresh()
                }
            })
        // The listener callbacks below read binding.
        binding = mBinding
    }

    override fun scrollChanged() {
        mCommentManager.scrollChanged()
    }

    /**
     * Any load failure shows the error view, whose retry calls refresh.
     */
    override fun onCommentError(e: Throwable) {
        binding.stateLayoutDiscuss.showError()
    }

    /**
     * Stops the pull-to-refresh spinner after a reload.
     */
    override fun onCommentFinishRefresh() {
        binding.refreshLayout.finishRefresh()
    }

    override fun onCommentEmpty() {
        binding.stateLayoutDiscuss.showEmpty()
    }

    override fun onCommentContentView() {
        binding.stateLayoutDiscuss.showContent()
    }

    companion object {
        /**
         * Builds a dialog for this activity and shows it with dragging off and no lift for the
         * keyboard; the popup is destroyed on dismiss, so each call creates a fresh instance.
         */
        fun FragmentActivity.showComment(
            contentId: String?,
            contentTitle: String,
            canComment: Boolean,
            canLike: Boolean,
            contentType: Int
        ) {
            val dialog =
                BottomCommentDialog(this, contentId, contentTitle, canComment, canLike, contentType)
            XPopup.Builder(this)
                .enableDrag(false)
                .isDestroyOnDismiss(true)
                .moveUpToKeyboard(false)
                .asCustom(dialog).show()
        }
    }
}
