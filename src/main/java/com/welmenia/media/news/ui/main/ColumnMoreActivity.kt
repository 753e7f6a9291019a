/*
 * Shows the column tabs passed in by intent as rounded chips in a flexbox and returns the tapped
 * chip's position as the activity result. onCreate reads the list and hands it to
 * addFlexboxLayoutChildView, which inflates one item per tab, styles it by its checked state and
 * wires a click that sets RESULT_OK with the index and finishes.
 */
package com.welmenia.media.news.ui.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import com.welmenia.media.background.drawable.DrawableCreator
import com.welmenia.media.extensions.applyAlpha
import com.welmenia.media.extensions.onBack
import com.welmenia.media.extensions.substringEllipsizeEnd
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.extensions.layoutInflater
import com.welmenia.media.news.R
import com.welmenia.media.news.databinding.NewsActivityColumnMoreBinding
import com.welmenia.media.news.databinding.NewsItemColumnMoreBinding
import com.welmenia.media.news.model.ColumnSelectModel
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.theme.SkinTheme

class ColumnMoreActivity : BaseActivity(R.layout.news_activity_column_more){
    companion object{
        /**
         * Callers put an ArrayList of ColumnSelectModel under this key; without it no chips are
         * shown.
         */
        const val KEY_TAB_LIST = "key_tab_list"
        const val KEY_RESULT_INDEX = "key_result_index"
    }

    /**
     * Binds the first child of the content frame, so the layout given to the BaseActivity
     * constructor must already be set; otherwise the first access throws.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE){
        (findViewById<ViewGroup>(android.R.id.content))
            .getChildAt(0)?.let{ NewsActivityColumnMoreBinding.bind(it) }
            ?: error("Call setContentView or Use Activity's secondary constructor passing layout res id.")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showTitleBarLightCompat(binding.titleBar)
        // Leaves through onBack without setting a result here.
        binding.titleBar.setOnRightListener {
            onBack()
        }
        val list = intent.getParcelableArrayListExtra<ColumnSelectModel>(KEY_TAB_LIST)
        addFlexboxLayoutChildView(list ?: listOf())
    }

    private fun addFlexboxLayoutChildView(tabs: List<ColumnSelectModel>){
        // Cleared first so a repeated call replaces the chips instead of adding duplicates.
        binding.flexboxLayout.removeAllViews()
        for ((index, tab) in tabs.withIndex()){
            val itemView = binding.flexboxLayout.layoutInflater(R.layout.news_item_column_more)
            val itemViewBinding = NewsItemColumnMoreBinding.bind(itemView)
            itemViewBinding.tvTitle.text = tab.title.substringEllipsizeEnd(10)
            // Checked tabs get primary-color text over the primary color at 6% alpha with a
            // primary outline; unchecked tabs get a grey fill and no outline.
            if (tab.isChecked){
                itemViewBinding.tvTitle
                    .setTextColor(SkinTheme.colorPrimary())
                itemViewBinding.tvTitle.background = DrawableCreator.Builder()
                    .setCornersRadius(100f)
                    .setSolidColor(SkinTheme.colorPrimary().applyAlpha(0.06f))
                    .setStrokeWidth(1f)
                    .setStrokeColor(SkinTheme.colorPrimary())
                    .build()
            }else{
                itemViewBinding.tvTitle
                    .setTextColor(R.color.app_main_text_color_90.toColorInt())
                itemViewBinding.tvTitle.background = DrawableCreator.Builder()
                    .setCornersRadius(100f)
                    .setSolidColor(R.color.color_F6F6F6.toColorInt())
                    .build()
            }

            itemView.throttleClick {
                // The index is the chip's position in the received list, e.g. tapping the third
                // chip returns 2.
                val data = Intent().apply { putExtra(KEY_RESULT_INDEX, index) }
                setResult(Activity.RESULT_OK, data)
                finish()
            }
            binding.flexboxLayout.addView(itemView)
        }

    }
}
