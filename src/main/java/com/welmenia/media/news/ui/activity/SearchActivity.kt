/*
 * Runs the search screen, which switches between a history/suggestion layout and a tabbed results
 * pager. Text typed into the title-bar input goes into `_etState`. A sampled collector watches
 * that flow and returns to the history layout whenever the text becomes empty. A hot word,
 * recommended word or history tag sets the input text and calls `search()`, as does the search
 * button or the keyboard's search action. `search()` resolves the query, logs it to the trackers,
 * stores it as a record, schedules a history rebuild and installs a fresh pager whose fragments
 * get the query. `KEY_SEARCH_MORE` events that carry a `Header` switch the visible results tab.
 */
package com.welmenia.media.news.ui.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welmenia.media.background.drawable.DrawableCreator
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toText
import com.welmenia.media.news.R
import com.welmenia.media.news.databinding.NewsActivitySearchBinding
import com.welmenia.media.news.model.Header
import com.welmenia.media.news.ui.createFragment
import com.welmenia.media.news.ui.searchTabs
import com.welmenia.media.news.ui.tabPositionMap
import com.welmenia.media.news.ui.adapter.SearchHotAdapter
import com.welmenia.media.news.ui.adapter.SearchRecommendAdapter
import com.welmenia.media.news.viewmodels.SearchMainViewModel
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.style.KEY_SEARCH_MORE
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.databinding.NewsRecordItemBinding
import com.welmenia.media.style.ui.dialog.DialogManager
import com.welmenia.media.style.utils.TrackerManager
import com.welmenia.media.style.utils.tracker.StatisticsManager
import com.welmenia.media.theme.SkinTheme
import com.welmenia.media.widget.decoration.SpaceItemDecoration
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.sample
import kotlinx.coroutines.launch

class SearchActivity : BaseActivity(R.layout.news_activity_search) {

    /**
     * Binds whatever view is the first child of the content frame when first read, so it must not
     * be touched before `super.onCreate` has run. `NONE` skips locking, so access is expected on
     * the main thread only.
     */
    internal val binding by lazy(LazyThreadSafetyMode.NONE) {
        NewsActivitySearchBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
    }
    private val viewModel: SearchMainViewModel by viewModels()
    /**
     * Latest input text. Being a `StateFlow`, it drops a new value equal to the current one.
     */
    private val _etState = MutableStateFlow("")
    /**
     * Exposed as a plain Java field. When non-empty, it becomes the input hint, stops the input
     * from taking focus on start, and serves as the query when the input is empty.
     */
    @JvmField
    var hotWord = ""
    /**
     * Query of the latest search. It is read again by the pager adapter when each fragment is
     * created.
     */
    var searchContent: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        showTitleBarLightCompat(binding.titleBar.root)
        binding.titleBar.run {
            // Only focus the input when no hot word is offered as a hint.
            if (hotWord.isEmpty()) {
                input.requestFocus()
            }
            back.throttleClick { onBackPressed() }
            search.throttleClick { search() }
            input.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    _etState.value = s?.toString() ?: ""
                }
            })

            // Returning `true` consumes the search action after searching and hiding the keyboard.
            // Any other action is passed on.
            input.setOnEditorActionListener { view, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search()
                    KeyboardUtils.hideSoftInput(view)
                    true
                } else false
            }

            if (hotWord.isNotEmpty()) {
                input.hint = hotWord
            }
        }

        // `sample(500)` emits the newest text at most once per 500 ms window. Only an empty value
        // reacts, returning to the history layout. Non-empty text never shows results on its own;
        // only `search()` does.
        lifecycleScope.launch {
            _etState
                .sample(500)
                .collectLatest {
                    if (it.isEmpty()) {
                        changeLayoutView(true)
                    }
                }
        }

        // Starts on the history/suggestion layout before any data arrives.
        changeLayoutView(true)
        viewModel.getHot()
        viewModel.getRecommendWord()
        initRecord()

        // Headers whose type has no entry in `tabPositionMap` leave the current tab unchanged.
        LiveEventBus.get<Any>(KEY_SEARCH_MORE).observe(this) {
            if (it is Header) {
                tabPositionMap[it.type]?.apply {
                    binding.tabLayout.currentTab = this
                }
            }

        }
    }


    /**
     * Creates new adapters on each call and observes the hot and recommended word `LiveData`. A
     * newly added observer receives the current value, so the lists are refilled even when nothing
     * new has been loaded.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun initRecord() {
        //热词
        val hotWordAdapter = SearchHotAdapter()
        // 推荐
        val recommendAdapter = SearchRecommendAdapter()

        viewModel.hotLiveData.observe(this) {
            binding.hotRecyclerView.run {
                adapter = hotWordAdapter
                // initRecord runs again after each search, so the spacing is added only once.
                if (itemDecorationCount == 0) addItemDecoration(SpaceItemDecoration(2, SizeUtils.dp2px(16f), 0, false))
                hotWordAdapter.setList(it)
            }
        }

        viewModel.recommendWordLiveData.observe(this) {
            // An empty list leaves these views at whatever visibility they already have; this
            // observer never hides them.
            if (it.isNotEmpty()) {
                binding.recommendTitleView.visibility = View.VISIBLE
                binding.recommendWordRecyclerView.visibility = View.VISIBLE
                binding.divider2.visibility = View.VISIBLE


                binding.recommendWordRecyclerView.run {
                    adapter = recommendAdapter
                    if (itemDecorationCount == 0) addItemDecoration(SpaceItemDecoration(2, SizeUtils.dp2px(16f), 0, false))
                    recommendAdapter.setList(it)
                }
            }
        }

        // `setText` also fires the `TextWatcher`, so `_etState` follows the chosen word.
        hotWordAdapter.setOnItemClickListener { adapter, view, position ->
            hotWordAdapter.getItemOrNull(position)?.let {
                searchContent = it
                binding.run { titleBar.input.setText(it) }
                search()
            }
        }

        recommendAdapter.setOnItemClickListener { adapter, view, position ->
            recommendAdapter.getItemOrNull(position)?.let {
                searchContent = it
                binding.run { titleBar.input.setText(it) }
                search()
            }
        }

        // Stored search records, used both as the tag data and for the position lookup in the
        // click listener below.
        val list = MMKVTenantOwner.getSearchRecords()
        val flowAdapter = object : TagAdapter<String>(list) {

            override fun getView(parent: FlowLayout, position: Int, bean: String): View {
                val binding = NewsRecordItemBinding.inflate(layoutInflater, parent, false).apply {
                    val background =
                        DrawableCreator.Builder().setCornersRadius(100f).setSolidColor(Color.parseColor("#F3F4F4")).build()
                    root.background = background
                    root.text = bean
                }
                return binding.root
            }


        }
        binding.flowLayout.run {
            adapter = flowAdapter
        }

        binding.flowLayout.setOnTagClickListener { _, position, _ ->
            searchContent = list[position]
            binding.run { titleBar.input.setText(list[position]) }
            search()

            false
        }

        binding.deleteRecordView.throttleClick {

            // After confirmation, clears stored records, empties the local list and redraws the
            // tag layout.
            DialogManager.showMessageDialog(this@SearchActivity, R.string.news_str_search_delete_tip.toText(), onConfirm = {
                MMKVTenantOwner.deleteSearchRecord()
                list.clear()
                flowAdapter.notifyDataChanged()
            })

        }
    }

    /**
     * Exactly one of the two roots is visible: `true` shows history, `false` shows results.
     */
    private fun changeLayoutView(isLastSearch: Boolean) {
        binding.run {
            lastSearchRoot.visibility = if (isLastSearch) View.VISIBLE else View.GONE
            searchListRoot.visibility = if (isLastSearch) View.GONE else View.VISIBLE
        }

    }

    private fun search() {
        val textInput = binding.titleBar.input.text
        // With input "" and hotWord "abc", the query becomes "abc" and "abc" is written into the
        // input. With input "xy", the query is "xy" whatever hotWord holds.
        if (textInput.isNullOrEmpty() && hotWord.isNotEmpty()) {
            searchContent = hotWord
            binding.titleBar.input.setText(hotWord)
        } else {
            searchContent = textInput.toString()
        }

        searchContent?.run {
            // An empty query does nothing: no tracking, no record and no layout change.
            if (isEmpty()) return@run

            TrackerManager.getInstance().trackerSearch(this)
            com.welmenia.media.style.utils.Tracker2Manager.getInstance().trackerSearch(this)
            StatisticsManager.getInstance()
                .trackerClick(
                    event = "搜索",
                    keyword = this
                )

            // Passes only the current query. How it combines with earlier records is left to
            // `MMKVTenantOwner`.
            MMKVTenantOwner.setSearchRecords(arrayListOf(this))

            // Rebuilding the history list is deferred by 100 ms, so initRecord runs after the
            // record write above has been queued. initRecord attaches a new observer on each call;
            // the item decorations are added only once.
            binding.root.postDelayed({
                //刷新搜索记录
                initRecord()
            }, 100)

            // Switches to the results layout before the pager is rebuilt.
            changeLayoutView(false)

            binding.viewPager.run {
                // Keeps every tab other than the visible one alive, e.g. 4 tabs give a limit of 3.
                offscreenPageLimit = searchTabs.size - 1
                // A new adapter on each search discards the old fragments, so every tab is rebuilt
                // for the new query.
                adapter = object : FragmentStateAdapter(this@SearchActivity) {
                    override fun getItemCount(): Int = searchTabs.size

                    override fun createFragment(position: Int): Fragment =
                        searchTabs[position].createFragment(searchContent.orEmpty())
                }
            }
            // Tab titles come from `searchTabs` names in the same order as the pager pages. The
            // strip is re-bound after each adapter swap.
            binding.tabLayout.setViewPager(binding.viewPager, searchTabs.map { it.name }.toTypedArray())
            // Indicator and selected-text colours follow the current skin theme.
            binding.tabLayout.setIndicatorColor(SkinTheme.colorPrimary())
            binding.tabLayout.textSelectColor = SkinTheme.colorPrimary()

        }
    }
}
