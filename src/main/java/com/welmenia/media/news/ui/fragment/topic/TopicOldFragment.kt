/*
 * Renders a topic page from a TopicPageModel: a header image and title, a horizontal list of child
 * topics, and a paged vertical content list, under a title bar that fades in as the page scrolls.
 * The model passed to create is read in init and drawn by setData. refreshOrLoadMore then hooks
 * pull-to-refresh and load-more to TopicViewModel. A first-page result replaces topicModel and
 * redraws everything, and any later page appends records. topHeight, measured shortly after init,
 * sets how far the user must scroll before the title bar is fully opaque.
 */
package com.welmenia.media.news.ui.fragment.topic

import android.graphics.Color
import android.graphics.Typeface
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.welmenia.media.base.BaseFragment
import com.welmenia.media.coroutines.onClick
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.viewBinding
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.news.R
import com.welmenia.media.news.databinding.NewsFragmentTopicOldBinding
import com.welmenia.media.news.model.TopicPageModel
import com.welmenia.media.news.ui.adapter.TopicChildScrollAdapter
import com.welmenia.media.news.ui.adapter.TopicListAdapter
import com.welmenia.media.news.viewmodels.TopicViewModel
import com.welmenia.media.style.common.startDetails
import com.welmenia.media.style.extensions.divider
import com.welmenia.media.style.share.ShareModel
import com.welmenia.media.style.share.shareContent

/**
 * Describe: 专题 - 老版本
 *
 */
class TopicOldFragment : BaseFragment(R.layout.news_fragment_topic_old) {

    companion object {
        /**
         * The model is stored under the key "model", which init reads back with getParcelable, so
         * the two keys must stay identical.
         */
        fun create(model: TopicPageModel): TopicOldFragment {
            val fragment = TopicOldFragment()
            fragment.arguments = bundleOf("model" to model)
            return fragment
        }
    }

    private val binding by viewBinding<NewsFragmentTopicOldBinding>()
    /**
     * Holds the argument model at first and is replaced whenever the view model delivers a
     * page-one result.
     */
    internal var topicModel: TopicPageModel? = null
    private val viewModel by viewModels<TopicViewModel>()
    private val childAdapter by lazy { TopicChildScrollAdapter() }
    /**
     * Built lazily on first use in init, after topicModel is read, so it keeps the argument's
     * subjectId even if a later refresh replaces topicModel.
     */
    private val mAdapter by lazy {
        TopicListAdapter(topicModel?.subjectId)
    }
    /**
     * Stays 0 until the delayed measurement in init sets it.
     */
    private var topHeight = 0f

    override fun init() {
        // Loading stays visible until setData switches the state layout to empty or content.
        binding.stateLayout.showLoading()
        topicModel = arguments?.getParcelable("model")
        viewModel.subjectId = topicModel?.subjectId
        viewModel.pageAdd()
        showTitleBarTransparentCompat(binding.customTitleBar)
        binding.back.onClick {
            requireActivity().finish()
        }
        binding.blankBack.onClick {
            requireActivity().finish()
        }
        binding.share.throttleClick {
            share()
        }
        binding.blankShare.throttleClick {
            share()
        }
        // 根据滚动距离渐变标题栏
        binding.scroll.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            var alpha = scrollY / topHeight
            // The ratio is clamped to 0..1; with topHeight 400 and scrollY 200, alpha is 0.5,
            // giving half-visible title text and a 50% white bar.
            if (alpha > 1f) {
                alpha = 1f
            }
            if (alpha < 0f) {
                alpha = 0f
            }
            binding.topTitle.alpha = alpha
            binding.customTitleBar.setBackgroundColor(ColorUtils.setAlphaComponent(Color.WHITE, alpha))
            // Strictly greater than 0.5, so the 0.5 example above still uses the transparent bar
            // style.
            if (alpha > 0.5) {
                showTitleBarLightCompat(null)
            } else {
                showTitleBarTransparentCompat(null)
            }
            // At 0.9 or more (scrollY 360 of 400) the blank back and share buttons take over. The
            // fl containers become invisible rather than gone, so the layout keeps their space.
            if(alpha >= 0.9){
                binding.blankShare.isVisible = true
                binding.blankBack.isVisible = true
                binding.flShare.isInvisible = true
                binding.flBack.isInvisible = true
            }else{
                binding.flShare.isVisible = true
                binding.flBack.isVisible = true
                binding.blankShare.isInvisible = true
                binding.blankBack.isInvisible = true
            }
        }

        val rec = binding.rec
        rec.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        rec.adapter = childAdapter
        rec.divider(TopicOldFragmentInitClosure2x1)

        // getItemOrNull skips clicks whose position no longer maps to an item.
        childAdapter.setOnItemClickListener { _, _, position ->
            val item = childAdapter.getItemOrNull(position)
            if (item != null) {
                // The child's subjectId is passed as both jumpId and columnId.
                startDetails(
                    "2",
                    jumpContentType = "15",
                    jumpId = item.subjectId,
                    jumpTitle = item.title,
                    columnId = item.subjectId,
                    batchCode = item.batchCode
                )
            }
        }


        val customBottomView = binding.customBottomView
        val viewPool = RecyclerView.RecycledViewPool()
        // Up to 20 recycled views of view type 0 are kept in the pool for the content list.
        viewPool.setMaxRecycledViews(0, 20)

        customBottomView.setRecycledViewPool(viewPool)
        customBottomView.layoutManager = LinearLayoutManager(requireContext())
        customBottomView.adapter = mAdapter
        mAdapter.setOnItemClickListener(TopicOldFragmentInitInlinedOnItemClickClosure2(mAdapter, this))
        // The argument data is drawn before the observers are attached, so the page shows content
        // before any network result arrives.
        setData()
        refreshOrLoadMore()
        // The 50 ms delay lets layout finish so both heights are measured; a 600 header under a
        // 200 bar gives a topHeight of 400.
        binding.customTopView.postDelayed({
            topHeight = (binding.customTopView.measuredHeight - binding.customTitleBar.measuredHeight).toFloat()
        }, 50)
    }

    private fun share() {
        // Any topicModel field may be null here, and the values are passed on as they are.
        shareContent(requireContext(), topicModel?.subjectId,
            15,
            ShareModel(
                shareUrl = topicModel?.shareUrl,
                shareTitle = topicModel?.shareTitle,
                shareImageUrl = topicModel?.shareImageUrl,
                shareDescription = topicModel?.shareDescription
            ),
            TopicOldFragmentShareClosure)

    }

    private fun setData() {
        binding.topTitle.text = topicModel?.title
        binding.tvTitle.text = topicModel?.title
        binding.topTitle.setTypeface(binding.topTitle.typeface, Typeface.BOLD)
        binding.tvTitle.setTypeface(binding.tvTitle.typeface, Typeface.BOLD)
        binding.ivTop.loadImage(
            topicModel?.image,
            R.mipmap.pic_placeholder_16_9,
            R.mipmap.pic_subject_bg
        )
        childAdapter.setList(topicModel?.childSubjectList)
        mAdapter.setList(topicModel?.contentPageList?.records)
        // The empty state is shown only when both the child list and the content records are null
        // or empty.
        if (topicModel?.childSubjectList.isNullOrEmpty() && topicModel?.contentPageList?.records.isNullOrEmpty()) {
            binding.stateLayout.showEmpty()
        } else {
            binding.stateLayout.showContent()
        }
    }

    private fun refreshOrLoadMore() {
        binding.refreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            viewModel.loadMore()
        }
        // One completion signal ends both the refresh and load-more animations, whichever one is
        // running.
        viewModel.refreshCompleteLiveData.observe(viewLifecycleOwner) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }

        // Only a true value marks the list as having no more data; false leaves load-more enabled.
        viewModel.loadMoreWithNoMoreDataLiveData.observe(viewLifecycleOwner) {
            if (it) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
        viewModel.result.observe(viewLifecycleOwner) {
            // A result with a null contentPageList falls to the append branch and adds an empty
            // list.
            if (it.contentPageList?.current == 1) {
                topicModel = it
                setData()
                if (it.childSubjectList.isNullOrEmpty() && it.contentPageList?.records.isNullOrEmpty()) {
                    binding.stateLayout.showEmpty()
                } else {
                    binding.stateLayout.showContent()
                }
            } else {
                mAdapter.addData(it.contentPageList?.records?.toMutableList().orEmpty())
            }
        }
    }

}
