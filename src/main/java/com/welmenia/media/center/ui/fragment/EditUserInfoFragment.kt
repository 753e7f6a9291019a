/*
 * Collects a new account's nickname, gender and avatar, starting from the phone and password
 * passed in the fragment arguments and stored on the view model. The gender radio group sets the
 * view model's sex and default avatar bitmap, and shows that avatar only while no avatar is set.
 * Camera or gallery picks go through the picker launcher and are uploaded with a closure handling
 * the result. Each nickname edit updates the view model and re-collects the next-button status
 * flow. Next checks the nickname's length and characters, then runs the submit closure in
 * lifecycleScope.
 */
package com.welmenia.media.center.ui.fragment

import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.SizeUtils
import com.welmenia.media.base.BaseFragment
import com.welmenia.media.center.R
import com.welmenia.media.center.databinding.LoginEditUserinfoFragmentBinding
import com.welmenia.media.center.viewmodels.viewmodel.EditUserInfoViewModel
import com.welmenia.media.coroutines.onCheckedChange
import com.welmenia.media.extensions.setCompoundDrawableStart
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toText
import com.welmenia.media.extensions.toast
import com.welmenia.media.extensions.viewBinding
import com.welmenia.media.factory.imageloader.loadRoundedImage
import com.welmenia.media.factory.imagepicker.cameraAndCrop
import com.welmenia.media.factory.imagepicker.pickerImageCrop
import com.welmenia.media.style.extensions.drawableBackground
import com.welmenia.media.style.extensions.tintCheckedDrawable
import com.welmenia.media.style.ui.dialog.DialogManager
import com.welmenia.media.utils.saveBitmapToDir
import com.welmenia.media.utils.upload.upload
import com.welmenia.media.widget.picture.PickerStartActivityForResult
import com.welmenia.media.widget.picture.realAbsolutePath
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class EditUserInfoFragment : BaseFragment(R.layout.login_edit_userinfo_fragment) {
    companion object {
        const val PASSWORD = "password"
        const val MAN = "M"
        const val WOMAN = "W"
    }
    
    internal val viewModel: EditUserInfoViewModel by viewModels()
    internal val binding by viewBinding<LoginEditUserinfoFragmentBinding>()
    
    //性别选择图片
    private val mRadioDrawable =
        tintCheckedDrawable(R.mipmap.icon_login_sel_gender_16, R.mipmap.icon_login_unsel_16)
    /**
     * A separate instance from mRadioDrawable is kept for btn1, so each button's drawable carries
     * its own checked state.
     */
    private val mRadioDrawable1 =
        tintCheckedDrawable(R.mipmap.icon_login_sel_gender_16, R.mipmap.icon_login_unsel_16)

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is started; only the first returned media is used, and its real absolute path
     * is uploaded.
     */
    private val mPickerResultLauncher =
        registerForActivityResult(PickerStartActivityForResult()) {
            it.firstOrNull()?.let { media ->
                lifecycleScope.upload(arrayOf(media.realAbsolutePath()), EditUserInfoFragmentMPickerResultLauncherClosure1x1x1(this))
                    
            }
            
        }
    
    override fun init() {
        viewModel.apply {
            // Missing arguments become empty strings rather than null.
            phone = arguments?.getString("phone") ?: ""
            password = arguments?.getString(PASSWORD) ?: ""
        }
        
        binding.run {
            tvTitle.setTypeface(tvTitle.typeface, Typeface.BOLD)
            btNext.drawableBackground(alpha = 0.37f)
            btn0.setCompoundDrawableStart(mRadioDrawable)
            btn1.setCompoundDrawableStart(mRadioDrawable1)
            // Called before the checked-change listener below is attached, so this first selection
            // does not go through onRadioChange.
            defaultRadio()
            rgSex.onCheckedChange { _, checkedId: Int ->
                onRadioChange(checkedId)
            }
            rePicChoose.throttleClick {
                selectionImage()  //选择图片
            }
            
            //监听昵称输入框
            etNickName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) =
                    Unit
                
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
                
                override fun afterTextChanged(p0: Editable?) {
                    // A null Editable is stored as an empty string, and every change re-evaluates
                    // the next button.
                    viewModel.nickName = p0?.toString() ?: ""
                    nextBtnStatus()
                }
            })
            btNext.throttleClick {
                when {
                    // Counts characters, so "Al" (2) passes while an 11-character name or a single
                    // letter shows the tip.
                    viewModel.nickName.length !in 2..10 ->
                        R.string.txt_nickname_tips.toText().toast()
                    
                    // Accepts only characters in the A-z range and the CJK range u4e00 to u9fa5,
                    // so "Tom1" or "Tom Li" fails on the digit or space.
                    !RegexUtils.isMatch("^[A-z\\u4e00-\\u9fa5]+$", viewModel.nickName) ->
                        R.string.txt_nickname_tips.toText().toast()
                    
                    else -> lifecycleScope.launch(block = EditUserInfoFragmentInitClosure1x4x1(this@EditUserInfoFragment))
                }
                
            }
        }
        
    }
    
    /**
     * 默认选中男性头像
     */
    private fun defaultRadio() {
        binding.run {
            rgSex.check(R.id.btn_0)
            // The 12dp corner radius is converted to pixels for the rounded image.
            ivHead.loadRoundedImage(R.mipmap.pic_login_avatar_def_b,SizeUtils.dp2px(12f).toFloat())
        }
    }
    
    /**
     * 监听名称输入框后的下一步 按钮状态
     */
    private fun nextBtnStatus() {
        // Each call starts a new coroutine that collects the status flow into the closure, which
        // applies the emitted status to this fragment.
        lifecycleScope.launch {
            viewModel.nexBtnStatus().collect(EditUserInfoFragmentNextBtnStatusClosure1x1(this@EditUserInfoFragment))
        }
    }
    
    /**
     * 把默认头像图片保存为文件并执行上传操作
     * @return the upload's job, to wait on; null when the file could not be saved
     */
    internal fun saveDefaultImg(): Job? {
        var job: Job? = null
        // The job is assigned inside the callback, so a non-null job is returned only if the
        // callback runs with success before saveBitmapToDir returns.
        viewModel.bitmap.saveBitmapToDir("head_") { success: Boolean, path: String ->
            if (success) {
                job = lifecycleScope.upload(arrayOf(path),
                    EditUserInfoFragmentSaveDefaultImgClosure1x1(path, this))
                
            }
        }
        return job
    }
    
    /**
     * 选择不同性别的头像
     */
    private fun onRadioChange(resId: Int) {
        // btn_1 selects woman; any other id, btn_0 included, falls to man.
        val imgId = if (resId == R.id.btn_1) {
            viewModel.sex = WOMAN
            viewModel.bitmap = ImageUtils.getBitmap(R.mipmap.pic_login_avatar_def_g)
            R.mipmap.pic_login_avatar_def_g
        } else {
            viewModel.sex = MAN
            viewModel.bitmap = ImageUtils.getBitmap(R.mipmap.pic_login_avatar_def_b)
            R.mipmap.pic_login_avatar_def_b
        }
        // Once an avatar is set, sex and bitmap still change but the shown image is kept.
        if (viewModel.avatar.isNotEmpty()) return
        binding.ivHead.loadRoundedImage(imgId,SizeUtils.dp2px(12f).toFloat())
    }
    
    /**
     * 选择图片设置头像
     */
    private fun selectionImage() {
        // The keyboard is hidden before the picture dialog opens.
        KeyboardUtils.hideSoftInput(requireActivity())
        DialogManager.showPicDialog(requireActivity()) {
            // Option 1 takes a photo and crops it, option 3 crops a gallery image; any other value
            // does nothing.
            when (it) {
                1 -> requireActivity().cameraAndCrop {
                    mPickerResultLauncher.launch(it)
                }
                
                3 -> requireActivity().pickerImageCrop {
                    mPickerResultLauncher.launch(it)
                    
                }
            }
            
        }
    }
}
