/*
 * Binds a RecyclerView to a paged list of comments and handles loading, tapping, long-press
 * actions and like updates for it. bindView must run first: it creates the adapter, the load-state
 * helper and the long-press mask, and later calls rely on them. refresh and loadMore share pageNum
 * and loadMoreFinished and both lead to loadData. Each server response either replaces or extends
 * the list, drives the trailing footer state and is reported through OnBindCommentListener.
 * Long-press mask actions come back through the ItemMaskClickListener overrides, which ask for
 * confirmation before acting.
 */
package com.welmenia.media.style.utils

import android.content.Context
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welmenia.media.extensions.getActivity
import com.welmenia.media.extensions.toText
import com.welmenia.media.global.Configuration
import com.welmenia.media.provider.style.startCommentDetail
import com.welmenia.media.style.R
import com.welmenia.media.style.api.DefaultApi
import com.welmenia.media.style.api.DefaultApiRepository
import com.welmenia.media.style.base.generateData
import com.welmenia.media.style.common.ContentType
import com.welmenia.media.style.model.CommentList
import com.welmenia.media.style.model.EventBean
import com.welmenia.media.style.model.QueryCommentParamModel
import com.welmenia.media.style.ui.adapter.CommentAdapter
import com.welmenia.media.style.ui.dialog.DialogManager
import com.welmenia.media.style.ui.popup.withLogin
import com.welmenia.media.style.widget.ItemLongClickMaskHelper
import com.welmenia.media.utils.PagedCreator
import com.welmenia.media.utils.UserSaved
import com.welmenia.media.widget.setCustomTrailingLoadStateAdapter
import com.welmenia.media.widget.setTrailingLoadState
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy

class CommentManager(
    val context: Context,
    val window: Window? = null
) : ItemLongClickMaskHelper.ItemMaskClickListener {
    internal var adapter: CommentAdapter? = null
    private var maskHelper: ItemLongClickMaskHelper? = null
    private lateinit var helper: QuickAdapterHelper

    private val mCompositeDisposable = CompositeDisposable()
    private var contentId: String? = null
    private var commentId: String? = null
    private var listener: OnBindCommentListener? = null
    private var pageNum = 1
    private var loadMoreFinished = false
    internal var canComment = false

    fun bindView(
        recyclerView: RecyclerView,
        contentId: String,
        commentId: String?,
        canComment: Boolean,
        contentType: Int,
        commentStyle: Int = 1,
        canLike: Boolean = true
    ) {
        this.contentId = contentId
        this.commentId = commentId
        // Commenting is allowed only if both the caller and the global configuration allow it, and
        // this combined value is what the adapter and the detail screen receive.
        this.canComment = canComment && Configuration.instance.globalCanComment()
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        adapter = CommentAdapter(
            commentStyle, this.canComment,
            canLike, contentId, contentType, window
        )
        // The first callback given to the trailing load-state footer calls loadMore and the second
        // calls refresh.
        helper = QuickAdapterHelper.Builder(adapter!!)
            .setCustomTrailingLoadStateAdapter({
                loadMore()
            }, {
                refresh()
            }, true)
            .build()
        helper.trailingLoadStateAdapter?.preloadSize = -1
        // The RecyclerView gets the helper's adapter, not the bare CommentAdapter, so the trailing
        // footer is shown after the comments.
        recyclerView.adapter = helper.adapter
        maskHelper = ItemLongClickMaskHelper(recyclerView.context)
        maskHelper?.setMaskItemListener(this)
        // Only approved comments (statusId 2) open the mask. Returning false for other items
        // leaves the long press unconsumed. The item view is cast to FrameLayout, so a row with
        // another root view type would throw here.
        adapter?.setOnItemLongClickListener { _, view, position ->
            val item: CommentList? = adapter?.getItem(position)
            if (item == null || item.statusId != 2) {
                false
            } else {
                maskHelper?.show(
                    view as FrameLayout,
                    adapter?.getItem(position),
                    position
                )
                true
            }
        }
        // A tap first closes any open mask. Only view types 1 and 3 open the detail screen, and
        // only for approved comments.
        adapter?.setOnDebouncedItemClick { _, _, position ->
            maskHelper?.dismiss()
            val item: CommentList? = adapter?.getItem(position)
            val viewType = adapter?.getItemViewType(position)
            if (viewType == 1 || viewType == 3) {
                if (item == null || item.statusId != 2) {
                    return@setOnDebouncedItemClick
                }
                startCommentDetail {
                    withString("jumpId", item.contentId)
                    withString("commentId", item.commentId)
                    // This passes the combined canComment value, while canLike below is the raw
                    // argument.
                    withBoolean(
                        "canComment",
                        this@CommentManager.canComment
                    )
                    withBoolean("canLike", canLike)
                    withString("jumpTitle", item.content)
                    withInt("comment_content_type", contentType)
                    withInt("contentType", ContentType.CONTEXT_TYPE_COMMENT)
                }
            }
        }
        // Like events are observed only when the context resolves to an activity, and the observer
        // is tied to its lifecycle. An event's contentId is compared with each row's commentId,
        // and each matching row gets the new like state and count and is redrawn.
        getActivity(context)?.let {
            LiveEventBus.get("like_done", EventBean::class.java)
                .observe(it, Observer { t ->
                    adapter?.items?.forEachIndexed { index, data ->
                        if (data.commentId == t.contentId) {
                            data.setLiked(t.isLike)
                            data.totalLike = t.likeCount
                            adapter?.notifyItemChanged(index)
                        }
                    }
                })
        }
    }

    /**
     * This resets the footer and goes back to page 1. It uses helper, so calling it before
     * bindView throws.
     */
    fun refresh() {
        helper.setTrailingLoadState(LoadState.None)
        pageNum = 1
        loadData(1)
    }

    fun loadMore() {
        // Once the last page is reached, further calls do nothing. Otherwise the page number goes
        // up before the request is sent.
        if (loadMoreFinished) return
        pageNum++
        loadData(pageNum)
    }

    /**
     * After dispose, any request added to the same CompositeDisposable is disposed at once, so
     * loads after release have no effect.
     */
    fun release() {
        mCompositeDisposable.dispose()
    }

    fun scrollChanged() {
        maskHelper?.dismiss()
    }

    /**
     * This queries by commentId and contentId for the given page. On error, the listener gets the
     * throwable and a finish-refresh call, and the footer ends in an error state. On success,
     * loadMoreFinished is true when pages <= current, for example pages 3 and current 3.
     */
    private fun loadData(pageNum: Int) {
        val model = QueryCommentParamModel(commentId, contentId, true)
        mCompositeDisposable.add(
            DefaultApi.service.getCommentList(PagedCreator().apply {
                current(pageNum)
                model(model)
            }).generateData().subscribeBy(onError = {
                listener?.onCommentError(it)
                if (pageNum == 1) helper.setTrailingLoadState(
                    LoadState.NotLoading(
                        true
                    )
                )
                listener?.onCommentFinishRefresh()
                helper.setTrailingLoadState(LoadState.Error(it))

            }, onComplete = {}, onNext = {
                loadMoreFinished = it.pages <= it.current
                listener?.onLoadMoreEnable(!loadMoreFinished)
                if (!it.records.isNullOrEmpty()) {
                    //只显示审核通过的和用户自己的评论
                    val filter = it.records?.filter { data ->
                        data.statusId == 2 || data.userId == UserSaved.userId
                    }
                    // Only approved comments and the current user's own comments are kept, so a
                    // non-empty page can still add nothing after filtering.
                    listener?.onCommentContentView()
                    // Page 1 replaces the whole list, so a refresh drops earlier pages, while
                    // later pages are appended.
                    if (it.current == 1) {
                        adapter?.submitList(filter)
                    } else {
                        adapter?.addAll(filter ?: emptyList())
                    }
                    // The footer shows its end state when current >= pages, for example 2 of 2,
                    // and otherwise stays ready for more.
                    if (it.current >= it.pages) {
                        helper.setTrailingLoadState(LoadState.NotLoading(true))
                    } else {
                        helper.setTrailingLoadState(LoadState.NotLoading(false))
                    }
                } else {
                    // An empty page 1 is reported as empty. An empty later page changes nothing
                    // beyond finishing the refresh.
                    if (it.current == 1) listener?.onCommentEmpty()
                }
                listener?.onCommentFinishRefresh()
            })
        )
    }

    fun setOnBindCommentListener(listener: OnBindCommentListener) {
        this.listener = listener
    }

    /**
     * onLoadMoreEnable has an empty default body, so implementers may leave it out. It receives
     * the inverse of loadMoreFinished after every successful response.
     */
    interface OnBindCommentListener {
        fun onCommentError(e: Throwable)
        fun onCommentEmpty()
        fun onCommentContentView()
        fun onCommentFinishRefresh()
        fun onLoadMoreEnable(enable: Boolean) {}
    }

    /**
     * After confirmation, the comment's author is blocked, and on success the row at the position
     * from the long press is removed. If userId is null, nothing is sent.
     */
    override fun onBlack(view: View, item: CommentList?, position: Int) {
        DialogManager.showMessageDialog(
            context,
            R.string.txt_block_user.toText(), null, null, {
                item?.userId?.let {
                    DefaultApiRepository.getInstance().black(context, it) {
                        ToastUtils.showShort(R.string.txt_black_success)
                        adapter?.removeAt(position)
                    }
                }
            }, null
        )
    }

    override fun onShield(view: View, item: CommentList?, position: Int) {
        DialogManager.showMessageDialog(
            context, R.string.txt_shield_user.toText(),
            null, null, CommentManagerOnShieldClosure(item, this, position), null
        )
    }

    /**
     * After confirmation, the delete request sends both commentId and topId, and the result goes
     * to a handler that gets this manager and the row position.
     */
    override fun onDelete(view: View, item: CommentList?, position: Int) {
        DialogManager.showMessageDialog(
            context,
            R.string.txt_delete_conment.toText(), null, null, {
                DefaultApiRepository.getInstance()
                    .deleteComment(
                        context,
                        item?.commentId,
                        item?.topId,
                        CommentManagerOnDeleteClosure1x1(this, position)
                    )
            }, null
        )
    }

    /**
     * The complaint action goes through the login check before its handler runs.
     */
    override fun onComplain(view: View, item: CommentList?, position: Int) {
        withLogin(context, CommentManagerOnComplainClosure)
    }
}
