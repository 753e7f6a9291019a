/*
 * A screen for writing and publishing a commit post with a title, body, phone number, anonymity
 * flag, images, optional topic, a group (shown as the institution), and a location. Every text
 * change and every returned choice calls monitorCommitEnable, which turns the publish button on
 * only when the required fields are valid. Topic and group come back from other activities through
 * result launchers and are kept in the nullable fields until publish. Publishing shows a wait
 * dialog and calls viewModel.publish. resultLiveData then closes the dialog and ends the screen on
 * success.
 */
package com.welmenia.media.platform.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.RegexUtils
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.extensions.toText
import com.welmenia.media.extensions.nestedScrollingEnabled2
import com.welmenia.media.persistence.MMKVAppSettings
import com.welmenia.media.platform.R
import com.welmenia.media.platform.commitViewEnable
import com.welmenia.media.platform.base.BaseCommitActivity
import com.welmenia.media.platform.databinding.PlatformApplyCommitBinding
import com.welmenia.media.platform.ui.view.ImagePreview
import com.welmenia.media.platform.viewmodels.CommitViewModel
import com.welmenia.media.style.extensions.withCommitmentRule
import com.welmenia.media.style.extensions.imageTintListCompat
import com.welmenia.media.style.ui.dialog.DialogManager
import com.welmenia.media.style.utils.annotations.PageTypeWhitelist
import com.welmenia.media.style.utils.location.LocationManager
import com.welmenia.media.theme.SkinTheme

@PageTypeWhitelist
class ApplyCommitActivity: BaseCommitActivity(R.layout.platform_apply_commit) {

    /**
     * Binds to the first child of the content view, which the layout id passed to the base
     * constructor fills. Reading binding before the content is set throws IllegalStateException.
     * NONE is used because the binding is read only from UI callbacks on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        PlatformApplyCommitBinding.bind(
            (findViewById<ViewGroup>(android.R.id.content)).getChildAt(0)
                ?: throw IllegalStateException("Call setContentView or Use Activity's secondary constructor passing layout res id.")
        )
    }

    /**
     * Gives the base class this layout's preview widget.
     */
    override val imagePreview: ImagePreview
        get() = binding.imagePreview

    private val viewModel by viewModels<CommitViewModel>()

    /**
     * The topic chosen in TopicChooseActivity. Both fields are null until a choice returns and
     * again after ivClear is tapped.
     */
    private var mLabelId: String? = null
    private var mLabelName: String? = null
    /**
     * The group chosen in ApplyObjectActivity. No code here resets these fields once they are set.
     */
    private var mGroupId: String? = null
    private var mGroupName: String? = null
    /**
     * Built as "city-district", for example "A-B". It stays null if no location with both parts
     * ever arrives.
     */
    private var mLocation: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showTitleBarLightCompat(binding.titleRoot)

        // Applies the KeyboardUtils workaround so the layout still resizes when the soft keyboard
        // opens.
        KeyboardUtils.fixAndroidBug5497(this)
        binding.titleBar.ivBack.throttleClick {
            finish()
        }
        binding.titleBar.tvTopTitle.text = R.string.txt_my_commit.toText()
        binding.ivTopic.imageTintListCompat()
        // The button starts disabled. It becomes enabled only after a watcher or a returned result
        // runs monitorCommitEnable.
        binding.titleBar.tvApply.commitViewEnable(false)
        initViews()
        // All field values are read when the button is tapped, not cached. Topic, group and
        // location may still be null here, and publish receives them unchanged.
        binding.titleBar.tvApply.throttleClick {
            val title = binding.etTitle.text.toString()
            val content = binding.tvContent.text.toString()
            val mobile = binding.etPhone.text.toString()
            val isAnony = binding.anonymous.isChecked
            val selectList = binding.imagePreview.localMedia
            DialogManager.wait(this@ApplyCommitActivity, R.string.str_publishing.toText())
            viewModel.publish(content, 1, mGroupId, mGroupName, title, mobile, isAnony,
                mLabelId, mLabelName, mLocation, selectList)
        }
        // The dialog is dismissed on both outcomes. On false the form stays open with its input
        // kept, so the user can try again.
        viewModel.resultLiveData.observe(this) {
            DialogManager.waitDismiss()
            if (it) {
                finish()
            }
        }
    }

    private fun initViews() {
        // These limits match the 40 and 500 shown in the counters, so the counters cannot go past
        // them.
        binding.etTitle.filters = arrayOf(InputFilter.LengthFilter(40))
        binding.tvContent.filters = arrayOf(InputFilter.LengthFilter(500))
        // Set by hand because the watcher runs only when the text changes, not at startup.
        binding.tvLength.text = "0/500"
        binding.etTitle.let { it ->
            it.isFocusable = true
            it.isFocusableInTouchMode = true
            it.requestFocus()
            it.movementMethod = ScrollingMovementMethod.getInstance()
            it.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (null != s) {
                        // The title counter appears only when 10 or fewer characters remain. At 30
                        // characters, 40-30=10 and the counter shows. At 29 characters, 11 remain
                        // and it hides.
                        binding.titleLengthView.text = "${s.length}/40"
                        binding.titleLengthView.visibility =
                            if (40 - s.length <= 10) View.VISIBLE else View.GONE
                    }
                    // Rechecks validity on every edit, because clearing the title must also
                    // disable publishing.
                    monitorCommitEnable()
                }

                override fun afterTextChanged(s: Editable?) {

                }

            })
        }
        binding.tvContent.nestedScrollingEnabled2()
        binding.tvContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (null != s) {
                    binding.tvLength.text = "${s.length}/500"
                }
                monitorCommitEnable()
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                monitorCommitEnable()
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        binding.reTopic.throttleClick {
            // Both launchers are registered as property initializers, so registration happens
            // before the activity starts, which registerForActivityResult requires. The "2" extra
            // is passed on for TopicChooseActivity to read.
            mLabelActivityLauncher.launch(
                Intent(this@ApplyCommitActivity, TopicChooseActivity::class.java).apply {
                    putExtra("intent_data", "2")
                })
        }
        // Clearing restores the placeholder text and colour. It skips monitorCommitEnable because
        // the topic is not part of the enable rule.
        binding.ivClear.throttleClick {
            mLabelId = null
            mLabelName = null
            binding.tvTopic.text = R.string.txt_topic.toText()
            binding.tvTopic.setTextColor(R.color.app_main_text_color_40.toColorInt())
            binding.ivClear.visibility = View.GONE
            binding.ivEnter.visibility = View.VISIBLE
        }

        binding.reApply.throttleClick {
            mObjectActivityLauncher.launch(
                Intent(this@ApplyCommitActivity, ApplyObjectActivity::class.java))
        }
        // Uses the stored weather location only if it has both a city and a district. Otherwise a
        // tap on tvLocation starts a location request. That tap listener is attached only in this
        // case.
        var weatherModel = MMKVAppSettings.weather
         if (weatherModel?.city.isNullOrEmpty() || weatherModel?.district.isNullOrEmpty()) {
             binding.tvLocation.throttleClick {
                 LocationManager.getInstance().startLocation(this@ApplyCommitActivity)
             }
         } else {
             mLocation = "${weatherModel?.city}-${weatherModel?.district}"
             binding.tvLocation.text = mLocation
         }
        // Any later live update that has both parts replaces mLocation, even one taken from stored
        // settings. Updates with a missing part are ignored, so the last good value stays.
        LocationManager.getInstance().getLiveWeather().observe(this) {
            if(it.city.isNullOrEmpty() || it.district.isNullOrEmpty()){
                return@observe
            }
            mLocation = "${it.city}-${it.district}"
            binding.tvLocation.text = mLocation
        }
        binding.anonymous.setCheckedColor(SkinTheme.colorPrimary())
        // commit rule
        binding.tvRule.withCommitmentRule(true)
    }

    /**
     * Needs a non-empty title and content, a phone number that passes RegexUtils.isMobileSimple,
     * and non-empty institution text. Topic, images, anonymity and location do not affect the
     * result.
     */
    private fun monitorCommitEnable() {
        val phoneNumber = binding.etPhone.text.toString()
        val enable =
            (!binding.etTitle.text.isNullOrEmpty()
                    && !binding.tvContent.text.isNullOrEmpty()
                    && phoneNumber.isNotEmpty()
                    && RegexUtils.isMobileSimple(phoneNumber)
                    && !binding.tvInstitution.text.isNullOrEmpty())
        binding.titleBar.tvApply.commitViewEnable(enable)
    }

    /** get chosen topic */
    private val mLabelActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Either extra may be null. In that case the label text becomes "#null#" through
                // the string template.
                mLabelId = result.data?.getStringExtra("intent_id")
                mLabelName = result.data?.getStringExtra("intent_title")
                binding.tvTopic.setTextColor(SkinTheme.colorPrimary())
                binding.tvTopic.text = "#$mLabelName#"
                binding.ivClear.visibility = View.VISIBLE
                binding.ivEnter.visibility = View.GONE
                monitorCommitEnable()
            }
        }

    /** get apply object */
    private val mObjectActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The institution text changes only for a non-empty name. mGroupId is replaced
                // either way, and the enable check reads only the shown institution text.
                mGroupId = result.data?.getStringExtra("intent_id")
                mGroupName = result.data?.getStringExtra("intent_title")
                if (! mGroupName.isNullOrEmpty()) {
                    binding.tvInstitution.text = mGroupName
                }
                monitorCommitEnable()
            }
        }
}
