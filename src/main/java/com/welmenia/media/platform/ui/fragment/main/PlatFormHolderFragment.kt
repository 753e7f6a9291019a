/*
 * Hosts the platform's apply and news-report pages as tabs, chosen by mPlatformType. When init
 * runs, it builds a list of PlatformModel entries (type 1 for apply, 2 for report) from that
 * field. It maps each entry to a page fragment and binds them to a ViewPager2 and a tab layout in
 * the same order. The publish and search buttons branch on the same field, and publishing always
 * goes through withLogin first.
 */
package com.welmenia.media.platform.ui.fragment.main

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lxj.xpopup.XPopup
import com.welmenia.media.base.BaseFragment
import com.welmenia.media.extensions.setSystemPadding
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.extensions.toText
import com.welmenia.media.platform.R
import com.welmenia.media.platform.databinding.PlatformMainFragmentBinding
import com.welmenia.media.platform.model.PlatformModel
import com.welmenia.media.provider.platform.startPlatformApply
import com.welmenia.media.provider.platform.startPlatformApplyCommit
import com.welmenia.media.provider.platform.startPlatformReport
import com.welmenia.media.provider.platform.startPlatformReportCommit
import com.welmenia.media.provider.platform.startPlatformSearch
import com.welmenia.media.provider.style.startUndefined
import com.welmenia.media.style.extensions.imageTintListCompat
import com.welmenia.media.style.ui.popup.PlatformPublishPopup
import com.welmenia.media.style.ui.popup.withLogin
import com.welmenia.media.style.utils.annotations.PageTypeWhitelist
import com.welmenia.media.style.utils.tracker.annotations.ColumnWhitelist
import com.welmenia.media.theme.SkinTheme

@PageTypeWhitelist
@ColumnWhitelist
class PlatFormHolderFragment : BaseFragment(R.layout.platform_main_fragment) {

    //参数，0：申请+报料，1:申请，2:报料
    @JvmField
    var mPlatformType = 0
    private val binding: PlatformMainFragmentBinding by PlatFormHolderFragmentSpecialInlinedViewBindingDefaultClosure(this)


    override fun init() {
        binding.titleRoot.setSystemPadding()
        // Values outside 0, 1 and 2 give an empty list: no pages, a hidden divider, and publish or
        // search clicks that do nothing.
        val titleList = when (mPlatformType) {
            0 -> listOf(
                PlatformModel(
                    requireContext().getString(R.string.txt_apply_text),
                    1
                ),
                PlatformModel(
                    getString(R.string.txt_news) + toText(
                        R.string.txt_report_text
                    ), 2
                )
            )

            1 -> listOf(
                PlatformModel(
                    requireContext().getString(R.string.txt_apply_text),
                    1
                ),
            )

            2 -> listOf(
                PlatformModel(
                    getString(R.string.txt_news) + toText(
                        R.string.txt_report_text
                    ), 2
                ),
            )

            else -> emptyList()
        }

        binding.ivPublish.imageTintListCompat()
        binding.ivPublish.throttleClick {
            when (mPlatformType) {
                0 -> {
                    // With both tabs present, a popup anchored at the tapped view lets the user
                    // pick which item to publish; the popup is destroyed on dismiss.
                    XPopup.Builder(requireContext())
                        .atView(it)
                        .hasShadowBg(false)
                        .isDestroyOnDismiss(true)
                        .asCustom(PlatformPublishPopup(requireContext()) {
                            // Here it is the popup's choice, not the view: 1 starts the apply
                            // commit page, 2 the report commit page, and any other value is
                            // ignored.
                            when (it) {
                                1 -> {
                                    withLogin(requireActivity()) {
                                        startPlatformApplyCommit {}
                                    }
                                }

                                2 -> {
                                    withLogin(requireActivity()) {
                                        startPlatformReportCommit {}
                                    }
                                }
                            }
                        }).show()
                }

                1 -> {
                    withLogin(requireActivity()) {
                        startPlatformApplyCommit {}
                    }
                }

                2 -> {
                    withLogin(requireActivity()) {
                        startPlatformReportCommit {}
                    }
                }
            }
        }

        binding.ivSearch.throttleClick {
            when (mPlatformType) {
                0 -> {
                    startPlatformSearch {
                        // For type 0 the first title is the apply entry, so this passes 1, with
                        // the search-window flag true; single-tab modes pass their own type and
                        // false.
                        withInt("search_to_type", titleList[0].type)
                        withBoolean("is_search_window", true)
                    }
                }

                1 -> {
                    startPlatformSearch {
                        withInt("search_to_type", 1)
                        withBoolean("is_search_window", false)
                    }
                }

                2 -> {
                    startPlatformSearch {
                        withInt("search_to_type", 2)
                        withBoolean("is_search_window", false)
                    }
                }
            }
        }

        // Builds one fragment per title up front, keeping titleList's order, so tab position n
        // always shows fragmentList[n]; unknown types fall back to startUndefined.
        val fragmentList = titleList.map {
            when (it.type) {
                1 -> startPlatformApply(PlatFormHolderFragmentInitFragmentsClosure1x1(it))
                2 -> startPlatformReport(PlatFormHolderFragmentInitFragmentsClosure1x2(it))
                else -> startUndefined()
            }
        }

        if (fragmentList.isNotEmpty()) {
            // A lone tab gets a transparent indicator and the same selected and unselected colour,
            // so it reads as a plain title rather than a switchable tab.
            if (fragmentList.size == 1) {
                binding.tabLayout.setIndicatorColor(toColorInt(R.color.transparent))
                binding.tabLayout.setTextSelectColor(toColorInt(R.color.app_main_text_color_90))
                binding.tabLayout.setTextUnselectColor(toColorInt(R.color.app_main_text_color_90))
            } else {
                binding.tabLayout.setIndicatorColor(SkinTheme.colorPrimary())
                binding.tabLayout.setTextSelectColor(SkinTheme.colorPrimary())
                // Keeps every other page alive: with two tabs the limit is 1, so neither page is
                // recreated when switching.
                binding.viewPager2.offscreenPageLimit = fragmentList.size - 1
            }
        }
        binding.viewPager2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return titleList.size
            }

            // Returns the prebuilt instance; this stays in range because fragmentList and
            // titleList have the same size.
            override fun createFragment(position: Int): Fragment = fragmentList[position]
        }
        // Runs after the adapter is set, so the tab layout can match these titles to the pager's
        // pages in order.
        binding.tabLayout.setViewPager(binding.viewPager2, titleList.map {
            it.title
        }.toTypedArray())

        // The divider shows only when there are two tabs, which only mode 0 produces.
        binding.divider.visibility = if (titleList.size > 1) View.VISIBLE else View.GONE

    }
}
