/*
 * Shows a media account's profile page, with a header image, avatar, name, stats, follow button,
 * share button and a pager of list fragments, one per group in the loaded model. getMediaInfo
 * starts a flow from the view model and hands its results to showMainPage. As the app bar
 * collapses, the toolbar fades from clear to white, the title fades in and the back and share
 * icons shift from white to black. selectedTabId is kept current by both the tab and page
 * listeners, and after a pull-to-refresh (isFirstIn false) showMainPage uses it to reselect the
 * same group instead of the first.
 */
package com.welmenia.media.news.ui.activity

import android.animation.ArgbEvaluator
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ColorUtils
import com.welmenia.media.coroutines.onClick
import com.welmenia.media.extensions.setSystemPadding
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toDrawableNotNull
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.news.R
import com.welmenia.media.news.databinding.NewsActivityMediaPersonalMainBinding
import com.welmenia.media.news.model.MediaMainInfoModel
import com.welmenia.media.news.ui.fragment.MediaPersonalListFragment
import com.welmenia.media.news.viewmodels.MediaPersonalViewModel
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.extensions.firstAndRetry
import com.welmenia.media.style.extensions.formatNumber
import com.welmenia.media.style.utils.annotations.PageTypeWhitelist
import com.welmenia.media.style.utils.tracker.annotations.PageWhitelist
import com.welmenia.media.style.widget.followView.FollowHelper
import com.welmenia.media.theme.SkinTheme
import com.welmenia.media.utils.CoordinateStretch
import com.welmenia.media.widget.tablayout.listener.OnTabSelectListener
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlin.LazyThreadSafetyMode
import kotlin.math.abs

@PageWhitelist
@PageTypeWhitelist
class MediaPersonalMainActivity : BaseActivity(R.layout.news_activity_media_personal_main) {
    /**
     * LazyThreadSafetyMode.NONE builds the binding on first access without locking, so it must
     * only be read from one thread, here the main thread.
     */
    internal val binding: NewsActivityMediaPersonalMainBinding by lazy(
        LazyThreadSafetyMode.NONE,
        MediaPersonalMainActivitySpecialInlinedViewBindingDefaultClosure(this)
    )
    internal val viewModel: MediaPersonalViewModel by ViewModelLazy(
        MediaPersonalViewModel::class,
        MediaPersonalMainActivitySpecialInlinedViewModelsDefaultClosure2(this),
        MediaPersonalMainActivitySpecialInlinedViewModelsDefaultClosure(this)
    )

    /** 新闻媒体ID */
    @JvmField
    var mediaId: String? = null

    /** 批次号 */
    @JvmField
    var batchCode: String? = null

    /** 当前被选tab id */
    private var selectedTabId: String? = null

    /** 是否首次进入 */
    private var isFirstIn = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    private fun initView() {
        showTitleBarTransparentCompat(null)
        CoordinateStretch(binding.refreshLayout, binding.coordinator, binding.ivHeader, binding.toolbar).stretching()
        binding.ivBack.onClick { onBackPressed() }
        binding.toolbar.setSystemPadding()
        binding.titleBarView.apply {
            setTypeface(typeface, Typeface.BOLD)
        }
        binding.titleView.apply {
            setTypeface(typeface, Typeface.BOLD)
        }
        binding.stateLayout.firstAndRetry { getMediaInfo() }
        // Clearing isFirstIn before reloading makes showMainPage restore the saved tab rather than
        // jump back to the first group.
        binding.refreshLayout.setOnRefreshListener {
            isFirstIn = false
            getMediaInfo()
        }
        binding.tabLayout.apply {
            setIndicatorColor(SkinTheme.colorPrimary())
            setTextSelectColor(SkinTheme.colorPrimary())
        }

        binding.llTitleLayout.alpha = 0f
        binding.toolbar.setBackgroundColor(Color.TRANSPARENT)
        binding.appBarLayout.addOnOffsetChangedListener { _, verticalOffset ->
            val percent = abs(verticalOffset) / binding.appBarLayout.totalScrollRange.toFloat()
            initToolbar(percent)
            if (percent > 0.5f) {
                // 折叠过半，显示浅色标题栏
                showTitleBarLightCompat(null)
            } else {
                // 否则恢复透明标题栏
                showTitleBarTransparentCompat(null)
            }

        }
        // The tab and page listeners both record the selected group's id, so selectedTabId follows
        // the selection whether the user taps a tab or swipes the pager.
        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                selectedTabId = viewModel.model?.listGroupNode?.get(position)?.id
            }

            override fun onTabReselect(position: Int) {

            }
        })
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                selectedTabId = viewModel.model?.listGroupNode?.get(position)?.id
            }
        })
    }

    /**
     * Redraws the toolbar for the collapse fraction: the background alpha is percent of full
     * white, and the title fades in by the same amount.
     */
    private fun initToolbar(percent: Float) {
        binding.toolbar.setBackgroundColor(ColorUtils.setAlphaComponent(Color.WHITE, percent))
        binding.llTitleLayout.alpha = percent
        // Interpolates from white to black, so at 0.5 the icons are tinted mid gray. The icons are
        // rewrapped and retinted on every offset change.
        val color = ArgbEvaluator().evaluate(percent, Color.WHITE, Color.BLACK) as Int
        val returnDrawable = DrawableCompat.wrap(R.mipmap.icon_com_return_white_24.toDrawableNotNull())
        DrawableCompat.setTint(returnDrawable, color)
        binding.ivBack.setImageDrawable(returnDrawable)
        val shareDrawable = DrawableCompat.wrap(R.mipmap.icon_com_share_nav_white_24.toDrawableNotNull())
        DrawableCompat.setTint(shareDrawable, color)
        binding.ivShare.setImageDrawable(shareDrawable)
    }

    /**
     * With no mediaId the error state is shown and no request is made. Otherwise the flow is
     * collected in lifecycleScope, so collection is cancelled when the activity is destroyed.
     */
    private fun getMediaInfo() {
        mediaId?.let {
            lifecycleScope.launch {
                viewModel.getMediaDetail(it)
                    .catch(MediaPersonalMainActivityGetMediaInfoClosure1x1x1(this@MediaPersonalMainActivity))
                    .collect(MediaPersonalMainActivityGetMediaInfoClosure1x1x2(this@MediaPersonalMainActivity))
            }
        } ?: binding.stateLayout.showError()

    }

    /** 渲染详情内容 */
    internal fun showMainPage(model: MediaMainInfoModel) {
        binding.stateLayout.showContent()
        // Stops the pull-to-refresh indicator, since this page is also reached after a refresh.
        binding.refreshLayout.finishRefresh()
        binding.ivHeader.loadImage(model.bgImageUrl,
            placeholderId = R.mipmap.pic_rmh_bg,
            errorId = R.mipmap.pic_rmh_bg)
        binding.avatar.loadImage(model.imageUrl,
            placeholderId = R.mipmap.pic_login_avatar_def,
            errorId = R.mipmap.pic_login_avatar_def)
        binding.titleBarHeader.loadImage(model.imageUrl,
            placeholderId = R.mipmap.pic_login_avatar_def,
            errorId = R.mipmap.pic_login_avatar_def)
        FollowHelper(binding.tvFollow, model.isFans)
            .withId(model.id)
            .observeStatusChange(this, MediaPersonalMainActivityShowMainPageClosure1x1(model))
            .build(action = MediaPersonalMainActivityShowMainPageClosure1x2(model))
        binding.titleView.text = model.institutionName
        binding.titleBarView.text = model.institutionName
        // A null exposure count is passed to formatNumber as an empty string.
        binding.tvExposureNum.text = (model.exposureCount?.toString() ?: "").formatNumber(false, true)
        binding.tvExposureNum.setTypeface(binding.tvExposureNum.typeface, Typeface.BOLD)
        binding.tvFansNum.text = "${model.fansCount}"
        binding.tvFansNum.setTypeface(binding.tvFansNum.typeface, Typeface.BOLD)
        binding.tvLikeNum.text = "${model.likeCount}".formatNumber(false, true)
        binding.tvLikeNum.setTypeface(binding.tvLikeNum.typeface, Typeface.BOLD)
        binding.tvDescribe.setContent(model.remark)
        binding.tvDescribe.isVisible = !model.remark.isNullOrEmpty()
        binding.tvIp.text = "IP ${model.att}"
        binding.ivShare.throttleClick(block = MediaPersonalMainActivityShowMainPageClosure1x3(model, this))
        // 多列表处理
        binding.tabLayout.isVisible = !model.listGroupNode.isNullOrEmpty() && model.listGroupNode!!.size > 1
        binding.viewTabDivider.isVisible = !model.listGroupNode.isNullOrEmpty() && model.listGroupNode!!.size > 1
        // Keeps every page alive, so three groups give a limit of 2. With one group (0) or no
        // groups (-1), the value is below ViewPager's minimum, so it falls back to its default of
        // 1.
        binding.viewPager.offscreenPageLimit = model.listGroupNode?.size?.minus(1) ?: -1
        // Titles and fragments are mapped from the same list, so tab index i matches fragment i. A
        // null list gives one untitled page created with a null id, while an empty list gives no
        // pages.
        binding.tabLayout.setViewPager(binding.viewPager,
            model.listGroupNode?.map { it.name }?.toTypedArray() ?: arrayOf(""),
            this,
            model.listGroupNode?.map { MediaPersonalListFragment.create(it.id) } ?: listOf(MediaPersonalListFragment.create(null)))
        // On the first load the first group's id is recorded, or null if there are no groups.
        if (isFirstIn) {
            selectedTabId = model.listGroupNode?.getOrNull(0)?.id
        } else {
            selectedTabId?.let { tabId ->
                var index = 0
                // Finds the saved group's index in the new list; the last match wins. If the group
                // is gone, index stays 0, so the first tab is selected. For groups [a, b, c] and a
                // saved b, the result is 1.
                model.listGroupNode?.forEachIndexed { i, listGroup ->
                    if (listGroup.id == tabId) {
                        index = i
                    }
                }
                binding.tabLayout.currentTab = index
                binding.tabLayout.notifyDataSetChanged()
            }
        }
    }
}
