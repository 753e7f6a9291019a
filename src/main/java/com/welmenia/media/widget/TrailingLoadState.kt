/*
 * Plugs a footer into lists built through QuickAdapterHelper. The builder extension creates the
 * footer adapter and routes its load, retry and allow-loading callbacks to the given lambdas. The
 * helper extension sets the state the footer shows, and the private adapter picks a view from that
 * state. Taps on the failure and finished-page views go back through invokeFailRetry and
 * invokeLoadMore.
 */
package com.welmenia.media.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.welmenia.media.basiclib.databinding.BrvahCustomTrailingLoadMoreBinding

/**
 * Footer of a list that loads page by page, in the app's layout: loading, a failure to tap for
 * [onRetry], the end, or a finished page to tap for [onLoad]. [enableLoadMore] allows loading.
 */
fun QuickAdapterHelper.Builder.setCustomTrailingLoadStateAdapter(
    onLoad: () -> Unit,
    onRetry: () -> Unit,
    enableLoadMore: Boolean
): QuickAdapterHelper.Builder = setTrailingLoadStateAdapter(CustomTrailingLoadStateAdapter().apply {
    setOnLoadMoreListener(object : TrailingLoadStateAdapter.OnTrailingListener {
        override fun onLoad() = onLoad()
        override fun onFailRetry() = onRetry()
        // enableLoadMore is captured once here, so later changes to it need a new builder call.
        override fun isAllowLoading() = enableLoadMore
    })
})

/** Shows [state] in the helper's trailing footer. */
fun QuickAdapterHelper.setTrailingLoadState(state: LoadState) {
    trailingLoadState = state
}

private class CustomTrailingLoadStateAdapter : TrailingLoadStateAdapter<CustomTrailingLoadStateAdapter.Holder>() {

    class Holder(val binding: BrvahCustomTrailingLoadMoreBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): Holder {
        val binding = BrvahCustomTrailingLoadMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        /**
         * Click listeners are set once when the holder is created, not on bind, so rebinding for a
         * new state does not stack them.
         */
        binding.loadMoreLoadFailView.setOnClickListener { invokeFailRetry() }
        binding.loadMoreLoadCompleteView.setOnClickListener { invokeLoadMore() }
        return Holder(binding)
    }

    override fun onBindViewHolder(holder: Holder, loadState: LoadState) {
        val binding = holder.binding
        // Loading, Error and the two NotLoading cases each show their own view; any other state
        // hides all four.
        binding.loadMoreLoadingView.visibility = if (loadState is LoadState.Loading) View.VISIBLE else View.GONE
        binding.loadMoreLoadFailView.visibility = if (loadState is LoadState.Error) View.VISIBLE else View.GONE
        val notLoading = loadState as? LoadState.NotLoading
        binding.loadMoreLoadEndView.visibility =
            if (notLoading?.endOfPaginationReached == true) View.VISIBLE else View.GONE
        binding.loadMoreLoadCompleteView.visibility =
            if (notLoading?.endOfPaginationReached == false) View.VISIBLE else View.GONE
    }
}
