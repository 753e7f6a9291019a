/*
 * Shows a bottom dialog listing the comments for one piece of content, leaving loading, paging and
 * rendering to CommentManager and reacting to its callbacks by switching the state layout between
 * loading, error, empty and content and by ending pull-to-refresh. showComment stores the
 * parameters as arguments, and the getter properties read them back on each access. onCreateView
 * creates the binding and the manager that onViewCreated then wires up. A successful post from
 * BottomInputDialog and a true "comment_success" event both reload the list.
 */
package com.welmenia.media.style.ui.dialog

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welmenia.media.base.BaseDialogFragment
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toast
import com.welmenia.media.extensions.withArguments
import com.welmenia.media.global.Configuration
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.VideoDialogCommentLayoutBinding
import com.welmenia.media.style.extensions.isCommentTextColor
import com.welmenia.media.style.utils.CommentManager
import com.welmenia.media.style.utils.IntegralManager
import com.welmenia.media.widget.recycleview.VerticalScrollRecyclerView
import androidx.fragment.app.FragmentManager

/**
 * 评论列表
 */
class BottomCommentListDialog
    : BaseDialogFragment(), VerticalScrollRecyclerView.ScrollListener, CommentManager.OnBindCommentListener {

    // Read from the arguments, which the framework keeps when it recreates the dialog.
    val contentId: String? get() = requireArguments().getString("contentId")
    // A missing title is read as an empty string.
    val contentTitle: String get() = requireArguments().getString("contentTitle").orEmpty()
    // Missing keys read as false or 0, the Bundle defaults.
    val canComment: Boolean get() = requireArguments().getBoolean("canComment")
    val canLike: Boolean get() = requireArguments().getBoolean("canLike")
    val contentType: Int get() = requireArguments().getInt("contentType")

    /**
     * 评论列表
     */
    private lateinit var mCommentManager: CommentManager


    /**
     * Stays false until onViewCreated combines the canComment argument with the global switch.
     */
    private var mCanComment: Boolean = false

    //控件
    private lateinit var binding: VideoDialogCommentLayoutBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = VideoDialogCommentLayoutBinding.bind(inflater.inflate(R.layout.video_dialog_comment_layout, container, false))
        // Created here so it exists before onViewCreated binds it; it receives the dialog's
        // window, which is null when there is no dialog.
        mCommentManager = CommentManager(requireActivity(), dialog?.window)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //评论是否可以执行和全局配置是否评论
        mCanComment = canComment && Configuration.getInstance().globalCanComment()
        binding.tvComment.setTypeface(binding.tvComment.typeface, Typeface.BOLD)
        binding.close.throttleClick {
            dismissAllowingStateLoss()
        }
        // The hint text colour reflects whether commenting is enabled.
        binding.tvInputComment.isCommentTextColor(mCanComment)
        binding.inputRoot.throttleClick {
            if (mCanComment) {
                // After a successful post the callback shows a toast, awards points through
                // IntegralManager and reloads the list.
                BottomInputDialog.commentStyleLight(requireContext(), contentId, contentTitle, contentType) {
                    toast(R.string.txt_comment_success)
                    IntegralManager.addIntegralComment(requireContext(), contentId)
                    mCommentManager.refresh()
                }
            } else {
                toast(R.string.txt_canot_comment)
            }
        }
        binding.comment.setScrollListener(this)
        // A null contentId is passed on as an empty string.
        mCommentManager.bindView(binding.comment, contentId.orEmpty(), null, mCanComment, contentType, 1, canLike)
        mCommentManager.setOnBindCommentListener(this)
        // Starts in the loading state, and the state layout's retry action reloads the list.
        binding.stateLayoutDiscuss.onRefresh { mCommentManager.refresh() }.showLoading()
        binding.refreshLayout.setOnRefreshListener {
            mCommentManager.refresh()
        }
        // Observing with the view lifecycle owner ties the subscription to this dialog's view, and
        // false events are ignored.
        LiveEventBus.get("comment_success", Boolean::class.javaObjectType).observe(viewLifecycleOwner) {
            if (!it) {
                return@observe
            }
            mCommentManager.refresh()
        }
    }

    // Scroll changes from the comment list are forwarded to the manager.
    override fun scrollChanged() {
        mCommentManager.scrollChanged()
    }

    // Called by CommentManager when loading fails, replacing the list with the error state.
    override fun onCommentError(e: Throwable) {
        binding.stateLayoutDiscuss.showError()
    }

    // Stops the pull-to-refresh indicator once the manager finishes a refresh.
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
         * Creates a new dialog each call, stores the parameters under the keys the getters read,
         * and shows it without a tag.
         */
        fun showComment(fragmentManager: FragmentManager,
                        contentId: String?,
                        contentTitle: String,
                        canComment: Boolean,
                        canLike: Boolean,
                        contentType: Int) {
            BottomCommentListDialog().withArguments("contentId" to contentId,
                    "contentTitle" to contentTitle,
                    "canComment" to canComment,
                    "canLike" to canLike,
                    "contentType" to contentType).show(fragmentManager, null)
        }
    }

}
