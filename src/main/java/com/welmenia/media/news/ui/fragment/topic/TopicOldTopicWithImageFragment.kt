/*
 * Hosts a topic page with a header image. It reads a TopicPageModel from the fragment arguments
 * and shows its title, image, child subjects and the first page of content. It then wires
 * pull-to-refresh and load-more to TopicViewModel, whose result either replaces the whole page or
 * appends records. A scroll listener fades a white title bar in over the header and swaps which
 * pair of back and share buttons is visible. The header's scroll distance is measured shortly
 * after layout, so the fade depends on that delayed measurement.
 */
package com.welmenia.media.news.ui.fragment.topic

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.welmenia.media.base.BaseFragment
import com.welmenia.media.coroutines.onClick
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.news.R
import com.welmenia.media.news.databinding.NewsFragmentTopicOldWithImageBinding
import com.welmenia.media.news.model.TopicPageModel
import com.welmenia.media.news.ui.adapter.TopicChildScrollAdapter
import com.welmenia.media.news.ui.adapter.TopicListAdapter
import com.welmenia.media.news.viewmodels.TopicViewModel
import com.welmenia.media.style.extensions.divider
import com.welmenia.media.style.share.ShareModel
import com.welmenia.media.style.share.shareContent

class TopicOldTopicWithImageFragment : BaseFragment(R.layout.news_fragment_topic_old_with_image) {

    private val binding: NewsFragmentTopicOldWithImageBinding by TopicOldTopicWithImageFragmentSpecialInlinedViewBindingDefaultClosure(this)
    private val viewModel: TopicViewModel by viewModels()

    /**
     * Filled from the "model" argument in init, then replaced whenever the view model returns page
     * 1, so setData and share always read the latest page.
     */
    internal var topicModel: TopicPageModel? = null
    private val childAdapter: TopicChildScrollAdapter by lazy { TopicChildScrollAdapter() }
    /**
     * Lazy, so the subject id is read on first access; that happens in init after topicModel is
     * set from the arguments, and touching it earlier would pass null.
     */
    private val mAdapter: TopicListAdapter by lazy { TopicListAdapter(topicModel?.subjectId) }
    /**
     * Distance the header can scroll before the title bar covers it; stays 0 until the delayed
     * measurement at the end of init runs.
     */
    private var topHeight = 0f

    override fun init() {
        binding.stateLayout.showLoading()

        topicModel = arguments?.getParcelable("model")
        // The subject id must reach the view model before pageAdd and before any refresh or
        // load-more asks it for data.
        viewModel.subjectId = topicModel?.subjectId
        viewModel.pageAdd()

        binding.apply {
            showTitleBarTransparentCompat(customTitleBar)
            back.onClick {
                requireActivity().finish()
            }
            blankBack.onClick {
                requireActivity().finish()
            }
            share.throttleClick {
                share()
            }
            blankShare.throttleClick {
                share()
            }

            // Fade the title bar in as the header scrolls out of view
            scroll.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                var scaleRatio = scrollY / topHeight
                if (scaleRatio > 1) {
                    scaleRatio = 1f
                }
                if (scaleRatio < 0) {
                    scaleRatio = 0f
                }

                topTitle.alpha = scaleRatio
                customTitleBar.setBackgroundColor(ColorUtils.setAlphaComponent(Color.WHITE, scaleRatio))

                // Strictly above half, so exactly 0.5 still keeps the transparent style.
                if (scaleRatio > 0.5) {
                    showTitleBarLightCompat(null)
                } else {
                    showTitleBarTransparentCompat(null)
                }

                // From 90% on, for example scrollY 540 of 600, the blank buttons replace the ones
                // framed over the image; both pairs call the same finish and share actions.
                if (scaleRatio >= 0.9) {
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
            })

            rec.apply {
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                adapter = childAdapter
                divider(TopicOldTopicWithImageFragmentInitClosure2x1)
            }
            childAdapter.setOnItemClickListener(TopicOldTopicWithImageFragmentInitInlinedOnItemClickClosure(childAdapter))

            customBottomView.apply {
                setRecycledViewPool(RecyclerView.RecycledViewPool().apply {
                    // Keeps up to 20 spare views of view type 0 for reuse.
                    setMaxRecycledViews(0, 20)
                })
                layoutManager = LinearLayoutManager(requireContext())
                adapter = mAdapter
            }
            mAdapter.setOnItemClickListener(
                TopicOldTopicWithImageFragmentInitInlinedOnItemClickClosure2(mAdapter, this@TopicOldTopicWithImageFragment)
            )

            // Shows the argument model at once; the result observer below redraws the page when
            // fresh data arrives.
            setData()
            refreshOrLoadMore()

            // Waits 50 ms so both views have been measured; the header height minus the title bar
            // height is how far the user scrolls before the bar is fully opaque.
            binding.customTopView.postDelayed({
                topHeight = (customTopView.measuredHeight - customTitleBar.measuredHeight).toFloat()
            }, 50)
        }
    }

    private fun setData() {
        binding.apply {
            topTitle.text = topicModel?.title
            tvTitle.text = topicModel?.title

            topTitle.setTypeface(topTitle.typeface, Typeface.BOLD)
            tvTitle.setTypeface(tvTitle.typeface, Typeface.BOLD)

            ivTop.loadImage(topicModel?.image, R.mipmap.pic_placeholder_16_9, R.mipmap.pic_subject_bg)

            childAdapter.setList(topicModel?.childSubjectList)
            mAdapter.setList(topicModel?.contentPageList?.records)

            // The empty state is shown only when both the child subjects and the content records
            // are null or empty.
            if (topicModel?.childSubjectList.isNullOrEmpty() && topicModel?.contentPageList?.records.isNullOrEmpty()) {
                stateLayout.showEmpty()
            } else {
                stateLayout.showContent()
            }
        }
    }

    private fun refreshOrLoadMore() {
        binding.refreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            viewModel.loadMore()
        }
        // Either kind of completion ends both the refresh and the load-more indicators, so one
        // signal serves both gestures.
        viewModel.refreshCompleteLiveData.observe(viewLifecycleOwner) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }
        viewModel.loadMoreWithNoMoreDataLiveData.observe(viewLifecycleOwner) {
            if (it) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
        viewModel.result.observe(viewLifecycleOwner) {
            // Page 1 means a refresh, so the whole model and both lists are replaced. Any other
            // page only appends its records, and null records append nothing.
            if (it.contentPageList?.current == 1) {
                topicModel = it
                setData()
                if (topicModel?.childSubjectList.isNullOrEmpty() && topicModel?.contentPageList?.records.isNullOrEmpty()) {
                    binding.stateLayout.showEmpty()
                } else {
                    binding.stateLayout.showContent()
                }
            } else {
                mAdapter.addData(it.contentPageList?.records?.toMutableList() ?: emptyList())
            }
        }
    }

    private fun share() {
        // The share payload is built from the current topicModel, so after a refresh it carries
        // the refreshed share fields.
        shareContent(requireContext(), topicModel?.subjectId, 15, ShareModel(
            topicModel?.shareUrl,
            topicModel?.shareTitle,
            topicModel?.shareImageUrl,
            topicModel?.shareDescription
        ), TopicOldTopicWithImageFragmentShareClosure)
    }

    companion object {
        fun create(model: TopicPageModel): TopicOldTopicWithImageFragment {
            val fragment = TopicOldTopicWithImageFragment()
            // Stored under the "model" key, which is the key init reads back with getParcelable.
            val bd = bundleOf("model" to model)
            fragment.arguments = bd
            return fragment
        }
    }
}
