/*
 * Runs a keyword search and shows its results by swapping a single apply or report list fragment
 * into R.id.container. The search button and the keyboard's search action both read the input,
 * remember it in mSearchContent and rebuild the fragment. The title popup changes mSearchType and
 * rebuilds the fragment with the remembered keyword. switchFragmentType is the only place a result
 * fragment is made, and it does nothing while no keyword is stored, so the container starts empty.
 */
package com.welmenia.media.platform.ui.activity

import android.os.Bundle
import android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH
import androidx.core.view.isVisible
import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.lxj.xpopup.XPopup
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toText
import com.welmenia.media.extensions.viewBinding
import com.welmenia.media.platform.R
import com.welmenia.media.platform.databinding.PlatformActivitySearchBinding
import com.welmenia.media.provider.platform.startPlatformApply
import com.welmenia.media.provider.platform.startPlatformReport
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.ui.popup.PlatformSearchPopup
import com.welmenia.media.style.utils.annotations.PageTypeWhitelist
import com.welmenia.media.style.utils.tracker.StatisticsManager

/**
 * 平台搜索界面 - 展示搜索结果
 */
@PageTypeWhitelist
class PlatformSearchActivity : BaseActivity(R.layout.platform_activity_search) {

    private val binding by viewBinding<PlatformActivitySearchBinding>()
    /**
     * Read only in onCreate to decide whether the type selector title is visible, so it has to be
     * set before onCreate runs.
     */
    @JvmField
    var isSearchWindow = false

    // 1: apply, 2: report
    @JvmField
    var mSearchType = 1

    /**
     * Null until the first search. An empty input is stored as "" rather than null, so it still
     * produces a fragment, with keyword "".
     */
    private var mSearchContent: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        showTitleBarLightCompat(binding.titleRoot)

        binding.ivBack.throttleClick {
            onBackPressed()
        }

        binding.tvTitle.isVisible = isSearchWindow

        binding.tvTitle.throttleClick {
            XPopup.Builder(this@PlatformSearchActivity)
                .atView(it)
                .hasShadowBg(false) // 去掉阴影
                .isDestroyOnDismiss(true)

                .asCustom(PlatformSearchPopup(this@PlatformSearchActivity) { type ->
                    mSearchType = type
                    // A type other than 1 or 2 leaves the title unchanged. switchFragmentType then
                    // returns null, and the current fragment stays in place.
                    if (mSearchType == 1) {
                        binding.tvTitle.text = toText(R.string.txt_apply_text)
                    }else if (mSearchType == 2) {
                        binding.tvTitle.text = "${getString(R.string.txt_news)}${toText(R.string.txt_report_text)}"
                    }
                    // Re-runs the last keyword under the new type. Before any search the keyword
                    // is null and nothing is shown.
                    switchFragmentType(mSearchType, mSearchContent)
                }).show()
        }
        binding.tvSearch.throttleClick {
            search()
        }

        binding.etSearch.setOnEditorActionListener { _, i, _ ->
            if (i == IME_ACTION_SEARCH) {
                search()
                // Returning true consumes only the search action. Other editor actions return
                // false and get default handling.
                true
            } else {
                false
            }
        }

        // The keyboard is shown only if the input actually took focus.
        if (binding.etSearch.requestFocus()) {
            KeyboardUtils.showSoftInput()
        }
        // At launch mSearchContent is still null, so this call leaves the container empty.
        switchFragmentType(mSearchType, mSearchContent)
    }

    private fun search() {
        KeyboardUtils.hideSoftInput(this)
        val content = binding.etSearch.text.toString()
        // Stored before switching, so a later type change from the popup can reuse the same
        // keyword.
        mSearchContent = content
        switchFragmentType(mSearchType, content)
        StatisticsManager.getInstance().trackerClick("搜索", null, null, content, null, null);
    }

    /**
     * Builds the result fragment. Both branches send isMine false and isClicked true, the reverse
     * of the user's own list. The when yields null for a null keyword or an unknown type, and only
     * a non-null fragment replaces the container. For example, type 2 with "abc" shows a report
     * list for "abc", while type 1 with null changes nothing.
     */
    private fun switchFragmentType(type: Int, content: String?) {
        when (type) {
            1 -> {
                content?.let {
                    startPlatformApply {
                        withString("keyword", it)
                        withInt("page_origin", 1)
                        withBoolean("isMine", false)
                        withBoolean("isClicked", true)
                    }
                }
            }
            2 -> {
                content?.let {
                    startPlatformReport {
                        withString("keyword", it)
                        withInt("page_origin", 1)
                        withBoolean("isMine", false)
                        withBoolean("isClicked", true)
                    }
                }
            }
            else -> {
                null
            }
        }?.let { fragment ->
            FragmentUtils.replace(
                supportFragmentManager,
                fragment,
                R.id.container
            )
        }
    }
}
