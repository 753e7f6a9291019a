/*
 * Runs the points mall home screen: a header with the user's points, buttons to earn points and
 * view the points record, and a two-column staggered grid of goods loaded page by page. onCreate
 * connects refresh and load-more gestures to the view model. Its results come back through
 * LiveData that drive the state layout, the refresh layout and the adapter. currentIntegral keeps
 * the last value from myIntegralLiveData so it can be passed to the points record screen. onResume
 * asks for the points again, so the header updates each time the screen comes to the front.
 */
package com.welmenia.media.mall.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.extensions.toIntColorDrawable
import com.welmenia.media.mall.R
import com.welmenia.media.mall.databinding.MallActivityMainBinding
import com.welmenia.media.mall.ui.adapter.MainListAdapter
import com.welmenia.media.mall.viewmodels.MainViewModel
import com.welmenia.media.provider.mall.startEarnIntegral
import com.welmenia.media.provider.mall.startGoodsDetail
import com.welmenia.media.provider.mall.startIntegralRecord
import com.welmenia.media.provider.mall.startOrderList
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.common.ContentType
import com.welmenia.media.style.extensions.CornersRadius
import com.welmenia.media.style.extensions.drawableBackground
import com.welmenia.media.style.ui.popup.withLogin
import com.welmenia.media.style.utils.annotations.PageTypeWhitelist
import com.welmenia.media.style.utils.tracker.annotations.PageWhitelist
import com.welmenia.media.theme.SkinTheme
import com.welmenia.media.utils.RefreshLayoutMediator
import com.welmenia.media.widget.decoration.GridSpaceItemDecoration
import com.welmenia.media.widget.toolbar.OnSimpleTitleBarListener
import kotlin.LazyThreadSafetyMode

@PageTypeWhitelist
@PageWhitelist
class MallMainActivity : BaseActivity(R.layout.mall_activity_main) {

    /**
     * 当前积分
     */
    internal var currentIntegral = 0

    /**
     * Scoped to this activity through the androidx viewModels delegate, so the same instance
     * survives configuration changes.
     */
    private val viewModel: MainViewModel by viewModels()

    // Binds the first child of the content view through the generated static bind(View)
    private val binding: MallActivityMainBinding by lazy(LazyThreadSafetyMode.NONE) {
        // The first child of android.R.id.content exists only once the layout has been set. The
        // first access is in onCreate after super.onCreate.
        val view = findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
            ?: throw IllegalStateException("Call setContentView or Use Activity's secondary constructor passing layout res id.")
        // bind is static, so it is invoked with a null receiver. LazyThreadSafetyMode.NONE relies
        // on every access coming from the main thread.
        MallActivityMainBinding::class.java.getMethod("bind", View::class.java)
            .invoke(null, view) as MallActivityMainBinding
    }

    /**
     * Nullable because it is created in onCreate, after construction.
     */
    private var adapter: MainListAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The bar starts transparent, matching the white-icon branch set up in stretching.
        showTitleBarTransparentCompat(binding.titleBar)
        binding.titleBar.setOnTitleBarListener(object : OnSimpleTitleBarListener(){
            override fun onLeftClick(v: View) {
                onBackPressed()
            }

            override fun onRightClick(v: View) {
                withLogin {
                    startOrderList {  }
                }
            }
        })

        // Wired up before the header colours are set, since it restyles the title bar whenever the
        // mediator calls back.
        stretching()

        binding.ivHeader.background = SkinTheme.colorPrimary().toIntColorDrawable()
        binding.currentTv.setTextColor(SkinTheme.colorPrimary())
        binding.currentIntegralTv.setTextColor(SkinTheme.colorPrimary())

        binding.receiveIntegralBtn.drawableBackground(cornersRadius = CornersRadius(18f))
        binding.integralRecordBtn.drawableBackground(R.color.white.toColorInt(),
            cornersRadius = CornersRadius(18f), strokeWidthDP = 1f, strokeColor = R.color.color_D9D9D9.toColorInt())

        binding.receiveIntegralBtn.throttleClick {
            startEarnIntegral {  }
        }

        // The retry action re-enables load-more, because loadMoreEnableLiveData may have turned it
        // off after the last page.
        binding.stateLayout.onRefresh {
            binding.refreshLayout.setEnableLoadMore(true)
            viewModel.initialize()
        }.showLoading()

        // Pull-to-refresh reloads the first page and the points together.
        binding.refreshLayout.setOnRefreshListener {
            binding.refreshLayout.setEnableLoadMore(true)
            viewModel.refresh()
            viewModel.updateMyIntegral()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            viewModel.loadMore()
        }

        viewModel.emptyLiveData.observe(this) {
            binding.stateLayout.showEmpty()
        }

        viewModel.errorLiveData.observe(this) {
            binding.stateLayout.showError()
        }

        // Both finish calls run, so either gesture that is in progress is ended.
        viewModel.refreshCompleteLiveData.observe(this) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }

        viewModel.loadMoreEnableLiveData.observe(this) {
            binding.refreshLayout.setEnableLoadMore(it)
        }

        adapter = MainListAdapter()
        // Two columns. The decoration adds 7dp and 12dp of spacing.
        binding.recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.recyclerView.addItemDecoration(GridSpaceItemDecoration(dp2px(7f).toInt(), dp2px(12f).toInt(), false))
        binding.recyclerView.adapter = adapter
        viewModel.goodsLiveData.observe(this) {
            binding.stateLayout.showContent()
            // Page 1 replaces the list and later pages append. For example, a refresh that returns
            // page 1 calls setList, then a load-more that returns page 2 calls addData.
            if (it.current == 1) {
                adapter?.setList(it.records)
            } else {
                adapter?.addData(it.records)
            }
        }

        adapter?.setOnItemClickListener { _, _, position ->
            val goods = adapter?.getItemOrNull(position) ?: return@setOnItemClickListener
            startGoodsDetail {
                withString("jumpId", goods.id)
                withString("jumpTitle", goods.name)
                withInt("contentType", ContentType.CONTEXT_TYPE_GOODS)
            }
        }

        binding.integralRecordBtn.setOnClickListener {
            withLogin {
                startIntegralRecord {
                    // Passes the cached value, which is 0 until myIntegralLiveData first emits.
                    withInt("current_integral", currentIntegral)
                }
            }
        }

        viewModel.myIntegralLiveData.observe(this) { integer ->
            binding.currentIntegralTv.text = integer.toString()
            currentIntegral = integer
        }
    }

    override fun onResume() {
        super.onResume()
        // onResume also runs right after onCreate, so this makes the first points request as well.
        viewModel.updateMyIntegral()
    }

    /**
     * When the mediator's flag is true, the bar uses the white return icon and white text over the
     * header. When it is false, it uses the dark icon and text and calls
     * showTitleBarTransparentCompat with true.
     */
    private fun stretching() {
        RefreshLayoutMediator(
            binding.refreshLayout,
            binding.scrollView,
            binding.ivHeader,
            binding.titleBar,
            null,
            R.color.white.toColorInt()
        ).stretching {
            if (it){
                binding.titleBar.setLeftIcon(R.mipmap.icon_com_return_white_24)
                binding.titleBar.setTitleColor(R.color.white.toColorInt())
                binding.titleBar.setRightColor(R.color.color_white_90.toColorInt())
                showTitleBarTransparentCompat(binding.titleBar)
            } else {
                binding.titleBar.setLeftIcon(R.mipmap.icon_com_return_back_24)
                binding.titleBar.setTitleColor(R.color.app_main_text_color_90.toColorInt())
                binding.titleBar.setRightColor(R.color.app_main_text_color_60.toColorInt())
                showTitleBarTransparentCompat(binding.titleBar, true)
            }
        }
        // Clears the title bar background after the mediator is attached, so only the mediator's
        // callback changes its look.
        binding.titleBar.setBackgroundColor(Color.TRANSPARENT)
    }
}
