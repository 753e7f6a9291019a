/*
 * Shows a live detail screen built from picture and text. On create, the screen enters loading
 * state. The view model's error, empty and detail LiveData then switch the state layout. When
 * details arrive, the screen loads the top image and builds a pager whose tabs use the three
 * titles. It then wires the title-bar popup and the collect, share and comment controls.
 * isCollected is shared by the popup, the interaction-status flow and the collect button, so the
 * most recent update decides the icon. Resume and pause post open and close socket events keyed by
 * mJumpId.
 */
package com.welmenia.media.news.ui.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toText
import com.welmenia.media.extensions.viewBinding
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.global.Configuration
import com.welmenia.media.news.CLOSE_SOCKET
import com.welmenia.media.news.OPEN_SOCKET
import com.welmenia.media.news.R
import com.welmenia.media.news.databinding.NewsActivityGraphicLivingDetailBinding
import com.welmenia.media.news.model.LiveDetailModel
import com.welmenia.media.news.viewmodels.LiveDetailViewModel
import com.welmenia.media.style.api.DefaultApi
import com.welmenia.media.style.api.DefaultApiRepository
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.extensions.execute
import com.welmenia.media.style.extensions.isCommentTextColor
import com.welmenia.media.style.share.ShareModel
import com.welmenia.media.style.share.shareContent
import com.welmenia.media.style.ui.popup.LivePopup
import com.welmenia.media.style.utils.IntegralManager
import com.welmenia.media.style.utils.annotations.DetailsWhitelist
import com.welmenia.media.style.utils.tracker.annotations.PageWhitelist
import com.welmenia.media.theme.SkinTheme
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * 图文直播详情页
 */
@PageWhitelist
@DetailsWhitelist
class GraphicLivingDetailActivity :
    BaseActivity(R.layout.news_activity_graphic_living_detail) {
    /**
     * Resolved lazily by the viewBinding delegate on first access.
     */
    internal val binding by viewBinding<NewsActivityGraphicLivingDetailBinding>()
    internal val viewModel: LiveDetailViewModel by viewModels()

    @JvmField
    var mJumpId: String? = null

    @JvmField
    var batchCode: String? = null
    /**
     * Starts false until the status flow or a user action reports otherwise. The collect button
     * sends its current value to the repository so the repository can flip it.
     */
    private var isCollected = false

    /**
     * The order must match the pager pages, because the tab layout pairs them by position.
     */
    internal val titles = arrayOf(toText(R.string.news_str_living_detail_room), toText(R.string.news_str_living_detail_chat_room), toText(R.string.news_str_living_detail_more_live))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showTitleBarLightCompat(binding.titleBar)
        // Within this class, detail data is requested only in this refresh block, which also
        // serves as the retry on the error and empty views.
        binding.stateLayout.onRefresh {
            viewModel.liveDetailInfo(mJumpId)
        }.showLoading()
        viewModel.errorLiveData.observe(this) {
            binding.stateLayout.showError()
        }
        viewModel.emptyLiveData.observe(this) {
            binding.stateLayout.showEmpty()
        }
        // Runs for every detail emission. Each run sets a new adapter and calls initViews again,
        // which registers the listeners and observers once more.
        viewModel.liveDetailLiveData.observe(this) { model ->
            binding.stateLayout.showContent()

            binding.topImage.loadImage(model.picWordTopImage)

            binding.viewPager2.adapter = GraphicLivingDetailActivityOnCreateClosure4x1(this, model)
            binding.viewPager2.registerOnPageChangeCallback(GraphicLivingDetailActivityOnCreateClosure4x2(this))
            binding.tabLayout.setViewPager(binding.viewPager2, titles)
            binding.tabLayout.setIndicatorColor(SkinTheme.colorPrimary())
            binding.tabLayout.setTextSelectColor(SkinTheme.colorPrimary())
            // The pager is first moved to page 1 without animation. The tab choice below then
            // overrides it depending on live status.
            binding.viewPager2.setCurrentItem(1, false)

            initViews(model)
            // The literal comes first, so a null liveStatus compares as false and takes the else
            // branch. A status of "1" opens the first tab and hides the bottom bar. Any other
            // status opens the second tab.
            if ("1" == model.liveStatus) {
                binding.tabLayout.setCurrentTab(0)
                binding.bottomRoot.visibility = View.GONE
            } else {
                binding.tabLayout.setCurrentTab(1)
            }
        }
    }

    private fun initViews(model: LiveDetailModel) {
        setTitleCompat(binding.titleBar, model.title)
        binding.titleBar.setOnRightListener {
            XPopup.Builder(this)
                .atView(binding.titleBar.rightView)
                .offsetX(10f.dp2px().toInt())
                .hasShadowBg(false)
                .isDestroyOnDismiss(true)
                .asCustom(LivePopup(this, model.id, model.title) {
                    onShare {
                        callShare(model)
                    }
                    onCollect {
                        isCollected = it
                        binding.inBottom.ivCollect.setImageResource(if (isCollected) R.mipmap.icon_interflow_cllection_orange_sel else R.mipmap.icon_interflow_cllection_black)
                    }
                })
                .show()
        }

        // The empty catch swallows request errors. On failure, the collect icon keeps whatever it
        // showed before, which is initially the black one.
        lifecycleScope.launch {
            DefaultApi.getInteractionStatus(model.id)
                .catch {
                }
                .collectLatest { (_, status) ->
                    isCollected = status.isCollect()
                    binding.inBottom.ivCollect.setImageResource(if (isCollected) R.mipmap.icon_interflow_cllection_orange_sel else R.mipmap.icon_interflow_cllection_black)
                }
        }

        binding.inBottom.ivCollect.throttleClick {
            // Type 3 and the current isCollected are passed in, and the callback delivers the
            // resulting state. execute then updates the icon using the lottie asset and falls back
            // to the black mipmap.
            DefaultApiRepository.getInstance().updateCollectStatus(this@GraphicLivingDetailActivity, model.id, model.title, 3, isCollected) {
                isCollected = it
                binding.inBottom.ivCollect.execute("lottie/collect_com.json", isCollected, R.mipmap.icon_interflow_cllection_black)
            }
        }

        binding.inBottom.llShare.throttleClick {
            callShare(model)
        }

        // Comments are allowed only when the item itself and the global configuration both permit
        // them.
        val canComment = model.isComment && Configuration.getInstance().globalCanComment()
        binding.inBottom.comment.isCommentTextColor(canComment)
        binding.inBottom.comment.throttleClick(block = GraphicLivingDetailActivityInitViewsClosure5(canComment, this, model))

        // Every commentLiveData emission awards comment points for mJumpId.
        viewModel.commentLiveData.observe(this) {
            IntegralManager.addIntegralComment(this, mJumpId)
        }
    }

    private fun callShare(model: LiveDetailModel) {
        val id = model.id
        val shareModel = ShareModel(model.shareUrl, model.shareTitle, model.shareImageUrl, model.shareDescription)
        // Uses type 3, the same value passed with collect requests.
        shareContent(this, id, 3, shareModel)
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume, so the socket event for this id follows the screen's foreground
        // state.
        LiveEventBus.get(CLOSE_SOCKET, String::class.java).post(mJumpId)
    }

    override fun onResume() {
        super.onResume()
        LiveEventBus.get(OPEN_SOCKET, String::class.java).post(mJumpId)
    }
}
