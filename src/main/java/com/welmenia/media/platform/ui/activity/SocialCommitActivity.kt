/*
 * Builds the screen for composing a social post with a title, body text, attached media, an
 * optional topic label and an optional location, then sends it through CommitViewModel. onCreate
 * sets up the title bar, and initViews wires the length limits and counters, the topic picker, the
 * location source and the rule text. The publish button is enabled only while there is media or
 * body text; this is rechecked on every resume and on every body text change. Tapping publish
 * shows a wait dialog and calls publish. A true result from resultLiveData closes the screen.
 */
package com.welmenia.media.platform.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.KeyboardUtils
import com.welmenia.media.extensions.nestedScrollingEnabled2
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.extensions.toText
import com.welmenia.media.persistence.MMKVAppSettings
import com.welmenia.media.platform.R
import com.welmenia.media.platform.base.BaseCommitActivity
import com.welmenia.media.platform.commitViewEnable
import com.welmenia.media.platform.databinding.PlatformSocialCommitActivityBinding
import com.welmenia.media.platform.ui.view.ImagePreview
import com.welmenia.media.platform.viewmodels.CommitViewModel
import com.welmenia.media.style.extensions.imageTintListCompat
import com.welmenia.media.style.extensions.withCommitmentRule
import com.welmenia.media.style.ui.dialog.DialogManager
import com.welmenia.media.style.utils.annotations.PageTypeWhitelist
import com.welmenia.media.style.utils.location.LocationManager
import com.welmenia.media.theme.SkinTheme

@PageTypeWhitelist
class SocialCommitActivity :
  BaseCommitActivity(R.layout.platform_social_commit_activity) {
  /**
   * Set from the topic picker result and cleared by the clear icon; a null value means no topic is
   * sent on publish.
   */
  private var mLabelId: String? = null
  private var mLabelName: String? = null
  private val mLabelActivityLauncher: ActivityResultLauncher<Intent>
  /**
   * Holds "city-district" once both parts are known, either from the cached settings or from a
   * live location update; it stays null otherwise.
   */
  private var mLocation: String? = null
  private val viewModel: CommitViewModel by viewModels()

  /**
   * Binds the first child of the content view, which exists only after the layout passed to the
   * base constructor is inflated; reading it earlier throws IllegalStateException. NONE skips
   * locking, and every access here comes from lifecycle, view or result callbacks on the main
   * thread.
   */
  private val binding: PlatformSocialCommitActivityBinding by lazy(
    LazyThreadSafetyMode.NONE
  ) {
    PlatformSocialCommitActivityBinding.bind(
      findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        ?: throw IllegalStateException("Call setContentView or Use Activity's secondary constructor passing layout res id.")
    )
  }

  init {
    // Registered during construction because registerForActivityResult must be called before the
    // activity is started. On RESULT_OK the topic is shown wrapped in hashes, for example a title
    // "Travel" becomes "#Travel#", and the enter icon is swapped for the clear icon. A cancelled
    // pick leaves the previous topic unchanged.
    mLabelActivityLauncher =
      registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultCallback { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
          mLabelId = result.data?.getStringExtra("intent_id")
          mLabelName = result.data?.getStringExtra("intent_title")
          binding.tvTopic.setTextColor(SkinTheme.colorPrimary())
          binding.tvTopic.setText("#" + mLabelName + "#")
          binding.ivClear.visibility = View.VISIBLE
          binding.ivEnter.visibility = View.GONE
        }
      })
  }

  /**
   * Hands the preview widget to BaseCommitActivity, so the base class and the publish step work on
   * the same media list.
   */
  override val imagePreview: ImagePreview get() = binding.imagePreview

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    showTitleBarLightCompat(binding.titleRoot)
    KeyboardUtils.fixAndroidBug5497(this)
    binding.titleBar.ivBack.throttleClick {
      finish()
    }
    binding.titleBar.tvTopTitle.text = R.string.str_publish_social_title.toText()
    binding.ivTopic.imageTintListCompat()

    // 发布按钮默认不可用
    binding.titleBar.tvApply.commitViewEnable(false)
    // 初始化视图
    initViews()

    // 发布
    binding.titleBar.tvApply.throttleClick {
      // The title, body and media are read when the button is tapped, so any edits made up to that
      // moment are included.
      val title: String = binding.etTitle.text.toString()
      val des: String = binding.tvContent.text.toString()
      val localMedia = binding.imagePreview.localMedia

      DialogManager.wait(
        this@SocialCommitActivity,
        R.string.str_publishing.toText()
      )

      // labelId, labelName and location may each be null when no topic or place was set.
      viewModel.publish(
        content = des,
        publishType = 3,
        title = title,
        labelId = mLabelId,
        labelName = mLabelName,
        location = mLocation,
        files = localMedia
      )
    }
    // The dialog is dismissed on every result, but only true closes the screen; on false the user
    // stays here with the entered content.
    viewModel.resultLiveData.observe(this, Observer { aBoolean: Boolean ->
      DialogManager.waitDismiss()
      if (aBoolean) {
        finish()
      }
    })
  }

  override fun onResume() {
    // Media changes do not pass through the body text watcher, so the enable state is re-evaluated
    // each time the screen comes back.
    monitorCommitEnable()
    super.onResume()
  }

  private fun initViews() {
    // These caps match the counters below: 40 characters for the title and 1000 for the body.
    binding.etTitle.filters = arrayOf<InputFilter>(
      InputFilter.LengthFilter(40)
    )
    binding.tvContent.filters = arrayOf<InputFilter>(
      InputFilter.LengthFilter(1000)
    )
    binding.tvLength.text = "0/1000"

    binding.etTitle.apply {
      isFocusable = true
      isFocusableInTouchMode = true
      requestFocus()
      movementMethod = ScrollingMovementMethod.getInstance()

      addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
          p0?.let { sequence ->
            binding.titleLengthView.text = "${sequence.length}/40"
            binding.titleLengthView.visibility = when {
              // The title counter appears only when 10 or fewer characters remain: at length 30,
              // 40 - 30 = 10 and it shows; at 29 it hides.
              40 - sequence.length <= 10 -> View.VISIBLE
              else -> View.GONE
            }
          }
        }

        override fun afterTextChanged(p0: Editable?) {

        }
      })
    }

    binding.tvContent.apply {
      // 处理嵌套滚动
      nestedScrollingEnabled2()
      addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
          p0?.let { sequence ->
            binding.tvLength.text = "${sequence.length}/1000"
          }

          // 文本监听
          monitorCommitEnable()
        }

        override fun afterTextChanged(p0: Editable?) {
        }
      })
    }
    // ===================================
    // Topic.
    // ===================================
    binding.reTopic.throttleClick {
      Intent(
        this@SocialCommitActivity, TopicChooseActivity::class.java
      ).apply {
        putExtra("intent_data", "4")
        // The result comes back through the launcher registered in init.
        mLabelActivityLauncher.launch(this)
      }
    }
    // The topic text and icons are reset, and mLabelId and mLabelName are cleared so no topic is
    // sent on publish.
    binding.ivClear.throttleClick {
      mLabelId = null
      mLabelName = null
      binding.tvTopic.text = R.string.txt_topic.toText()
      binding.tvTopic.setTextColor(
        R.color.app_main_text_color_40.toColorInt()
      )
      binding.ivClear.visibility = View.GONE
      binding.ivEnter.visibility = View.VISIBLE
    }

    // -----------------------------------
    // Location.
    // -----------------------------------
    val model = MMKVAppSettings.weather
    // The cached model may be null or hold only one part. A missing city or district makes the
    // location text a button that starts locating. Otherwise both parts are shown at once, for
    // example "A" and "B" as "A-B".
    val city: String? = model?.city
    val district = model?.district

    if (city.isNullOrEmpty() || district.isNullOrEmpty()) {
      binding.tvLocation.throttleClick {
        LocationManager.getInstance().startLocation(this@SocialCommitActivity)
      }
    } else {
      val location = "${model?.city}-${model?.district}"
      binding.tvLocation.text = location
      mLocation = location
    }

    // 地址绑定
    LocationManager.getInstance().getLiveWeather().observe(this, Observer {
      // A live update replaces the shown text and mLocation only when both city and district are
      // non-empty, so a partial update keeps the earlier value.
      it.city?.let { city ->
        it.district?.let { district ->
          if (city.isNotEmpty() && district.isNotEmpty()) {
            "${it.city}-${it.district}".let { value ->
              binding.tvLocation.text = value
              mLocation = value
            }
          }
        }
      }
    })

    // -----------------------------------
    // 社区规则
    // -----------------------------------
    binding.tvRule.withCommitmentRule(true)
  }

  private fun monitorCommitEnable() {
    // The button is disabled only when media and body are both empty; a title alone is not enough,
    // while one image with no text is.
    if (binding.imagePreview.localMedia.isNullOrEmpty() && binding.tvContent.text.isNullOrEmpty()) {
      binding.titleBar.tvApply.commitViewEnable(false)
    } else {
      binding.titleBar.tvApply.commitViewEnable(true)
    }
  }

  // ===========================================
  // Scroll Handler
  // ===========================================
  private fun initScrollHandler() {
    // When the content can scroll in either direction, the parent is asked not to steal the touch
    // stream, and it is released again on ACTION_UP. Returning false lets the text view still
    // handle the event itself.
    binding.tvContent.setOnTouchListener { view, motionEvent ->
      if (binding.tvContent.canScrollVertically(1) || binding.tvContent.canScrollVertically(-1)) {
        view.parent.requestDisallowInterceptTouchEvent(true)
        if (motionEvent.action == MotionEvent.ACTION_UP) {
          view.parent.requestDisallowInterceptTouchEvent(false)
        }
      }
      false
    }
  }
}
