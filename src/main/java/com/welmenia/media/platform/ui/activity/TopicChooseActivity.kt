/*
 * Shows a searchable list of topics of one type and returns the picked topic to the launching
 * screen. The type comes from the launching intent. Each request sends the current input text and
 * that type to the view model. LiveData observers switch the state layout between error, empty and
 * content, and stop the pull-to-refresh spinner. Tapping a row sets the result and finishes the
 * activity. The binding is resolved lazily by reflection over the content root, and the view model
 * is resolved through ViewModelLazy with the activity's store and default factory.
 */
package com.welmenia.media.platform.ui.activity

import android.text.Editable
import android.text.TextWatcher
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import com.welmenia.media.coroutines.onEditorAction
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toText
import com.welmenia.media.extensions.toast
import com.welmenia.media.platform.R
import com.welmenia.media.platform.databinding.PlatformTopicSearchBinding
import com.welmenia.media.platform.ui.adapter.TopicAdapter
import com.welmenia.media.platform.viewmodels.TopicViewModel
import com.welmenia.media.style.base.BaseActivity

class TopicChooseActivity : BaseActivity(R.layout.platform_topic_search) {

    /**
     * Replaced by a new adapter each time the topic list LiveData emits; it is null until the
     * first emission.
     */
    private var mAdapter: TopicAdapter? = null

    /**
     * Read from the intent's "intent_data" extra; every request is skipped while this is null or
     * empty.
     */
    private var mType: String? = null

    /**
     * Resolving this needs the layout to be in the content view already, because the provider
     * reads the first child of the content root and throws if there is none.
     */
    private val binding: PlatformTopicSearchBinding by lazy(LazyThreadSafetyMode.NONE) {
        TopicChooseActivityBindingProvider(this).invoke() as PlatformTopicSearchBinding
    }

    /**
     * Looked up on first use in the activity's ViewModelStore, so the same instance survives
     * configuration changes.
     */
    private val viewModel: TopicViewModel by ViewModelLazy(
        TopicViewModel::class,
        TopicChooseActivityViewModelStore(this),
        TopicChooseActivityDefaultFactory(this)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showTitleBarLightCompat(binding.titleBar.root)
        mType = intent?.extras?.getString("intent_data")
        binding.titleBar.back.throttleClick { onBackPressed() }
        binding.titleBar.input.setHint(R.string.txt_topic_hint)
        // Only the keyboard's search action starts a search; other editor actions are ignored.
        binding.titleBar.input.onEditorAction { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
            }
        }
        // A retry from the state layout reloads with whatever is in the input, which may be empty.
        binding.stateLayout.onRefresh {
            if (!mType.isNullOrEmpty()) {
                viewModel.getMicroPlatformTopic(searchContent, mType!!)
            }
        }.showLoading()
        viewModel.errorLiveData.observe(this) {
            binding.stateLayout.showError()
        }
        viewModel.emptyLiveData.observe(this) {
            binding.stateLayout.showEmpty()
        }
        viewModel.refreshCompleteLiveData.observe(this) {
            binding.refreshLayout.finishRefresh()
        }
        binding.refreshLayout.setOnRefreshListener { refreshLayout ->
            if (!mType.isNullOrEmpty()) {
                viewModel.getMicroPlatformTopic(searchContent, mType!!)
            }
        }
        viewModel.groupLiveData.observe(this) {
            binding.stateLayout.showContent()
            // The adapter gets the query text as it is when the list arrives.
            mAdapter = TopicAdapter(searchContent)
            binding.recycleView.layoutManager = LinearLayoutManager(this)
            binding.recycleView.adapter = mAdapter
            mAdapter?.setList(it)
            mAdapter?.setOnItemClickListener { _, _, position ->
                mAdapter?.getItemOrNull(position)?.let { topic ->
                    val intent = Intent()
                    // The caller reads the chosen topic from these two extras after it gets
                    // RESULT_OK.
                    intent.putExtra("intent_id", topic.id)
                    intent.putExtra("intent_title", topic.title)
                    setResult(RESULT_OK, intent)
                    finish()
                }
            }
        }
        binding.titleBar.search.throttleClick {
            search()
        }
        binding.titleBar.input.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Clearing the input requests again with an empty query, so the list no longer
                // reflects the old search text.
                if (s.isNullOrEmpty() && !mType.isNullOrEmpty()) {
                    viewModel.getMicroPlatformTopic(searchContent, mType!!)
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    /**
     * Read fresh from the input field on every access, so each request uses the text at the moment
     * of the call.
     */
    private val searchContent
        get() = binding.titleBar.input.text.toString()

    private fun search() {
        // An empty query shows a hint toast instead of sending a request; for example "" gives the
        // toast, while "a" sends a request if mType is set.
        if (searchContent.length > 0) {
            if (!mType.isNullOrEmpty()) {
                viewModel.getMicroPlatformTopic(searchContent, mType!!)
            }
        } else {
            toast(R.string.str_search_hint.toText())
        }
    }
}
