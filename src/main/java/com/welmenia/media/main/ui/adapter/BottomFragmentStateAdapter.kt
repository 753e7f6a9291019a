/*
 * Builds one fragment per bottom tab when the adapter is constructed, in tab order, picking the
 * screen from each tab's jumpContentType and passing tab data as navigation extras. ViewPager2
 * then reads pages from that prebuilt list, so page positions and count match the tab list. Most
 * branches go through applyTracker, which shares the default-tab rule with the web branch through
 * isDefaultSelected.
 */
package com.welmenia.media.main.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.welmenia.media.provider.center.startCenterMain
import com.welmenia.media.provider.news.startMediaFansGroup
import com.welmenia.media.provider.news.startNewsMain
import com.welmenia.media.provider.platform.startPlatformMain
import com.welmenia.media.provider.service.startServerMain
import com.welmenia.media.provider.style.startUndefined
import com.welmenia.media.provider.video.startTikTokFragment
import com.welmenia.media.style.common.startX5Fragment
import com.welmenia.media.style.model.BottomTabModel
import com.therouter.router.Navigator

class BottomFragmentStateAdapter(
    activity: FragmentActivity,
    private val tabs: List<BottomTabModel>
) : FragmentStateAdapter(activity) {

    /**
     * fragments[i] belongs to tabs[i]; any jumpContentType outside "1" to "9" falls to
     * startUndefined instead of failing.
     */
    val fragments: List<Fragment> = tabs.mapIndexed { i, bottomTabModel ->
        when (bottomTabModel.jumpContentType) {
            // newsMain
            "1" -> startNewsMain {
                applyTracker(i, bottomTabModel) {
                    withParcelable("bottom_column", bottomTabModel)
                    // True only when subType is exactly "6"; any other value gives false.
                    withBoolean("tracker_enable", bottomTabModel.subType == "6")
                }
            }
            // 个人中心
            "2" -> startCenterMain {
                applyTracker(i, bottomTabModel) {}
            }
            // 视频内容
            "3" -> startTikTokFragment {
                applyTracker(i, bottomTabModel) {}
            }
            // 平台
            "4" -> startPlatformMain {
                applyTracker(i, bottomTabModel) {
                    // Types "4", "7" and "8" all open the platform screen and differ only in
                    // platform_type 0, 1 and 2.
                    withInt("platform_type", 0)
                }
            }
            // 服务
            "5" -> startServerMain {
                applyTracker(i, bottomTabModel) {
                    withInt("page_origin", 1)
                }
            }
            // 内部外链
            "6" -> startX5Fragment(
                bottomTabModel.jumpUrl,
                bottomTabModel.jumpId,
                bottomTabModel.title,
                true,
                isDefaultSelected(i)
            )
            "7" -> startPlatformMain {
                applyTracker(i, bottomTabModel) {
                    withInt("platform_type", 1)
                }
            }
            "8" -> startPlatformMain {
                applyTracker(i, bottomTabModel) {
                    withInt("platform_type", 2)
                }
            }
            // 粉丝团
            "9" -> startMediaFansGroup {
                applyTracker(i, bottomTabModel) {
                    withBoolean("show_focus_title", true)
                }
            }
            else -> startUndefined()
        }
    }

    // A tab flagged as start-up is the default one; without such a tab the first tab is.
    private fun isDefaultSelected(index: Int): Boolean {
        // With several tabs flagged, each flagged tab returns true; each call scans the whole
        // list.
        if (tabs.any { it.isStartUp }) {
            return tabs[index].isStartUp
        }
        return index == 0
    }

    private fun Navigator.applyTracker(
        index: Int,
        bottomTabModel: BottomTabModel,
        block: Navigator.() -> Unit
    ) {
        // Shared extras are written first, then block adds the per-type ones.
        withBoolean("isHomePage", isDefaultSelected(index))
        withString("jumpId", bottomTabModel.jumpId)
        withString("jumpTitle", bottomTabModel.title)
        block()
    }

    /**
     * Returns the instance built at construction rather than a new one.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]

    override fun getItemCount(): Int = fragments.size

    fun toTypeFindIndex(type: String): Int {
        // Gives -1 when no tab has that type; with duplicate types the first match wins.
        return tabs.indexOfFirst { it.jumpContentType == type }
    }
}
