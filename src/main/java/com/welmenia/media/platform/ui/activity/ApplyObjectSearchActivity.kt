/*
 * Lets the user search groups by keyword and returns the chosen group to the calling screen as an
 * activity result. Typed text goes through a TextWatcher into a state flow, which is sampled every
 * 500 ms. Empty text brings back the history panel, and other text is only remembered. A search
 * starts from the title bar button or a history tag. search() reads the input field, records
 * tracking events, asks the view model for groups, saves the keyword and rebuilds the history
 * tags, then switches to the result list.
 */
package com.welmenia.media.platform.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.welmenia.media.background.drawable.DrawableCreator
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toText
import com.welmenia.media.extensions.toast
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.platform.R
import com.welmenia.media.platform.databinding.PlatformObjectSearchBinding
import com.welmenia.media.platform.ui.adapter.ObjectSearchAdapter
import com.welmenia.media.platform.viewmodels.SearchViewModel
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.databinding.NewsRecordItemBinding
import com.welmenia.media.style.ui.dialog.DialogManager
import com.welmenia.media.style.utils.Tracker2Manager
import com.welmenia.media.style.utils.TrackerManager
import com.welmenia.media.style.utils.tracker.StatisticsManager
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.sample
import kotlinx.coroutines.launch

class ApplyObjectSearchActivity : BaseActivity(R.layout.platform_object_search) {

    /**
     * Set by the debounced input flow, by tapping a history tag and by search(), which takes it
     * from the input field.
     */
    var searchContent = ""

    /**
     * Created on first access without locking; it is read only from onCreate, UI listeners and the
     * lifecycle-scoped coroutine, which runs on the main thread.
     */
    private val binding: PlatformObjectSearchBinding by lazy(
        LazyThreadSafetyMode.NONE,
        ApplyObjectSearchActivitySpecialInlinedViewBindingDefaultClosure(this)
    )
    private val viewModel: SearchViewModel by ViewModelLazy(
        SearchViewModel::class,
        ApplyObjectSearchActivitySpecialInlinedViewModelsDefaultClosure2(this),
        ApplyObjectSearchActivitySpecialInlinedViewModelsDefaultClosure(this)
    )
    /**
     * Holds the latest input text written by afterTextChanged and starts as an empty string.
     */
    private val _etState = MutableStateFlow("")
    /**
     * A new adapter is built on each non-empty search so that it is given the current keyword.
     */
    private var mAdapter: ObjectSearchAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        showTitleBarLightCompat(binding.titleBar.root)
        binding.titleBar.run {
            input.requestFocus()
            back.throttleClick { onBackPressed() }
            search.throttleClick { search() }

            input.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // A null Editable is stored as an empty string, which the collector treats as
                    // cleared input.
                    _etState.value = s?.toString() ?: ""
                }
            })
        }

        lifecycleScope.launch {
            // Emits at most once per 500 ms; search() reads the field itself before searching.
            _etState.sample(500).collectLatest {
                // Cleared input shows the history panel and hides the list. Non-empty input only
                // updates searchContent and does not start a search.
                if (it.isEmpty()) {
                    binding.lastSearchRoot.visibility = View.VISIBLE
                    binding.searchListRoot.visibility = View.GONE
                } else {
                    searchContent = it
                }
            }
        }

        // The screen opens on the history panel.
        changeLayoutView(true)
        initRecord()
        binding.recycleView.layoutManager = LinearLayoutManager(this)

        binding.titleBar.search.throttleClick { search() }
    }

    private fun initRecord() {
        // The same list backs the tags and the click handler, so a tag's position indexes straight
        // into it.
        val mData = MMKVTenantOwner.objectSearchRecords
        val mTagAdapter = object : TagAdapter<String>(mData) {
            override fun getView(parent: FlowLayout?, position: Int, s: String?): View {
                val binding = NewsRecordItemBinding.inflate(layoutInflater, parent, false).apply {
                    root.background =
                        DrawableCreator.Builder()
                            .setCornersRadius(100f)
                            .setSolidColor(Color.parseColor("#F3F4F4"))
                            .build()
                    root.text = s
                }
                return binding.root
            }
        }

        with(binding) {
            flowLayout.adapter = mTagAdapter
            // Writes the tapped keyword into the input first, because search() reads the field
            // rather than searchContent.
            flowLayout.setOnTagClickListener { view, position, parent ->
                searchContent = mData[position]
                titleBar.input.setText(searchContent)
                search()
                false
            }
            deleteRecordView.throttleClick {
                // On confirm, the stored records are deleted and the in-memory list is cleared, so
                // the tags disappear without being reloaded.
                DialogManager.showMessageDialog(
                    this@ApplyObjectSearchActivity,
                    R.string.platform_str_delete_search_text_tip.toText(),
                    onConfirm = {
                        MMKVTenantOwner.deleteObjectSearchRecord()
                        mData.clear()
                        mTagAdapter.notifyDataChanged()
                    }
                )
            }
        }
    }

    /**
     * true shows history and hides results, and false does the reverse, so only one of the two
     * panels is visible.
     */
    private fun changeLayoutView(isLastRecord: Boolean) {
        binding.lastSearchRoot.visibility = if (isLastRecord) View.VISIBLE else View.GONE
        binding.searchListRoot.visibility = if (isLastRecord) View.GONE else View.VISIBLE
    }

    private fun search() {
        // The input field is the source of the keyword. An empty value skips everything below and
        // shows only a hint toast.
        searchContent = binding.titleBar.input.text.toString()
        if (searchContent.isNotEmpty()) {
            TrackerManager.instance.trackerSearch(searchContent)
            Tracker2Manager.instance.trackerSearch(searchContent)
            StatisticsManager.instance.trackerClick("搜索", keyword = searchContent)

            // Requests matching groups. The results come back through the LiveData observers
            // registered below.
            viewModel.getGroups(searchContent)
            MMKVTenantOwner.objectSearchRecords = mutableListOf(searchContent)
            // Rebuilds the history tags 100 ms later on the root view's message queue, reading the
            // records saved just above.
            binding.root.postDelayed({ initRecord() }, 100)
            changeLayoutView(false)

            viewModel.errorLiveData.observe(this) {
                binding.stateLayout.showError()
            }
            viewModel.emptyLiveData.observe(this) {
                binding.stateLayout.showEmpty()
            }
            viewModel.refreshCompleteLiveData.observe(this) {
                binding.refreshLayout.finishRefresh()
            }
            mAdapter = ObjectSearchAdapter(searchContent)
            binding.recycleView.adapter = mAdapter
            viewModel.groupLiveData.observe(this) {
                binding.stateLayout.showContent()
                mAdapter?.setList(it)
            }

            // A tapped row returns intent_id and intent_title with RESULT_OK and closes the
            // screen. An out-of-range position does nothing, because getItemOrNull yields null.
            mAdapter?.setOnItemClickListener { adapter, view, position ->
                mAdapter?.getItemOrNull(position)?.let {
                    val intent = Intent()
                    intent.putExtra("intent_id", it.id)
                    intent.putExtra("intent_title", it.institutionName)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        } else {
            toast(R.string.str_search_hint.toText())
        }
    }
}
