/*
 * Shows the user's own comments as a paged list with pull-to-refresh, load-more and an edit mode
 * for deleting selected items or clearing them all. The view model drives the screen through
 * LiveData: page results fill or extend the adapter, and delete or clear results remove rows
 * locally without a reload. Edit mode is held in isEditStatus and copied onto every item's isEdit
 * flag, while each item's isChecked decides whether delete is enabled. After any list change,
 * showEditButton and showBottom bring the title-bar action and the bottom bar back in line with
 * the adapter contents.
 */
package com.welmenia.media.center.ui.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.welmenia.media.center.R
import com.welmenia.media.center.databinding.CenterActivityMyCommentsBinding
import com.welmenia.media.center.ui.adapter.MyCommentAdapter
import com.welmenia.media.center.viewmodels.viewmodel.MyCommentViewModel
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.extensions.viewBinding
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.extensions.divider
import com.welmenia.media.style.utils.annotations.PageTypeWhitelist
import com.welmenia.media.style.utils.tracker.annotations.PageWhitelist

@PageWhitelist
@PageTypeWhitelist
class MyCommentsActivity :
    BaseActivity(R.layout.center_activity_my_comments) {

    private val binding: CenterActivityMyCommentsBinding by viewBinding()
    private val viewModel by viewModels<MyCommentViewModel>()
    /**
     * Item check toggles come back through updateItemChecked with the row position.
     */
    private var mAdapter = MyCommentAdapter(this::updateItemChecked)

    // true while the list is in edit (selection) mode
    private var isEditStatus = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showTitleBarLightCompat(binding.titleBar)
        binding.titleBar.setTitleCompat(R.string.center_my_comment)
        binding.titleBar.setRightTitle(R.string.center_edit)
        showEditButton()
        showBottom()
        // The state layout starts in loading, and its refresh callback runs the same refresh as
        // pull-to-refresh.
        binding.stateLayout.onRefresh {
            viewModel.refresh()
        }.showLoading()
        viewModel.errorLiveData.observe(this) {
            binding.stateLayout.showError()
        }
        viewModel.emptyLiveData.observe(this) {
            binding.stateLayout.showEmpty()
        }
        binding.refreshLayout.setOnRefreshListener { viewModel.refresh() }
        binding.refreshLayout.setOnLoadMoreListener { viewModel.loadMore() }
        // One completion signal ends both the refresh and the load-more animations, since either
        // one may be running.
        viewModel.refreshCompleteLiveData.observe(this) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }

        viewModel.loadMoreEnableLiveData.observe(this) {
            binding.refreshLayout.setEnableLoadMore(it)
        }

        binding.recycleView.layoutManager = LinearLayoutManager(this)
        binding.recycleView.divider {
            setDrawable(com.welmenia.media.center.R.drawable.divider_space_bg)
        }
        binding.recycleView.adapter = mAdapter
        viewModel.resultLiveData.observe(this) {
            binding.stateLayout.showContent()
            // Page 1 replaces the list, for example after a pull-to-refresh, and any later page is
            // appended, with null records treated as empty. Edit flags are then reapplied so that
            // new rows follow the current mode.
            if (it.current == 1) {
                mAdapter.setList(it.records)
            } else {
                mAdapter.addData(it.records ?: emptyList())
            }
            showEditButton()
            showBottom()
            updateItemEdit()
        }
        binding.tvDelete.throttleClick {
            // Only checked rows are sent. With none checked, no request is made, and showBottom
            // has disabled the button in that case anyway.
            val ids = mAdapter.data.filter { it.isChecked }.map { it.id }
            if (ids.isNotEmpty()) {
                viewModel.deleteMyComment(this@MyCommentsActivity, ids)
            }
        }
        viewModel.deleteLiveData.observe(this) { ids ->
            mAdapter.data.removeAll { ids.contains(it.id) }
            mAdapter.notifyDataSetChanged()
            binding.stateLayout.post {
                showEditButton()
                if (mAdapter.itemCount > 0) {
                    showBottom()
                } else {
                    binding.stateLayout.showEmpty()
                    binding.liBottom.visibility = View.GONE
                    binding.titleBar.setRightTitle(R.string.center_edit)
                    isEditStatus = false
                }
            }
        }
        binding.tvClearAll.throttleClick {
            // The ids only check that the list is non-empty; the clear call itself takes no ids.
            val ids = mAdapter.data.map { it.id }
            if (ids.isNotEmpty()) {
                viewModel.clearMyComment(this@MyCommentsActivity)
            }
        }
        viewModel.clearAllLiveData.observe(this) {
            mAdapter.setList(emptyList())
            binding.stateLayout.post {
                binding.stateLayout.showEmpty()
                binding.titleBar.setRightTitle(R.string.center_edit)
                isEditStatus = false
                showEditButton()
                binding.liBottom.visibility = View.GONE
            }
        }
    }

    private fun showEditButton() {
        if (mAdapter.itemCount > 0) {
            // With at least one row the edit action is shown at full colour and clickable. With an
            // empty list it is greyed and has no listener, so edit mode cannot start with nothing
            // to select.
            binding.titleBar.setRightColor(toColorInt(com.welmenia.media.center.R.color.app_main_text_color_90))
            binding.titleBar.setOnRightListener(mEditViewClickListener)
        } else {
            binding.titleBar.setRightColor(toColorInt(com.welmenia.media.center.R.color.app_main_text_color_40))
            binding.titleBar.setOnRightListener(null)
        }
    }

    private val mEditViewClickListener = View.OnClickListener {
        // Leaving edit mode also unchecks every row, so the next edit session starts with nothing
        // selected and delete disabled.
        if (isEditStatus) {
            binding.titleBar.setRightTitle(R.string.center_edit)
            isEditStatus = false
            updateItemEdit()
            showBottom()
            clearItemChecked()
        } else {
            binding.titleBar.setRightTitle(R.string.cancel)
            isEditStatus = true
            updateItemEdit()
            showBottom()
        }
    }

    fun updateItemChecked(isChecked: Boolean, position: Int) {
        // Only the model at position changes, and an out-of-range position changes none. The
        // showBottom call is posted so delete is re-evaluated after the item update.
        mAdapter.data.forEachIndexed { index, model ->
            if (index == position) {
                model.isChecked = isChecked
            }
        }
        mAdapter.notifyItemChanged(position)
        binding.recycleView.post {
            showBottom()
        }
    }

    private fun clearItemChecked() {
        mAdapter.data.forEach { it.isChecked = false }
        mAdapter.notifyDataSetChanged()
    }

    private fun updateItemEdit() {
        mAdapter.data.forEach { it.isEdit = isEditStatus }
        mAdapter.notifyDataSetChanged()
    }

    private fun showBottom() {
        // The bottom bar shows only in edit mode. Delete is enabled whenever any row is checked,
        // whatever the mode.
        binding.liBottom.visibility = if (isEditStatus) View.VISIBLE else View.GONE
        if (mAdapter.data.any { it.isChecked }) {
            binding.tvDelete.setTextColor(toColorInt(com.welmenia.media.center.R.color.app_main_text_color_90))
            binding.tvDelete.isEnabled = true
        } else {
            binding.tvDelete.setTextColor(toColorInt(com.welmenia.media.center.R.color.app_main_text_color_40))
            binding.tvDelete.isEnabled = false
        }
    }

}
