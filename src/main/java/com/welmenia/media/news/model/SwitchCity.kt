package com.welmenia.media.news.model

import android.os.Parcelable
import com.blankj.utilcode.util.EncodeUtils
import com.welmenia.media.global.GlobalConfig
import kotlinx.parcelize.Parcelize

/**
 * All fields are nullable, so a city with no code can be listed but is never selected.
 */
@Parcelize
data class SwitchCity(val id: String?,
                      val code: String?,
                      val name: String?,
                      val image: String?,
                      val areaCode: String?) : Parcelable {
  // The current tenant is stored as the Base64 form of the city code.
  fun isSelected(): Boolean {
    // A null code encodes as an empty string, so it matches only when the tenant is empty too; the
    // comparison is exact, including any padding or line breaks.
    return EncodeUtils.base64Encode2String(code?.toByteArray()) == GlobalConfig.instance.tenant
  }

}
