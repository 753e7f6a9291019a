/*
 * Builds a topic page from a TopicPageModel passed in the fragment arguments: a header image and
 * title, a horizontal strip of child subjects, a tab bar, and a ViewPager2 holding one
 * TopicListFragment per child subject. init reads the model, then builds the list fragments before
 * the pager adapter and the refresh listener look them up by position, and then wires the views.
 * Tapping a child subject sets the current tab and moves the selected flag. Pull-to-refresh
 * reloads the current page, and each list fragment's finish callback stops the refresh. create
 * stores the model under the same "model" key that init reads.
 */
package com.welmenia.media.news.ui.fragment.topic

import android.graphics.Typeface
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.welmenia.media.base.BaseFragment
import com.welmenia.media.coroutines.onClick
import com.welmenia.media.extensions.runOnUIThread
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.news.R
import com.welmenia.media.news.databinding.NewsFragmentTopicRecBinding
import com.welmenia.media.news.model.TopicPageModel
import com.welmenia.media.news.ui.adapter.TopicChildScrollAdapter
import com.welmenia.media.style.extensions.divider
import com.welmenia.media.style.share.ShareModel
import com.welmenia.media.style.share.shareContent

class TopicRecFragment : BaseFragment(R.layout.news_fragment_topic_rec) {

    /**
     * Null until init reads the arguments, so every use goes through a null-safe call.
     */
    var topicModel: TopicPageModel? = null

    private val binding: NewsFragmentTopicRecBinding by TopicRecFragmentSpecialInlinedViewBindingDefaultClosure(this)

    private val childAdapter by lazy {
        TopicChildScrollAdapter()
    }

    /**
     * Filled in childSubjectList order, so an index here matches both the pager position and the
     * strip position.
     */
    private val fragments = ArrayList<TopicListFragment>()

    override fun init() {
        topicModel = arguments?.getParcelable("model")

        // A missing or empty child list shows the empty state; otherwise the state layout is
        // hidden.
        if (topicModel?.childSubjectList.isNullOrEmpty()) {
            binding.stateLayout.visibility = View.VISIBLE
            binding.stateLayout.showEmpty()
        } else {
            binding.stateLayout.visibility = View.GONE
            binding.stateLayout.showContent()
        }

        //默认选中第一个
        topicModel?.childSubjectList?.getOrNull(0)?.isSelected = true

        // Each page's finishAction stops the shared refresh spinner once that page's own load
        // ends.
        topicModel?.childSubjectList?.forEach {
            val create = TopicListFragment.create(it.subjectId)
            create.finishAction {
                binding.refreshLayout.finishRefresh()
            }
            fragments.add(create)
        }

        showTitleBarTransparentCompat(binding.customTitleBar)

        binding.topTitle.text = topicModel?.title
        binding.tvTitle.text = topicModel?.title

        binding.topTitle.setTypeface(binding.topTitle.typeface, Typeface.BOLD)
        binding.tvTitle.setTypeface(binding.tvTitle.typeface, Typeface.BOLD)

        binding.ivTop.loadImage(
            topicModel?.image,
            R.mipmap.pic_placeholder_16_9,
            R.mipmap.pic_subject_bg
        )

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

        // ViewPager2 accepts only -1 (default) or a positive limit
        binding.customBottomView.offscreenPageLimit =
            topicModel?.childSubjectList?.let { if (it.size > 1) it.size - 1 else -1 } ?: -1

        // Swiping is turned off, so pages change only through the tab bar and the strip.
        binding.customBottomView.isUserInputEnabled = false

        binding.customBottomView.adapter = object : FragmentStateAdapter(requireActivity()) {
            override fun getItemCount(): Int {
                return topicModel?.childSubjectList?.size ?: 0
            }

            // Returns the prebuilt instance for this position; itemCount and fragments both come
            // from childSubjectList, so the position stays in range.
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }
        }

        binding.tab.visibility = if (topicModel?.childSubjectList?.isEmpty() == true) {
            View.VISIBLE
        } else {
            View.GONE
        }

        if (!topicModel?.childSubjectList.isNullOrEmpty()) {
            binding.tab.setViewPager(binding.customBottomView,
                topicModel?.childSubjectList?.map { it.title }?.toTypedArray())
        }

        binding.refreshLayout.setOnRefreshListener {
            // getOrNull covers the case with no pages; then TopicRecFragmentInitClosure4x7x2x1 is
            // scheduled after 200 ms with the binding instead of a list refresh.
            val fragment = fragments.getOrNull(binding.customBottomView.currentItem)
            if (fragment != null) {
                fragment.refreshList()
            } else {
                runOnUIThread(200L, TopicRecFragmentInitClosure4x7x2x1(binding))
            }
        }

        binding.rec.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)

        binding.rec.adapter = childAdapter

        binding.rec.divider(TopicRecFragmentInitClosure4x8)

        childAdapter.setList(topicModel?.childSubjectList)

        childAdapter.setOnItemClickListener { _, view, position ->
            val itemOrNull = childAdapter.getItemOrNull(position)

            binding.tab.currentTab = position

            // Keeps a single selection: tapping position 2 of 4 leaves only index 2 selected, then
            // items 0 to 3 are redrawn.
            topicModel?.childSubjectList?.forEachIndexed { index, any ->
                any.isSelected = index == position
            }
            childAdapter.notifyItemRangeChanged(0, topicModel?.childSubjectList?.size ?: 0)
        }

        binding.stickyLayout.isImmersion = true
        binding.stickyLayout.titleBarView = binding.customTitleBar
        // The sticky layout gets the title bar and a scroll listener holding both the binding and
        // this fragment.
        binding.stickyLayout.scrollListener = TopicRecFragmentInitClosure4x10(binding, this)
    }

    private fun share() {
        // Sends the subject id and the model's share fields; each is null when no model was
        // passed.
        shareContent(requireContext(),
            topicModel?.subjectId,
            15,
            ShareModel(topicModel?.shareUrl,
                topicModel?.shareTitle,
                topicModel?.shareImageUrl,
                topicModel?.shareDescription),
            TopicRecFragmentShareClosure)
    }

    companion object {
        /**
         * Wraps the model in the arguments bundle under "model", the key init reads back.
         */
        fun create(model: TopicPageModel): TopicRecFragment {
            val topicRecFragment = TopicRecFragment()

            with(topicRecFragment) {
                arguments = bundleOf(
                    "model" to model
                )
            }

            return topicRecFragment
        }
    }

}
