/*
 * Shows one album's detail screen: the album id stored in the id field goes to AlbumViewModel, and
 * once detail data is in viewModel.detailModel, setData fills the header, introduction, collect,
 * share, comment and like controls, then loads the paged track list. onCreate sets up the
 * transparent title bar, then attaches observers, then configures the views. The sort order is
 * kept in viewModel.order: the value 1 shows the positive order, and any other value shows the
 * reverse order. Paging state comes back through noMoreData, and other one-off UI states arrive
 * through singleUiStateFlow.
 */
package com.welmenia.media.music.ui.activity

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toColorDrawable
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.extensions.toDrawable
import com.welmenia.media.extensions.toText
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.factory.imageloader.loadGlideOfTarget
import com.welmenia.media.music.R
import com.welmenia.media.music.databinding.MusicActivityAlbumBinding
import com.welmenia.media.music.ui.adapter.AlbumAdapter
import com.welmenia.media.music.viewmodels.AlbumViewModel
import com.welmenia.media.provider.music.startPlayMusic
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.common.startDetails
import com.welmenia.media.style.extensions.divider
import com.welmenia.media.style.extensions.drawableBackground
import com.welmenia.media.style.extensions.firstAndRetry
import com.welmenia.media.style.extensions.formatNumberHandle
import com.welmenia.media.style.extensions.spannableViewClicked
import com.welmenia.media.style.extensions.spannableViewColor
import com.welmenia.media.style.share.ShareModel
import com.welmenia.media.style.share.shareContent
import com.welmenia.media.style.ui.dialog.BottomCommentDialog.Companion.showComment
import com.welmenia.media.style.ui.dialog.IntroductionDialog
import com.welmenia.media.style.ui.popup.withLogin
import com.welmenia.media.style.utils.tracker.annotations.PageWhitelist
import com.welmenia.media.style.widget.superLike.LikeHelper
import com.welmenia.media.style.widget.superLike.LikeUpdateHelper
import com.welmenia.media.theme.SkinTheme
import jp.wasabeef.blurry.Blurry
import kotlinx.coroutines.launch

@PageWhitelist
class AlbumActivity : BaseActivity(R.layout.music_activity_album) {
    @JvmField
    var id: String? = null

    /**
     * The binding is created on first access with no locking, so it is only touched on the main
     * thread; its first use is the title bar setup in onCreate.
     */
    internal val binding: MusicActivityAlbumBinding by lazy(
        LazyThreadSafetyMode.NONE,
        AlbumActivitySpecialInlinedViewBindingDefaultClosure(this)
    )

    /**
     * The view model is resolved lazily on first access, which here is in observeData.
     */
    internal val viewModel: AlbumViewModel by ViewModelLazy(
        AlbumViewModel::class,
        AlbumActivitySpecialInlinedViewModelsDefaultClosure2(this),
        AlbumActivitySpecialInlinedViewModelsDefaultClosure(this)
    )

    internal val mAdapter: AlbumAdapter by lazy(AlbumActivityMAdapterClosure2)

    /**
     * observeData runs before initView, so the observers and the flow collector already exist when
     * initView posts the default order and starts the first load.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showTitleBarTransparentCompat(binding.titleBar)
        observeData()
        initView()
    }

    private fun initView() {
        // postValue is asynchronous, so order.value is not yet 1 on the next line; the observer
        // switches the order label once the value is delivered.
        viewModel.order.postValue(1)
        // A missing id becomes an empty string, so the view model never holds null.
        viewModel.id = id ?: ""
        binding.apply {
            // The block passed to firstAndRetry is the only place in this class that requests the
            // album detail.
            rootStateLayout.firstAndRetry {
                viewModel.getAlbumDetail()
            }
            tvOrder.throttleClick {
                // The order is changed before refresh, so the reload already uses the new
                // direction.
                viewModel.changeOrder()
                viewModel.refresh()
            }
            recyclerView.run {
                adapter = mAdapter
                layoutManager = LinearLayoutManager(this@AlbumActivity)
                divider(AlbumActivityInitViewClosure1x3)
            }
            refreshLayout.setOnLoadMoreListener {
                viewModel.loadmore()
            }
            mAdapter.setOnItemClickListener(AlbumActivityInitViewLambdaInlinedOnItemClickClosure5x1(mAdapter))
            llPlayAll.isEnabled = false
            tvPlayAllText.setTypeface(tvPlayAllText.typeface, Typeface.BOLD)
            // The play-all icon is tinted with the theme's primary color; if the resource yields
            // no drawable, no icon is loaded.
            R.mipmap.icon_play_all.toDrawable()?.let {
                it.setTintList(ColorStateList.valueOf(SkinTheme.colorPrimary()))
                ivPlayAll.loadImage(it)
            }
            llPlayAll.drawableBackground(alpha = 0.08f)
            llPlayAll.throttleClick {
                startPlayMusic(AlbumActivityInitViewClosure1x8x1(this@AlbumActivity))
            }
        }
    }

    /**
     * Every field is read through a safe call on detailModel, so a null model shows placeholders
     * and default texts instead of failing. Each call rebinds all click listeners, and it ends
     * with refresh, so the track list loads only after the header is filled.
     */
    internal fun setData() {
        binding.apply {
            ivCover.loadImage(
                viewModel.detailModel?.albumImage,
                R.mipmap.pic_placeholder_avatar,
                R.mipmap.pic_placeholder_avatar
            )
            ivTopCover.loadGlideOfTarget(
                viewModel.detailModel?.albumImage,
                AlbumActivitySetDataClosure1x1(this),
                AlbumActivitySetDataClosure1x2(this),
                {
                    // A loaded image is downsampled by a factor of 10 with Blurry and blurred into
                    // the top cover; a null result falls back to a plain color drawable.
                    if (it != null) {
                        Blurry.with(this@AlbumActivity).sampling(10).from(it).into(ivTopCover)
                    } else {
                        ivTopCover.setImageDrawable(R.color.color_black_68.toColorDrawable())
                    }
                }
            )
            tvAlbumName.text = viewModel.detailModel?.name
            tvAlbumName.setTypeface(tvAlbumName.typeface, Typeface.BOLD)
            // Group albums show the group image, with the default avatar for loading and errors;
            // all other albums show a fixed author icon.
            if (viewModel.detailModel?.isGroup() == true) {
                ivAuthor.loadImage(
                    viewModel.detailModel?.groupImageUrl,
                    R.mipmap.pic_login_avatar_def,
                    R.mipmap.pic_login_avatar_def
                )
            } else {
                ivAuthor.loadImage(R.mipmap.icon_com_author)
            }
            tvAuthor.text = viewModel.detailModel?.getAuthorName()
            // Both the avatar and the name call mediaClick, which only acts for group albums.
            ivAuthor.throttleClick {
                mediaClick()
            }
            tvAuthor.throttleClick {
                mediaClick()
            }
            // The count is wrapped in parentheses, so 12 becomes "(12)".
            tvPlayAll.text = "(${viewModel.detailModel?.albumContentNum})"
            tvIntroduction.setContent(viewModel.detailModel?.introduction)
            tvIntroduction.spannableViewColor()
            tvIntroduction.spannableViewClicked()
            tvIntroduction.expandTextColor = R.color.white.toColorInt()
            // Expanding the introduction opens it in a dialog; a null introduction is shown as an
            // empty string.
            tvIntroduction.setExpandOrContractClickListener(
                {
                    IntroductionDialog.showDialog(
                        this@AlbumActivity,
                        R.string.music_album_introduction.toText(),
                        viewModel.detailModel?.introduction ?: ""
                    )
                }, false
            )
            // A null collected state is drawn the same as not collected.
            buildCollect(viewModel.detailModel?.isCollected())
            binding.collect.throttleClick {
                // Collecting is wrapped in withLogin.
                withLogin(AlbumActivitySetDataClosure1x7x1(this@AlbumActivity))
            }
            binding.share.viewBuild(text = R.string.share.toText())
            binding.share.throttleClick {
                shareContent(
                    this@AlbumActivity,
                    contentId = viewModel.id,
                    contentType = 34,
                    shareData = ShareModel(
                        shareUrl = viewModel.detailModel?.shareUrl,
                        shareTitle = viewModel.detailModel?.shareTitle,
                        shareImageUrl = viewModel.detailModel?.shareImageUrl,
                        shareDescription = viewModel.detailModel?.shareDescription
                    )
                )
            }
            // If the count is missing or formatting gives an empty string, the plain comment label
            // is used instead.
            var comment = viewModel.detailModel?.interactiveModel?.statistics?.commentCount?.toString().formatNumberHandle()
            if (comment.isNullOrEmpty()) {
                comment = R.string.txt_comment.toText()
            }
            binding.comment.viewBuild(text = comment)
            binding.comment.throttleClick {
                // No comment dialog opens until the detail is loaded.
                viewModel.detailModel?.let {
                    showComment(
                        it.id,
                        it.name ?: "",
                        true,
                        true,
                        34
                    )
                }
            }
            // The value 34 given here is also passed to the share and comment calls.
            val updateHelper = LikeUpdateHelper(
                this@AlbumActivity,
                viewModel.id,
                viewModel.detailModel?.name,
                34
            )
            LikeHelper(this@AlbumActivity, binding.like).apply {
                initView(
                    14,
                    viewModel.detailModel?.interactiveModel?.status?.isLike(),
                    viewModel.detailModel?.interactiveModel?.statistics?.likeCount,
                    binding.like.interactionImage as ImageView,
                    binding.like.interactionText as TextView,
                    true
                )
                // Liking is only possible once detailModel is present.
                initEvent(canLike = viewModel.detailModel != null)
                setUpdateHelper(updateHelper)
            }
            viewModel.refresh()
        }
    }

    /**
     * Only group albums open a details page, using the group id; for any other album a click does
     * nothing.
     */
    private fun mediaClick() {
        if (viewModel.detailModel?.isGroup() == true) {
            startDetails(
                "2",
                "24",
                viewModel.detailModel?.groupId,
                context = this
            )
        }
    }

    /**
     * 订阅数据处理
     */
    private fun observeData() {
        viewModel.order.observe(this) {
            orderStatus(it)
        }
        // When the value is true, the footer is marked as finished; when false, it is reset so
        // that load-more can fire again.
        viewModel.noMoreData.observe(this) {
            if (it) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                binding.refreshLayout.resetNoMoreData()
            }
        }

        // The collection runs in lifecycleScope, so it lasts until the activity is destroyed.
        lifecycleScope.launch {
            viewModel.singleUiStateFlow.collect(AlbumActivityObserveDataClosure3x1(this@AlbumActivity))
        }
    }

    /**
     * The value 1 selects the positive-order text and icon; any other value, such as 0 or 2,
     * selects the reverse-order text and icon.
     */
    private fun orderStatus(order: Int) {
        when (order) {
            1 -> {
                binding.tvOrder.text = R.string.music_positive_order.toText()
                binding.tvOrder.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.mipmap.icon_positive_order.toDrawable(), null, null, null
                )
            }

            else -> {
                binding.tvOrder.text = R.string.music_reverse_order.toText()
                binding.tvOrder.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.mipmap.icon_reverse_order.toDrawable(), null, null, null
                )
            }
        }
    }

    /**
     * The value true shows the already-collected text, and false or null shows the collect text;
     * the flag passed to viewBuild is false whenever the value is null.
     */
    internal fun buildCollect(isCollected: Boolean?) {
        binding.collect.apply {
            isCollected?.let {
                viewBuild(
                    it,
                    text = if (it) {
                        R.string.txt_already_colleted.toText()
                    } else {
                        R.string.txt_collect.toText()
                    }
                )
            } ?: kotlin.run {
                viewBuild(false, text = R.string.txt_collect.toText())
            }
        }
    }
}
