/*
 * Shows one help-center question and its answer, read from a HelpCenterModel.Record passed in the
 * launching intent under the key "model". The title bar is styled and titled before the record is
 * read.
 */
package com.welmenia.media.center.ui.activity

import android.os.Bundle
import android.view.ViewGroup

import com.welmenia.media.center.R
import com.welmenia.media.center.databinding.CenterActivityHelpDetailBinding
import com.welmenia.media.center.model.HelpCenterModel
import com.welmenia.media.style.base.BaseActivity

class HelpDetailActivity : BaseActivity(R.layout.center_activity_help_detail) {
    // Binds to the layout inflated by the constructor, the first child of the content view
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        val root = findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
            ?: error("Call setContentView or Use Activity's secondary constructor passing layout res id.")
        CenterActivityHelpDetailBinding.bind(root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        showTitleBarLightCompat(binding.titleBar)
        setTitleCompat(binding.titleBar, R.string.center_help_answr_detail)

        // If the intent or its "model" extra is absent, nothing is assigned, so the question and
        // answer views keep whatever their layout sets.
        intent?.getParcelableExtra<HelpCenterModel.Record>("model")?.let {
            binding.tvQuestion.text = it.question
            binding.tvAnswer.text = it.answer
        }
    }
}
