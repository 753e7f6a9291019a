/*
 * Lets the user pick interest tags from a list loaded through InterestViewModel and then submit
 * them. The list arrives while the fragment is resumed. It is copied into items, which the flow
 * layout's TagAdapter reads by reference, and the adapter is then told to redraw. Selection
 * callbacks keep a "chosen/total" counter up to date in tvInterestNum. Tapping Next copies the ids
 * and names at the selected positions into the view model, sends the names to the statistics
 * tracker, then saves them and closes the activity with RESULT_OK.
 */
package com.welmenia.media.center.ui.fragment

import android.app.Activity
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckedTextView

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.ColorUtils
import com.welmenia.media.background.drawable.DrawableCreator
import com.welmenia.media.base.BaseFragment
import com.welmenia.media.center.R
import com.welmenia.media.center.databinding.LoginInterestFragmentBinding
import com.welmenia.media.center.model.TopicContent
import com.welmenia.media.center.viewmodels.viewmodel.InterestViewModel
import com.welmenia.media.extensions.applyAlpha
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.extensions.toText
import com.welmenia.media.extensions.toast
import com.welmenia.media.extensions.viewBinding
import com.welmenia.media.style.extensions.drawablePressed
import com.welmenia.media.style.utils.tracker.AttModel
import com.welmenia.media.style.utils.tracker.StatisticsManager
import com.welmenia.media.theme.SkinTheme
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

import kotlinx.coroutines.launch

class InterestFragment : BaseFragment(R.layout.login_interest_fragment) {
    private val viewModel by viewModels<InterestViewModel>()
    private val binding: LoginInterestFragmentBinding by viewBinding()
    /**
     * Backing list handed to the TagAdapter; it is cleared and refilled in place so the adapter
     * keeps seeing the same instance.
     */
    val items = ArrayList<TopicContent>()
    val interestNum = toText(R.string.txt_choose_interest)
    private lateinit var tagAdapter: TagAdapter<TopicContent>
    /**
     * Denominator of the counter text, set from the loaded list and capped at 10.
     */
    var totalInterestNum = 0

    override fun init() {
        binding.tvInterestNum.setTypeface(binding.tvInterestNum.typeface, Typeface.BOLD)
        binding.btNext.drawablePressed()
        binding.btNext.throttleClick {
            // Cleared first so that repeated taps don't append the same selection twice.
            viewModel.ids.clear()
            viewModel.names.clear()
            // selectedList holds positions into items, which map to each tag's id and name.
            binding.idFlowlayout.selectedList.forEach {
                viewModel.ids.add(items[it].id)
                viewModel.names.add(items[it].name)
            }

            val attModels = java.util.ArrayList<AttModel>().apply {
                add(AttModel.Label(viewModel.names.joinToString(",")))
            }
            StatisticsManager.getInstance().trackerUserRegister(attModels)

            lifecycleScope.launch {
                // Each value the update flow emits shows the toast and finishes the host activity
                // with RESULT_OK.
                viewModel.updateUserTag().collect {
                    toast(toText(R.string.txt_interest_done))
                    requireActivity().setResult(Activity.RESULT_OK)
                    requireActivity().finish()
                }
            }
        }

        binding.idFlowlayout.apply {
            tagAdapter = object : TagAdapter<TopicContent>(items) {

                override fun getView(
                    parent: FlowLayout,
                    position: Int,
                    s: TopicContent
                ): View {
                    val tv = LayoutInflater.from(requireContext()).inflate(
                        R.layout.flow_text, binding.idFlowlayout, false
                    ) as CheckedTextView
                    tv.text = s.name
                    val checkedSolidColor = DrawableCreator.Builder().apply {
                        setCornersRadius(dp2px(16f))
                        setCheckedSolidColor(
                            applyAlpha(SkinTheme.colorPrimary(), 0.06f),
                            ColorUtils.getColor(R.color.color_F6F6F6)
                        )
                        setCheckedStrokeColor(SkinTheme.colorPrimary(), 0)
                        setStrokeWidth(dp2px(0.5f))
                    }.build()
                    tv.background = checkedSolidColor
                    val colorStateList = DrawableCreator.Builder().apply {
                        setCheckedTextColor(SkinTheme.colorPrimary())
                        setUnCheckedTextColor(toColorInt(R.color.app_main_text_color_90))
                    }.buildTextColor()
                    tv.setTextColor(colorStateList)
                    return tv
                }

                override fun onSelected(position: Int, view: View?) {
                    // Adds one to selectedList.size so the newly chosen tag is counted; with 2
                    // already selected and a total of 10 this shows (3/10).
                    binding.tvInterestNum.text =
                        "$interestNum(${binding.idFlowlayout.selectedList.size + 1}/$totalInterestNum)"
                }

                override fun unSelected(position: Int, view: View?) {
                    binding.tvInterestNum.text = run {
                        // When the tag being removed is the only selection, the counter is dropped
                        // and just the prompt text remains; otherwise one is subtracted, so 3
                        // selected of 10 gives (2/10).
                        if (binding.idFlowlayout.selectedList.size == 1) interestNum
                        else "$interestNum (${binding.idFlowlayout.selectedList.size - 1}/$totalInterestNum)"
                    }
                }

                // Returning false means no tag starts out selected.
                override fun setSelected(position: Int, s: TopicContent): Boolean {
                    return false
                }
            }
        }.adapter = tagAdapter

        lifecycleScope.launchWhenResumed {
            viewModel.getUserTagList().collect {
                items.clear()
                // A null list is treated as empty.
                items.addAll(it ?: arrayListOf())
                // Caps the total at 10, so 14 tags give 10 and 6 tags give 6.
                totalInterestNum = items.size.run { if (this <= 10) this else 10 }
                // Needed because items was changed in place; the layout rebuilds its tag views
                // from it.
                tagAdapter.notifyDataChanged()
            }
        }
    }
}
