/*
 * Screen for composing and publishing a post with text, images, an optional topic label and a
 * location. Text edits and a topic picked through the result launcher both call
 * monitorCommitEnable, which switches the apply button on only while the content field holds text.
 * The location is first taken from cached weather settings and is replaced whenever
 * LocationManager's live weather reports both a city and a district. Apply shows a wait dialog and
 * passes everything to CommitViewModel.publish, and resultLiveData closes the dialog and finishes
 * the screen on true.
 */
package com.welmenia.media.platform.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.welmenia.media.extensions.nestedScrollingEnabled2
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.extensions.toText
import com.welmenia.media.extensions.viewBinding
import com.welmenia.media.persistence.MMKVAppSettings
import com.welmenia.media.platform.R
import com.welmenia.media.platform.base.BaseCommitActivity
import com.welmenia.media.platform.commitViewEnable
import com.welmenia.media.platform.databinding.PlatformReportCommitBinding
import com.welmenia.media.platform.ui.view.ImagePreview
import com.welmenia.media.platform.viewmodels.CommitViewModel
import com.welmenia.media.style.extensions.imageTintListCompat
import com.welmenia.media.style.extensions.withCommitmentRule
import com.welmenia.media.style.ui.dialog.DialogManager
import com.welmenia.media.style.utils.annotations.PageTypeWhitelist
import com.welmenia.media.style.utils.location.LocationManager
import com.welmenia.media.theme.SkinTheme

/**
 * 随手拍
 */
@PageTypeWhitelist
class ReportCommitActivity : BaseCommitActivity(R.layout.platform_report_commit) {

    private val binding by viewBinding<PlatformReportCommitBinding>()

    //重写
    override val imagePreview: ImagePreview get() = binding.imagePreview

    /**
     * Registered as a property initializer, so it exists before the activity starts, as
     * registerForActivityResult needs. An OK result stores the picked id and title, shows the
     * title wrapped as "#title#", and swaps the enter arrow for the clear icon. Any other result
     * leaves the current topic as it was.
     */
    private val mLabelActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                mLabelId = it.data?.getStringExtra("intent_id")
                mLabelName = it.data?.getStringExtra("intent_title")
                binding.tvTopic.setTextColor(SkinTheme.colorPrimary())
                binding.tvTopic.text = "#${mLabelName}#"
                binding.ivClear.visibility = View.VISIBLE
                binding.ivEnter.visibility = View.GONE
                monitorCommitEnable()
            }
        }

    private val viewModel: CommitViewModel by viewModels()

    /**
     * The label id and name are sent with publish as they stand, and null means no topic.
     * mLocation stays null unless the cache or a live update gave both a city and a district.
     */
    private var mLabelId: String? = null
    private var mLabelName: String? = null
    private var mLocation: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showTitleBarLightCompat(binding.titleRoot)
        binding.titleBar.ivBack.throttleClick {
            finish()
        }
        binding.titleBar.tvTopTitle.text =
            "${R.string.txt_publish_report.toText()}${R.string.txt_report_text.toText()}"
        binding.ivTopic.imageTintListCompat()
        // Starts disabled because the content is empty until the user types.
        commitViewEnable(binding.titleBar.tvApply, false)
        initViews()
        binding.titleBar.tvApply.throttleClick {
            val content = binding.tvContent.text.toString()
            val anonymous = binding.anonymous.isChecked
            val localMedias = binding.imagePreview.localMedia
            // The wait dialog is dismissed by the resultLiveData observer on both outcomes. On
            // false the screen stays open, so the user can tap apply again.
            DialogManager.wait(this@ReportCommitActivity, R.string.str_publishing.toText())
            viewModel.publish(
                content = content,
                publishType = 2,
                isAnonymous = anonymous,
                labelId = mLabelId,
                labelName = mLabelName,
                location = mLocation,
                files = localMedias,
            )
        }
        viewModel.resultLiveData.observe(this) {
            DialogManager.waitDismiss()
            if (it) finish()
        }
    }

    private fun initViews() {
        // The 2000-character cap matches the counter's denominator, so input beyond it is dropped
        // and the counter tops out at 2000/2000.
        binding.tvContent.filters = arrayOf(InputFilter.LengthFilter(2000))
        binding.tvLength.text = "0/2000"
        binding.tvContent.nestedScrollingEnabled2()
        binding.tvContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // s is the whole current text, not just the change, so typing five characters into an
            // empty field shows 5/2000.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    binding.tvLength.text = "${it.length}/2000"
                }
                monitorCommitEnable()
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        binding.reTopic.throttleClick {
            val intent = Intent(this@ReportCommitActivity, TopicChooseActivity::class.java)
            intent.putExtra("intent_data", "3")
            mLabelActivityLauncher.launch(intent)
        }

        // Clearing the topic does not re-check the apply button, because only the content decides
        // whether it is enabled.
        binding.ivClear.throttleClick {
            mLabelId = null
            mLabelName = null
            binding.tvTopic.text = R.string.txt_topic.toText()
            binding.tvTopic.setTextColor(R.color.app_main_text_color_40.toColorInt())
            binding.ivClear.visibility = View.GONE
            binding.ivEnter.visibility = View.VISIBLE
        }

        // The cached weather is joined as city-district, so city A and district B give "A-B". The
        // tap-to-locate listener is attached only when either part is missing, so a location row
        // filled from the cache does not respond to taps.
        val weather = MMKVAppSettings.getWeather()
        val city = weather?.city
        val district = weather?.district
        if (!city.isNullOrEmpty() && !district.isNullOrEmpty()) {
            binding.tvLocation.text = "${weather?.city}-${weather?.district}"
            mLocation = binding.tvLocation.text.toString()
        } else {
            binding.tvLocation.throttleClick {
                LocationManager.getInstance().startLocation(this@ReportCommitActivity)
            }
        }
        // Each emission that has both parts overwrites the cached location. An emission missing
        // either part keeps the previous text.
        LocationManager.getInstance().getLiveWeather().observe(this) {
            if (!it.city.isNullOrEmpty() && !it.district.isNullOrEmpty()) {
                binding.tvLocation.text = "${it.city}-${it.district}"
                mLocation = binding.tvLocation.text.toString()
            }
        }
        binding.anonymous.setCheckedColor(SkinTheme.colorPrimary())
        binding.tvRule.withCommitmentRule(true)
    }

    private fun monitorCommitEnable() {
        if (!binding.tvContent.text.isNullOrEmpty()) {
            commitViewEnable(binding.titleBar.tvApply, true)
        } else {
            commitViewEnable(binding.titleBar.tvApply, false)
        }
    }
}
