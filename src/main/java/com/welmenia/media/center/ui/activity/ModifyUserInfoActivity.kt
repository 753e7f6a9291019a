/*
 * Lets the user edit their nickname, gender and avatar, starting from the values held in
 * UserSaved. Changes to the text and the gender set change flags on ModifyUserInfoViewModel and
 * re-run checkNextBtnStatus, which enables the next button from the view model's flow. Images from
 * the camera or album go through mPickerResultLauncher to upload. On submit, the nickname is
 * validated, then either the stored avatar path or a freshly uploaded default avatar goes to
 * updateUserInfo. resultLiveData closes the wait dialog and finishes the activity on success.
 */
package com.welmenia.media.center.ui.activity

import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.RegexUtils
import com.welmenia.media.center.R
import com.welmenia.media.center.databinding.CenterActivityModifyUserInfoBinding
import com.welmenia.media.center.viewmodels.viewmodel.ModifyUserInfoViewModel
import com.welmenia.media.coroutines.onCheckedChange
import com.welmenia.media.extensions.setCompoundDrawableStart
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toText
import com.welmenia.media.extensions.toast
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.factory.imagepicker.cameraAndCrop
import com.welmenia.media.factory.imagepicker.pickerImageCrop
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.extensions.drawableBackground
import com.welmenia.media.style.extensions.tintCheckedDrawable
import com.welmenia.media.style.ui.dialog.DialogManager
import com.welmenia.media.utils.PathUtils
import com.welmenia.media.utils.UserSaved
import com.welmenia.media.utils.saveBitmapToDir
import com.welmenia.media.utils.upload.upload
import com.welmenia.media.widget.picture.PickerStartActivityForResult
import com.welmenia.media.widget.picture.realAbsolutePath

class ModifyUserInfoActivity : BaseActivity(R.layout.center_activity_modify_user_info) {
    /**
     * Built on first access without synchronization, so it must only be read from the main thread.
     */
    internal val binding: CenterActivityModifyUserInfoBinding by lazy(
        LazyThreadSafetyMode.NONE,
        ModifyUserInfoActivitySpecialInlinedViewBindingDefaultClosure(this)
    )

    internal val viewModel: ModifyUserInfoViewModel by ViewModelLazy(
        ModifyUserInfoViewModel::class,
        ModifyUserInfoActivitySpecialInlinedViewModelsDefaultClosure2(this),
        ModifyUserInfoActivitySpecialInlinedViewModelsDefaultClosure(this)
    )
    /**
     * Path of the avatar to submit. If it is null or empty, the next button uploads a default
     * avatar, and gender changes swap the placeholder image.
     */
    internal var mSelectedImageUploadAvatar: String? = null

    /**
     * Each gender button gets its own checked and unchecked drawable instance, built from the same
     * two icons.
     */
    private val mMaleDrawable = tintCheckedDrawable(
        R.mipmap.icon_login_sel_gender_16,
        R.mipmap.icon_login_unsel_16,
    )

    private val mFemaleDrawable = tintCheckedDrawable(
        R.mipmap.icon_login_sel_gender_16,
        R.mipmap.icon_login_unsel_16,
    )

    // 裁剪图片
    private val mPickerResultLauncher = registerForActivityResult(
        PickerStartActivityForResult()
    ) { result ->
        result.firstOrNull()?.also { media ->
            lifecycleScope.upload(arrayOf(realAbsolutePath(media)), ModifyUserInfoActivityMPickerResultLauncherClosure1x1x1(this))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 设置titleBar颜色
        showTitleBarLightCompat(binding.titleBar)

        // 标题字体加粗
        binding.tvTitle.apply {
            setTypeface(typeface, Typeface.BOLD)
        }

        // 输入框获取焦点 光标位置至最后
        binding.etNikeName.apply {
            setText(UserSaved.nickName)
            // Places the cursor after the prefilled nickname; if there is no text, the position is
            // 0.
            setSelection(text?.length ?: 0)
        }

        // 头像
        mSelectedImageUploadAvatar = PathUtils.absolutePath(UserSaved.avatar)
        binding.ivHead.loadImage(
            UserSaved.avatar,
            R.mipmap.pic_login_avatar_def_b,
            R.mipmap.pic_login_avatar_def_b,
        )

        // 性别初始化
        createRadioGroup()

        // 键盘唤起
        KeyboardUtils.showSoftInput(binding.etNikeName)

        // EditText 输入监听
        binding.etNikeName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // 监听输入框内容, 验证是否有变化
                viewModel.nickName = s.toString()
                // The comparison is with the saved nickname, so typing the original value back
                // clears the flag.
                viewModel.isNickNameChanged = s?.toString() != UserSaved.nickName
                checkNextBtnStatus()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // 选择头像
        binding.rePicChoose.throttleClick {
            selectionImage()
        }

        // 下一步
        binding.btNext.throttleClick {
            // 验证昵称格式
            val trim = binding.etNikeName.text.toString()
            // The checks run in order and stop at the first failure. For example, "A" fails the
            // 2-to-10 length rule, and so does an 11-character name. Only a name that matches the
            // regex, with a gender selected, reaches submission.
            if (trim.isEmpty()) {
                toast(R.string.txt_nickname_null)
            } else if (trim.length < 2 || trim.length > 10) {
                toast(R.string.txt_nickname_tips)
            } else if (!RegexUtils.isMatch("^[A-z\\u4e00-\\u9fa5]+$", trim)) {
                toast(R.string.txt_nickname_tips)
            } else if (binding.rgSex.checkedRadioButtonId <= 0) {
                toast(R.string.txt_select_gender)
            } else {
                val s = mSelectedImageUploadAvatar
                if (!s.isNullOrEmpty()) {
                    updateUserInfo(s, trim)
                } else {
                    // Without an avatar path, submission waits for uploadDefaultAvatar to produce
                    // one.
                    uploadDefaultAvatar(ModifyUserInfoActivityOnCreateClosure3x1(this, trim))
                }
            }

        }

        checkNextBtnStatus()

        // 监听提交结果
        viewModel.resultLiveData.observe(this) {
            // Dismisses the wait dialog from updateUserInfo whether or not the update succeeded;
            // the screen closes only when the value is true.
            if (it) finish()

            DialogManager.waitDismiss()
        }
    }

    /**
     * 检测按钮状态
     */
    internal fun checkNextBtnStatus() {
        // Collection runs only while the activity is resumed, and each call launches another
        // collector. A true value gives full opacity and enables the button; a false value gives
        // 0.37 alpha and disables it.
        lifecycleScope.launchWhenResumed {
            viewModel.nextBtnStatus().collect {
                binding.btNext.drawableBackground(
                    alpha = if (it) 1.0f else 0.37f,
                )
                binding.btNext.isEnabled = it
                binding.btNext.isClickable = it
            }
        }
    }

    /**
     * 初始化性别radioButtons
     */
    private fun createRadioGroup() {
        // radioButton 选中背景
        binding.btn0.setCompoundDrawableStart(mMaleDrawable)
        binding.btn1.setCompoundDrawableStart(mFemaleDrawable)

        // 首次加载选择性别
        if (UserSaved.sex == R.string.center_female.toText()) {
            // Any saved value other than the localized female label, including an empty one,
            // preselects btn_0.
            binding.rgSex.check(R.id.btn_1)
        } else {
            binding.rgSex.check(R.id.btn_0)
        }

        // 监听选择
        binding.rgSex.onCheckedChange { _, checkedId ->
            viewModel.isSexChanged = sex != UserSaved.sex
            checkNextBtnStatus()

            // 性别切换图片
            val s = mSelectedImageUploadAvatar
            // The placeholder follows the gender only while no avatar path exists.
            if (s.isNullOrEmpty()) {
                binding.ivHead.loadImage(
                    if (checkedId == R.id.btn_1) R.mipmap.pic_login_avatar_def_g else R.mipmap.pic_login_avatar_def_b
                )
            }
        }
    }

    /**
     * 联网提交修改的信息
     */
    internal fun updateUserInfo(avatar: String, nikeName: String) {
        // The dialog stays up until resultLiveData emits.
        DialogManager.wait(this, R.string.center_wait_while_modifying.toText())

        viewModel.updateUserDetail(avatar, nikeName, sex)
    }

    /**
     * 获取性别
     */
    private val sex: String
        get() {
            // Only btn0 is tested, so any state in which it is unchecked reports the female label.
            return (if (binding.btn0.isChecked) {
                R.string.center_male
            } else {
                R.string.center_female
            }).toText()
        }

    /**
     * 头像上传
     */
    private fun uploadDefaultAvatar(block: (String) -> Unit) {
        // With no stored avatar, the default bitmap matching the gender is saved with a "head_"
        // prefix and then uploaded. If saving fails, nothing is uploaded and block is not called.
        // Otherwise, block receives the saved avatar directly.
        if (UserSaved.avatarOrNull.isNullOrEmpty()) {
            val bitmap = if (binding.btn0.isChecked) {
                ImageUtils.getBitmap(R.mipmap.pic_login_avatar_def_b)
            } else {
                ImageUtils.getBitmap(R.mipmap.pic_login_avatar_def_g)
            }

            bitmap.saveBitmapToDir("head_") { success, absolutePath ->
                if (success)
                    lifecycleScope.upload(
                        arrayOf(absolutePath),
                        ModifyUserInfoActivityUploadDefaultAvatarClosure1x1(absolutePath, this, block)
                    )
            }
        } else {
            block(UserSaved.avatar)
        }
    }

    /**
     * 选择图片 相机/相册
     */
    private fun selectionImage() {
        // Hides the keyboard opened for the nickname field before the picker dialog appears.
        KeyboardUtils.hideSoftInput(this)

        DialogManager.showPicDialog(this) {
            // Only choices 1 (camera) and 3 (album) are handled, and any other value does nothing.
            // Both hand their crop intent to mPickerResultLauncher.
            when (it) {
                // 相机
                1 ->
                    cameraAndCrop(this) { intent ->
                        mPickerResultLauncher.launch(intent)
                    }

                // 相册
                3 -> {
                    pickerImageCrop(this) { intent ->
                        mPickerResultLauncher.launch(intent)
                    }
                }
            }
        }
    }

}
