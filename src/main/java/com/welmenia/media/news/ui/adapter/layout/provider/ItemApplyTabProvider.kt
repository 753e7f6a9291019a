/*
 * Binds a full-width header row with two tabs and a link to the user's own apply reports.
 * Selecting a tab turns its position into a state code and passes it to the callback given to the
 * constructor. The report link is wrapped in a login check. In card style, the row also gets a
 * card-top background with adjusted padding and margins.
 */
package com.welmenia.media.news.ui.adapter.layout.provider

import android.view.ViewGroup

import androidx.core.graphics.drawable.DrawableCompat

import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.welmenia.media.adapter.BaseComponentItemProvider
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.extensions.setCompoundDrawableEnd
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toDrawableNotNull
import com.welmenia.media.global.UiStyle
import com.welmenia.media.news.R
import com.welmenia.media.news.databinding.NewsItemComponentApplyTabBinding
import com.welmenia.media.news.model.ComponentApplyTabModel
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.provider.platform.startMyApplyReport
import com.welmenia.media.style.model.ComponentStyleModel
import com.welmenia.media.style.ui.popup.withLogin
import com.welmenia.media.theme.SkinTheme
import com.welmenia.media.widget.tablayout.listener.CustomTabEntity
import com.welmenia.media.widget.tablayout.listener.OnTabSelectListener

/**
 * onApplyTabClick receives 1 when the first tab is selected and 0 for any other position.
 * Reselecting a tab does not call it.
 */
class ItemApplyTabProvider constructor(val onApplyTabClick: (Int) -> Unit) : BaseComponentItemProvider<ComponentStyleModel>() {
    override fun isFullSpanItem(): Boolean = true

    override fun getLayoutId(): Int = R.layout.news_item_component_apply_tab

    override fun convert(holder: QuickViewHolder, position: Int, item: ComponentStyleModel) {
        val binding = NewsItemComponentApplyTabBinding.bind(holder.itemView)
        val tabList = arrayListOf<CustomTabEntity>()
        tabList.add(ComponentApplyTabModel(R.string.str_apply_state_processed))
        tabList.add(ComponentApplyTabModel(R.string.str_apply_state_processing))
        // Card style only: the root gets a top-corner card background, is disabled, and gets 6dp
        // of negative horizontal padding, 8dp side margins, and zero top and bottom margins.
        if (MMKVTenantOwner.uiStyle == UiStyle.UI_STYLE_CARD) {
            binding.root.run {
                background = R.drawable.bg_corner_card_top_selector.toDrawableNotNull()
                isEnabled = false
                val numSpaceExtend = -(6f.dp2px().toInt())
                setPadding(numSpaceExtend, 0, numSpaceExtend, 0)
                layoutParams.apply {
                    // This assumes the parent supplies MarginLayoutParams; any other type makes
                    // this cast throw.
                    val margin = layoutParams as ViewGroup.MarginLayoutParams
                    margin.leftMargin = 8f.dp2px().toInt()
                    margin.rightMargin = 8f.dp2px().toInt()
                    margin.topMargin = 0f.dp2px().toInt()
                    margin.bottomMargin = 0f.dp2px().toInt()
                }
            }
        }

        // The tab list is rebuilt on every bind, so the order of the two adds above fixes the
        // position-to-state mapping in the listener.
        binding.applyTabLayout.setTabData(tabList)
        binding.applyTabLayout.indicatorColor = SkinTheme.colorPrimary()
        binding.applyTabLayout.textSelectColor = SkinTheme.colorPrimary()
        binding.applyTabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(pos: Int) {
                // first tab (processed) maps to state 1, second (processing) to state 0
                val state = if (pos == 0) 1 else 0
                onApplyTabClick.invoke(state)
            }

            override fun onTabReselect(pos: Int) {
            }
        })
        // re-apply the current tab once the layout has been laid out
        binding.applyTabLayout.post {
            binding.applyTabLayout.currentTab = binding.applyTabLayout.currentTab
        }
        binding.myApply.setTextColor(SkinTheme.colorPrimary())
        binding.myApply.setCompoundDrawableEnd(R.mipmap.icon_com_right_gray_24.toDrawableNotNull().apply {
            DrawableCompat.setTint(this, SkinTheme.colorPrimary())
        })
        // Taps go through throttleClick and then withLogin before startMyApplyReport is called.
        binding.myApply.throttleClick {
            context.withLogin {
                startMyApplyReport { }
            }
        }
    }
}
