/*
 * Shows a topic page: a header image and title above a two-column grid of child topics, under a
 * title bar that turns opaque as the page scrolls. The fragment reads a TopicPageModel from its
 * arguments, gives its subjectId to TopicViewModel and renders it at once through setData. It
 * renders again whenever the view model's result LiveData delivers a new model. Pull-to-refresh
 * calls the view model, while its empty, error and refresh-complete LiveData drive the state
 * layouts and the refresh indicators. create stores the model under the "model" key that init
 * reads back.
 */
package com.welmenia.media.news.ui.fragment.topic

import android.graphics.Typeface
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.welmenia.media.base.BaseFragment
import com.welmenia.media.coroutines.onClick
import com.welmenia.media.extensions.viewBinding
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.news.R
import com.welmenia.media.news.databinding.NewsFragmentTopicChildrenBinding
import com.welmenia.media.news.model.TopicPageModel
import com.welmenia.media.news.ui.adapter.TopicChildrenAdapter
import com.welmenia.media.news.viewmodels.TopicViewModel
import com.welmenia.media.style.common.startDetails
import com.welmenia.media.style.extensions.divider
import com.welmenia.media.style.share.ShareModel
import com.welmenia.media.style.share.shareContent
import com.welmenia.media.widget.decoration.ExpectDecoration

class TopicChildrenFragment : BaseFragment(R.layout.news_fragment_topic_children) {

    private val binding by viewBinding<NewsFragmentTopicChildrenBinding>()
    private var topicModel: TopicPageModel? = null
    /**
     * Scroll distance over which the title bar fades in; it stays 0 until the delayed measurement
     * in init runs.
     */
    private var topHeight: Float = 0f

    private val viewModel by viewModels<TopicViewModel>()

    companion object {
        fun create(model: TopicPageModel) =
            TopicChildrenFragment().apply {
                arguments = bundleOf("model" to model)
            }
    }

    override fun init() {
        topicModel = arguments?.getParcelable("model")
        // Set before the refresh listener is attached, so every refresh sees the topic id.
        viewModel.subjectId = topicModel?.subjectId
        binding.apply {
            showTitleBarTransparentCompat(customTitleBar)

            flBack.onClick { requireActivity().finish() }
            blankBack.onClick { requireActivity().finish() }

            // Both share buttons send the same ShareModel built from the current topicModel, so
            // they share the newest model after a reload.
            flShare.throttleClick {
                shareContent(requireContext(), topicModel?.subjectId,
                    15,
                    ShareModel(
                        topicModel?.shareUrl, topicModel?.shareTitle,
                        topicModel?.shareImageUrl, topicModel?.shareDescription
                    )) { _, _ -> }
            }

            // Share button shown once the title bar is nearly opaque; it performs the same share
            // as flShare.
            blankShare.throttleClick {
                shareContent(requireContext(), topicModel?.subjectId,
                    15,
                    ShareModel(
                        topicModel?.shareUrl, topicModel?.shareTitle,
                        topicModel?.shareImageUrl, topicModel?.shareDescription
                    )) { _, _ -> }
            }

            // 设置布局
            customBottomView.layoutManager = GridLayoutManager(requireContext(),2)
            customBottomView.adapter = mAdapter

            customBottomView.divider {
                orientation = ExpectDecoration.DividerOrientation.GRID
                setDivider(7, true)
            }

            // A tapped child opens its details using the child's own subjectId as both the id and
            // the column id.
            mAdapter.setOnItemClickListener { _, _, position ->
                mAdapter.getItemOrNull(position)?.apply {
                    startDetails("2", "15", subjectId, jumpTitle = title, columnId = subjectId, batchCode = batchCode)
                }
            }

            // The delay lets both views be measured first, e.g. a 600 px header under a 150 px
            // title bar gives topHeight = 450.
            customTopView.postDelayed({
                topHeight =
                    binding.customTopView.measuredHeight - binding.customTitleBar.measuredHeight.toFloat()
            }, 50)

            // Alpha is scrollY / topHeight clamped to 0..1, e.g. scrollY 225 with topHeight 450
            // gives 0.5.
            scroll.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                var alphaFloat: Float = scrollY / topHeight
                if (alphaFloat > 1) {
                    alphaFloat = 1f
                }
                if (alphaFloat < 0) {
                    alphaFloat = 0f
                }
                topTitle.alpha = alphaFloat

                //设置标题栏渐变色
                customTitleBar.setBackgroundColor(
                    ColorUtils.setAlphaComponent(
                        -1,
                        alphaFloat
                    )
                )
                // The bar background is white (-1) carrying that alpha; once it is more than half
                // opaque, the light title bar style is used.
                if (alphaFloat.toDouble() > 0.5) {
                    showTitleBarLightCompat(null)
                } else {
                    showTitleBarTransparentCompat(null)
                }
                // At 0.9 and above, the blank* buttons replace the fl* buttons; INVISIBLE keeps
                // the hidden pair's layout space, so nothing shifts.
                if (alphaFloat >= 0.9) {
                    blankShare.visibility = View.VISIBLE
                    blankBack.visibility = View.VISIBLE
                    flShare.visibility = View.INVISIBLE
                    flBack.visibility = View.INVISIBLE
                } else {
                    flShare.visibility = View.VISIBLE
                    flBack.visibility = View.VISIBLE
                    blankShare.visibility = View.INVISIBLE
                    blankBack.visibility = View.INVISIBLE
                }
            }
            // Renders the argument model straight away, before any result arrives from the view
            // model.
            setData()

            refreshLayout.setOnRefreshListener { viewModel.refresh() }

            /////////////////////////////LiveData////////////////////////////////////
            viewModel.apply {
                // Goes through the local showEmpty, so the empty state appears only if the current
                // model's child list is really empty.
                emptyLiveData.observe(viewLifecycleOwner) {
                    showEmpty()
                }
                errorLiveData.observe(viewLifecycleOwner) {
                    stateLayout.showError()
                }
                result.observe(viewLifecycleOwner) {
                    topicModel = it
                    setData()
                }
                // Ends both the refresh and the load-more indicators, whichever one is running.
                refreshCompleteLiveData.observe(this@TopicChildrenFragment) {
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                }
            }
            /////////////////////////////LiveData////////////////////////////////////
        }
    }

    /**
     * Re-applies the title, bold style, header image and child list from topicModel, then
     * refreshes the empty state; a null model clears the texts and the list.
     */
    private fun setData() {
        binding.apply {
            topTitle.text = topicModel?.title
            tvTitle.text = topicModel?.title
            topTitle.setTypeface(topTitle.getTypeface(), Typeface.BOLD);
            tvTitle.setTypeface(tvTitle.getTypeface(), Typeface.BOLD);
            ivTop.loadImage(
                topicModel?.image,
                R.mipmap.pic_placeholder_16_9,
                R.mipmap.pic_subject_bg
            )
            //绑定列表数据
            mAdapter.setList(topicModel?.childSubjectList)
            showEmpty()
        }
    }

    /**
     * The list state layout is shown with its empty view only for a null or empty child list;
     * otherwise it is GONE, so the grid shows through.
     */
    private fun showEmpty() {
        if (topicModel?.childSubjectList.isNullOrEmpty()) {
            binding.stateLayoutList.apply {
                visibility = View.VISIBLE
                showEmpty()
            }

        } else {
            binding.stateLayoutList.apply {
                visibility = View.GONE
                showContent()
            }
        }
    }

    /**
     * Created lazily on first use in init, before the RecyclerView is given it.
     */
    private val mAdapter by lazy { TopicChildrenAdapter() }
}
