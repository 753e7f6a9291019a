/*
 * Shows the child media list for one parent model, which create places in the fragment arguments.
 * init reads the model back and loads children by its id through MediaViewModel. It maps that view
 * model's error, empty, refresh-complete and data LiveData onto the state layout, the
 * pull-to-refresh layout and the adapter. Item taps open a details screen, and follow events from
 * the event bus update the matching item in place.
 */
package com.welmenia.media.news.ui.fragment

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welmenia.media.base.BaseFragment
import com.welmenia.media.extensions.notifyChanged
import com.welmenia.media.extensions.setPayloadData
import com.welmenia.media.news.R
import com.welmenia.media.news.model.MediaParentModel
import com.welmenia.media.news.ui.adapter.MediaChildAdapter
import com.welmenia.media.news.viewmodels.MediaViewModel
import com.welmenia.media.style.common.startDetails
import com.welmenia.media.style.model.EventFollowModel

class MediaFragment : BaseFragment(R.layout.news_fragment_media) {

    /**
     * Created only when the arguments hold a model; on the other path init returns before any use.
     */
    private lateinit var mAdapter: MediaChildAdapter
    private val binding by MediaFragmentBindingDelegate(this)

    companion object {
        private const val KEY = "model"
        fun create(model: MediaParentModel): MediaFragment {
            val fragment = MediaFragment()
            fragment.arguments = bundleOf(KEY to model)
            return fragment
        }
    }

    private val viewModel by viewModels<MediaViewModel>()

    override fun init() {
        val parentModel = arguments?.getParcelable<MediaParentModel>(KEY)
        if (parentModel != null) {
            // The state layout's refresh action and pull-to-refresh both reload by the same parent
            // id.
            binding.stateLayout.onRefresh {
                viewModel.getMediaListChildWithType(parentModel.id)
            }.showLoading()
            viewModel.errorLiveData.observe(viewLifecycleOwner) {
                binding.stateLayout.showError()
            }
            viewModel.emptyLiveData.observe(viewLifecycleOwner) {
                binding.stateLayout.showEmpty()
            }
            viewModel.refreshCompleteLiveData.observe(viewLifecycleOwner) {
                binding.refreshLayout.finishRefresh()
            }
            mAdapter = MediaChildAdapter()
            viewModel.childData.observe(viewLifecycleOwner) { data ->
                binding.stateLayout.showContent()
                // The adapter is assigned on every data emission, not when it is created.
                binding.recycleView.adapter = mAdapter
                mAdapter.setList(data)
            }
            binding.refreshLayout.setOnRefreshListener {
                viewModel.getMediaListChildWithType(parentModel.id)
            }
        } else {
            binding.stateLayout.showEmpty()
            // This return is required, because the click and follow handlers below read mAdapter,
            // which is never initialized on this path.
            return
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            val child = mAdapter.getItemOrNull(position)
            child?.let {
                startDetails(
                    jumpType = "2",
                    jumpContentType = "24",
                    jumpId = it.id,
                    jumpTitle = it.institutionName,
                )
            }
        }

        // Items are matched by id against contentId, and an event that matches no loaded item is
        // ignored. For example, an event with contentId 7 updates only the item whose id is 7.
        LiveEventBus.get("event_follow", EventFollowModel::class.java).observe(this) {
            val child = mAdapter.data.firstOrNull { event ->
                event.id == it.contentId
            }
            child?.let { module ->
                val position = mAdapter.getItemPosition(module)
                mAdapter.notifyChanged {
                    module.isFans = it.isFollow
                    mAdapter.setPayloadData(position, module, "payload_follow")
                }
            }

        }
    }

}
