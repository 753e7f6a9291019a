/*
 * Collects a receiver name, phone, region and street address, and sends them to
 * MallAddressViewModel as a new address, or as an update or delete of the address held in
 * mOriginAddress. The region lives in mProvince, mCity and mDistrict. These come from the original
 * address, a cached location, live location updates or the AddressPickerView callback, and
 * etLocation shows them joined. Text watchers on the four fields keep the save button dimmed until
 * each field has text, and the save handler checks the input again before calling the view model.
 * A true value on addressLiveData closes the screen with RESULT_OK.
 */
package com.welmenia.media.mall.ui.activity

import android.app.Activity
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toText
import com.welmenia.media.extensions.toast
import com.welmenia.media.extensions.viewBinding
import com.welmenia.media.mall.R
import com.welmenia.media.mall.databinding.MallAddressBinding
import com.welmenia.media.mall.model.AddressBean
import com.welmenia.media.mall.viewmodels.MallAddressViewModel
import com.welmenia.media.persistence.MMKVAppSettings
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.extensions.drawableBackground
import com.welmenia.media.style.utils.location.LocationManager
import com.welmenia.media.style.widget.AddressPickerView
import com.welmenia.media.theme.SkinTheme

/**
 * 用户地址界面
 * 1. 用户地址添加&修改
 * 2. 用户地址删除
 */
class AddressActivity : BaseActivity(R.layout.mall_address), AddressPickerView.OnAddressPickerSureListener {

    private val binding by viewBinding<MallAddressBinding>()

    private val viewModel by viewModels<MallAddressViewModel>()

    /**
     * These are the region parts for the address. Saving requires all three to be non-empty, and
     * etLocation shows them only once all three are non-null.
     */
    private var mProvince: String? = null
    private var mCity: String? = null
    private var mDistrict: String? = null
    /**
     * Set when the user taps the current-location control. In modify mode, live location updates
     * are ignored until this is true, so opening the screen does not replace the stored region.
     */
    private var mLocationRequested = false

    /**
     * A non-null value selects modify mode. It is read only in initViews during onCreate, so a
     * value assigned later does not fill the fields or enable delete.
     */
    @JvmField
    var mOriginAddress: AddressBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showTitleBarLightCompat(binding.titleBar)
        initViews()
    }

    private fun initViews() {
        binding.tvTitle.setTypeface(binding.tvTitle.typeface, Typeface.BOLD)

        // Each watcher recomputes the save button state after every edit, including the setText
        // calls that fill in an existing address below.
        binding.etReceiverName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                applyCommitEnable()
            }
        })
        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                applyCommitEnable()
            }
        })

        binding.etLocation.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                applyCommitEnable()
            }
        })

        binding.etAddress.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                applyCommitEnable()
            }
        })

        binding.ivBack.throttleClick { finish() }
        binding.apvAddress.setOnAddressPickerSure(this)

        binding.defaultView.setCheckedColor(SkinTheme.colorPrimary())
        mOriginAddress?.let { address ->
            //若是修改地址，需要回显用户地址
            binding.etReceiverName.setText(address.receiverName)
            binding.etPhone.setText(address.receiverPhone)
            // The region text uses the same "province | city | district" layout as
            // setLocationText; for example, A, B and C become "A | B | C".
            binding.etLocation.setText("${address.receiverProvince} | ${address.receiverCity} | ${address.receiverRegion}")
            binding.etAddress.setText(address.receiverAddress)
            binding.defaultView.isChecked = address.isDefaultAddress
            binding.tvDelete.visibility = View.VISIBLE
            binding.tvTitle.text = toText(R.string.txt_modify_address)

            //地址修改模式下才有"删除地址"的功能
            binding.tvDelete.throttleClick {
                //删除地址
                viewModel.deleteAddress(address.id)
            }
        }

        // Called once directly so the button state is correct even when no watcher has fired, as
        // in create mode with all fields empty.
        applyCommitEnable()

        //监听当前地址变化
        LocationManager.getInstance().getLiveWeather().observe(this) { liveModel ->
            // In modify mode a location replaces the stored region only once the user asks for one.
            if (mOriginAddress != null && !mLocationRequested) return@observe
            // LiveData delivers to this observer only while the activity is started. A live value
            // arriving after onCreate therefore replaces the cached region set in the create
            // branch below.
            mProvince = liveModel.province
            mCity = liveModel.city
            mDistrict = liveModel.district
            setLocationText();
        }

        // In modify mode the fields take the stored region without calling setLocationText,
        // because etLocation was already filled from the same values above.
        if (mOriginAddress != null) {
            mProvince = mOriginAddress?.receiverProvince
            mCity = mOriginAddress?.receiverCity
            mDistrict = mOriginAddress?.receiverRegion
        } else {
            // Create mode starts from the last cached location, if there is one, so the region can
            // be filled in before a fresh location arrives.
            MMKVAppSettings.getWeather()?.let { liveModel ->
                mProvince = liveModel.province
                mCity = liveModel.city
                mDistrict = liveModel.district
                setLocationText();
            }
        }

        //========================================点击事件处理=====================================================
        //点击当前定位的点击事件
        binding.tvLocation.throttleClick {
            //开启定位
            mLocationRequested = true
            // Results come back through the LiveData observer above, which now accepts them even
            // in modify mode.
            LocationManager.getInstance().startLocation(this@AddressActivity)
        }

        // Tapping etLocation or the picker background both toggle the picker, so either tap opens
        // it when hidden and closes it when shown.
        binding.etLocation.throttleClick {
            toggleAddressPicker()
        }

        binding.pickerRoot.throttleClick {
            toggleAddressPicker()
        }

        binding.btnSave.throttleClick {
            val userName = binding.etReceiverName.text.toString()
            val phone = binding.etPhone.text.toString()
            val address = binding.etAddress.text.toString()
            val isDefault = binding.defaultView.isChecked

            // The checks run in order and only the first failure is shown. For example, an empty
            // name together with an invalid phone shows only the name message.
            when {
                userName.isEmpty() -> {
                    toast(toText(R.string.txt_address_name_not_null))
                }
                phone.isEmpty() -> {
                    toast(toText(R.string.txt_address_phone_not_null))
                }
                !RegexUtils.isMobileSimple(phone) -> {
                    toast(toText(R.string.please_input_valued_phone))
                }
                // This check uses the region fields, not the etLocation text, so a filled location
                // box with no region behind it still blocks saving.
                mProvince.isNullOrEmpty() || mCity.isNullOrEmpty() || mDistrict.isNullOrEmpty() -> {
                    toast(toText(R.string.txt_address_location_not_null))
                }
                address.isEmpty() -> {
                    toast(toText(R.string.txt_address_address_not_null))
                }
                else -> {
                    // The earlier branches ensure mProvince, mCity and mDistrict are non-empty
                    // here, which the !! calls below depend on.
                    if (mOriginAddress != null) {
                        //更新地址
                        viewModel.updateAddress(
                            mOriginAddress!!.id,
                            isDefault,
                            address,
                            mCity!!,
                            userName,
                            phone,
                            mProvince!!,
                            mDistrict!!
                        )
                    } else {
                        //新增
                        viewModel.addAddress(
                            isDefault,
                            address,
                            mCity!!,
                            userName,
                            phone,
                            mProvince!!,
                            mDistrict!!
                        )
                    }
                }
            }
        }

        // Only a true value closes the screen; false or null leaves it open for another attempt.
        viewModel.addressLiveData.observe(this) {
            if (it == true) {
                ToastUtils.showShort(toText(R.string.mall_operate_success))
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    private fun setLocationText() {
        // If any part is still null, etLocation keeps whatever text it already had.
        if (mProvince != null && mCity != null && mDistrict != null) {
            binding.etLocation.setText("$mProvince | $mCity | $mDistrict")
        }
    }

    private fun toggleAddressPicker() {
        // Flips pickerRoot between VISIBLE and GONE; any other state, such as INVISIBLE, becomes
        // VISIBLE.
        binding.pickerRoot.visibility = if (binding.pickerRoot.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    /**
     * "保存" 按钮是否可点击
     */
    private fun applyCommitEnable() {
        // This only checks that each field has text; the phone format and a complete region are
        // checked by the save handler.
        if (!binding.etReceiverName.text.isNullOrEmpty()
            && !binding.etPhone.text.isNullOrEmpty()
            && !binding.etLocation.text.isNullOrEmpty()
            && !binding.etAddress.text.isNullOrEmpty()
        ) {
            binding.btnSave.drawableBackground()
            binding.btnSave.isClickable = true
        } else {
            // The button is drawn at 0.37 alpha and cannot be clicked while any field is empty.
            binding.btnSave.drawableBackground(alpha = 0.37f)
            binding.btnSave.isClickable = false
        }
    }

    /**
     * AddressPickerView calls this on confirm. The chosen region replaces any located or stored
     * one, and the picker is hidden.
     */
    override fun onSureClick(province: String, city: String, district: String) {
        mProvince = province
        mCity = city
        mDistrict = district
        setLocationText()
        toggleAddressPicker()
    }

    override fun onBackPressed() {
        // Back first closes an open picker and only leaves the screen once the picker is hidden.
        if (binding.pickerRoot.visibility == View.VISIBLE) {
            binding.pickerRoot.visibility = View.GONE
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        //销毁定位
        LocationManager.getInstance().stopLocation()
    }
}
