/*
 * Shows one top-level comment as a header and pages its replies in a list below it. The public
 * fields are read in onCreate, where the two ids are copied into CommentViewModel. The model
 * reports back through LiveData: the first or refreshed result fills the header and replaces the
 * list, later pages are appended, and load-state changes drive the trailing loader. Event-bus
 * messages sync like counts and trigger reloads after a comment is posted. Long-pressing the
 * header, or a reply whose statusId is 2, opens ItemLongClickMaskHelper, which calls back into the
 * four onX handlers.
 */
package com.welmenia.media.style.ui.activity

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welmenia.media.coroutines.onLongClick
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.extensions.toText
import com.welmenia.media.extensions.viewBinding
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.style.R
import com.welmenia.media.style.api.DefaultApiRepository
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.databinding.ActivityCommentDetailBinding
import com.welmenia.media.style.extensions.formatTime
import com.welmenia.media.style.model.CommentList
import com.welmenia.media.style.model.EventBean
import com.welmenia.media.style.ui.adapter.CommentAdapter
import com.welmenia.media.style.ui.dialog.BottomInputDialog
import com.welmenia.media.style.ui.dialog.DialogManager
import com.welmenia.media.style.ui.popup.withLogin
import com.welmenia.media.style.ui.viewmodels.CommentViewModel
import com.welmenia.media.style.utils.IntegralManager
import com.welmenia.media.style.utils.annotations.DetailsWhitelist
import com.welmenia.media.style.utils.tracker.annotations.PageWhitelist
import com.welmenia.media.style.widget.ItemLongClickMaskHelper
import com.welmenia.media.style.widget.superLike.LikeHelper
import com.welmenia.media.style.widget.superLike.LikeUpdateHelper
import com.welmenia.media.widget.setCustomTrailingLoadStateAdapter
import com.welmenia.media.widget.setTrailingLoadState

/**
 * @Description 评论 回复的回复 页面
 */
@DetailsWhitelist
@PageWhitelist
class CommentDetailActivity : BaseActivity(R.layout.activity_comment_detail),
    ItemLongClickMaskHelper.ItemMaskClickListener {

    // 第一级评论，父级 id 为id
    @JvmField
    var commentId: String? = null

    // 文稿Id/视频Id/直播 id
    @JvmField
    var jumpContentId: String? = null

    // 是否可以评论
    @JvmField
    var canComment: Boolean = false

    // 是否可以点赞
    @JvmField
    var canLike: Boolean = true

    // 内容类型 0，文稿  1，视频  3，直播
    @JvmField
    var contentType: Int = 1

    /**
     * Created in onCreate after the observers are registered, so every use goes through a safe
     * call.
     */
    var mCommentAdapter: CommentAdapter? = null

    private var mMaskHelper: ItemLongClickMaskHelper? = null

    private val binding by viewBinding { ActivityCommentDetailBinding.bind(it) }

    private val viewModel by viewModels<CommentViewModel>()

    private lateinit var helper: QuickAdapterHelper

    /**
     * Holds the latest header comment for the header long-press handler; it stays null until the
     * first result arrives.
     */
    private var mCurrentModel: CommentList? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showTitleBarLightCompat(binding.titleBar)
        setTitleCompat(binding.titleBar, R.string.str_comment_detail)

        // The ids are copied only here, so they must be set before onCreate runs; later changes to
        // these fields never reach the view model.
        viewModel.commentId = commentId
        viewModel.contentId = jumpContentId
        // 创建一个List面板，显示待举报项
        mMaskHelper = ItemLongClickMaskHelper(this)
        mMaskHelper?.setMaskItemListener(this)
        // The page starts in the loading state, and the state layout's retry action reloads from
        // the first page.
        binding.stateLayout.onRefresh { viewModel.refresh() }.showLoading()

        binding.refreshLayout.setOnRefreshListener { viewModel.refresh() }
        // 加载失败的情况
        viewModel.errorLiveData.observe(this) {
            binding.stateLayout.showError()
        }
        // 首次加载，空数据
        viewModel.emptyLiveData.observe(this) {
            binding.stateLayout.showEmpty()
        }

        // 刷新结束
        viewModel.refreshCompleteLiveData.observe(this) {
            binding.refreshLayout.finishRefresh()
        }

        // 详情数据返回
        viewModel.resultLiveData.observe(this) { commentList ->
            // 刷新时，是否展示空布局
            mCurrentModel = commentList
            binding.stateLayout.showContent()
            // initViews runs again on every refresh, so the header listeners are rebound to the
            // newest data each time.
            initViews(commentList)
            // With no replies, the header stays visible and only the discussion area shows its
            // empty state.
            if (commentList.replyInfoCommentPage?.records.isNullOrEmpty()) {
                binding.stateLayoutDiscuss.showEmpty()
            } else {
                binding.stateLayoutDiscuss.showContent()
                // submitList replaces the whole list, unlike loadMoreLiveData, which appends.
                mCommentAdapter?.submitList(commentList.replyInfoCommentPage?.records)
            }
        }

        // 添加数据
        viewModel.loadMoreLiveData.observe(this) { commentList ->
            mCommentAdapter?.addAll(commentList.replyInfoCommentPage?.records ?: emptyList())
        }

        // 加载更多的状态
        viewModel.loadStateLiveData.observe(this) {
            // helper is lateinit and is assigned later in onCreate. LiveData delivers values only
            // once the activity is started, so it is already set when this runs.
            helper.setTrailingLoadState(it)
        }

        // 长按
        binding.frTop.onLongClick {
            // Position -1 marks the header rather than a list row. Before the first result,
            // mCurrentModel is still null.
            mMaskHelper?.show(it as FrameLayout, mCurrentModel, -1)
        }

        // commentStyle is fixed at 4, and the comment and like permissions are copied here.
        // Changing the fields later does not update the adapter.
        mCommentAdapter = CommentAdapter(
            commentStyle = 4, canComment, canLike, jumpContentId, contentType
        )
        binding.recycleView.layoutManager = LinearLayoutManager(this)

        // isRefreshing is read once, here, when the helper is built.
        helper = QuickAdapterHelper.Builder(mCommentAdapter!!)
            .setCustomTrailingLoadStateAdapter(
                { viewModel.loadMore() },
                { viewModel.refresh() },
                !binding.refreshLayout.isRefreshing
            )
            .build()
        // Requests the next page when the list scrolls to within one item of its end.
        helper.trailingLoadStateAdapter?.preloadSize = 1
        binding.recycleView.adapter = helper.adapter

        // Only replies with statusId 2 open the mask and consume the press. Any other status
        // returns false, so the long click is not handled.
        mCommentAdapter?.setOnItemLongClickListener { _, view, position ->
            if (mCommentAdapter?.getItem(position)?.statusId == 2) {
                mMaskHelper?.show(
                    view as FrameLayout,
                    mCommentAdapter?.getItem(position),
                    position
                )
                true
            } else {
                false
            }
        }

        // A normal tap closes any open mask instead of doing anything else.
        mCommentAdapter?.setOnDebouncedItemClick { _, _, _ ->
            mMaskHelper?.dismiss()
        }

        // 点赞的状态返回
        LiveEventBus.get("like_done", EventBean::class.java).observe(this) { eventBean ->
            mCommentAdapter?.items?.firstOrNull {
                it.commentId == eventBean.contentId
            }?.let {
                // firstOrNull only checks that a match exists. The loop then updates and redraws
                // every item with that commentId, including duplicates.
                mCommentAdapter?.items?.forEachIndexed { index, video ->
                    if (video.commentId == eventBean.contentId) {
                        // 赋值点赞情况
                        video.setLiked(eventBean.isLike)
                        // 赋值当前数量
                        video.totalLike = eventBean.likeCount
                        mCommentAdapter?.notifyItemChanged(index)
                    }
                }
            }
        }

        // A false payload is ignored, and only true reloads the page.
        LiveEventBus.get("comment_success", Boolean::class.java).observe(this) { success ->
            if (success) {
                viewModel.refresh()
            }
        }

        val typeface = binding.tvAllComment.typeface
        // Keeps the current font family and only adds bold weight.
        binding.tvAllComment.setTypeface(typeface, Typeface.BOLD)
    }

    // 初始化 View
    private fun initViews(data: CommentList) {
        // The input box and the reply label start the same reply flow against the header comment.
        binding.input.throttleClick {
            reply(data)
        }

        binding.tvCommentReply.throttleClick {
            reply(data)
        }

        // 昵称
        binding.commentName.text = data.userName
        // 是否可以评论
        val color = (if (canComment) R.color.app_main_text_color_90 else R.color.app_main_text_color_20).toColorInt()
        // When commenting is disabled the text is only dimmed and stays clickable, so reply()
        // shows the refusal toast.
        binding.input.setTextColor(color)
        binding.tvCommentReply.setTextColor(color)

        // 头像
        binding.ivHead.loadImage(
            data.userHeaderImage,
            R.mipmap.pic_login_avatar_def,
            R.mipmap.pic_login_avatar_def
        )

        // 文本内容
        binding.tvContent.visibility = if (data.content.isNotEmpty()) View.VISIBLE else View.GONE
        binding.tvContent.text = data.content

        // 评论时间
        binding.tvCommentTime.text =
            if (data.createTime.formatTime().isNullOrBlank()) "IP ${data.attr}" else "${data.createTime.formatTime()} · IP${data.attr}"
        // 置顶
        binding.commentTvTop.visibility = if (data.isTop) View.VISIBLE else View.GONE

        // 更新主评论喜好数
        val likeUpdateHelper = LikeUpdateHelper(this, data.commentId, data.content, 21)
        // A new LikeHelper and LikeUpdateHelper are built on every refresh for the header like
        // button. A null totalLike is passed on as null.
        val likeHelper = LikeHelper(this, binding.llLike2)

        likeHelper.initView(
            3,
            data.isLiked,
            data.totalLike?.toInt(),
            binding.ivLike2,
            binding.tvLikeNum2,
            false
        )

        // canLike is passed here, so a header like follows the same permission as the replies.
        likeHelper.initEvent(canLike)
        likeHelper.setUpdateHelper(likeUpdateHelper)

    }

    // 回复消息
    private fun reply(item: CommentList) {
        // topId 为空或为 "0" 时表示是主评论
        val topId = if (item.topId.isNotEmpty() && item.topId != "0") {
            // For example, a reply with topId "57" passes 57 as topId and its own commentId
            // separately. With topId "0", both values are the item's commentId.
            item.topId
        } else {
            item.commentId
        }

        // canComment is read when the user taps, not when the views are bound.
        if (canComment) {
            // On success the callback shows a toast, calls IntegralManager with the content id,
            // then reloads from the first page so the new reply appears.
            BottomInputDialog.reply(
                this,
                item.contentId,
                item.content,
                contentType,
                topId,
                item.commentId,
                item.userId
            ) {
                // 回复成功
                ToastUtils.showShort(R.string.txt_success_reply.toText())
                IntegralManager.addIntegralComment(this, item.contentId)
                viewModel.refresh()
            }
        } else {
            ToastUtils.showLong(R.string.txt_canot_comment.toText())
        }
    }

    /**
     * Blocking happens only after the confirmation dialog. The item, this activity and the
     * position, which is -1 for the header, are handed to the confirm action.
     */
    override fun onBlack(view: View, item: CommentList?, position: Int) {
        DialogManager.showMessageDialog(
            this,
            R.string.txt_block_user.toText(),
            onConfirm = CommentDetailActivityOnBlackClosure(item, this, position)
        )
    }

    override fun onShield(view: View, item: CommentList?, position: Int) {
        DialogManager.showMessageDialog(
            this,
            R.string.txt_shield_user.toText(),
            onConfirm = CommentDetailActivityOnShieldClosure(item, this, position)
        )
    }

    /**
     * item may be null when the mask was opened before any data loaded. In that case both ids
     * reach deleteComment as null.
     */
    override fun onDelete(view: View, item: CommentList?, position: Int) {
        DialogManager.showMessageDialog(
            this,
            R.string.txt_delete_conment.toText(),
            onConfirm = {
                DefaultApiRepository.getInstance().deleteComment(
                    this,
                    item?.commentId,
                    item?.topId,
                    CommentDetailActivityOnDeleteClosure1x1(position, this)
                )
            }
        )
    }

    /**
     * Unlike the other three actions, this one shows no confirmation dialog and is routed straight
     * through withLogin.
     */
    override fun onComplain(view: View, item: CommentList?, position: Int) {
        // 跳转 判断登录
        withLogin(CommentDetailActivityOnComplainClosure)
    }

}
