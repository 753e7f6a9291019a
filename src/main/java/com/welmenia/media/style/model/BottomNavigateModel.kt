/*
 * A Parcelable data record of mostly nullable strings. @Parcelize generates the parceling code
 * from the constructor properties. isDefault is the only var, so it can change after the object is
 * created.
 */
package com.welmenia.media.style.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BottomNavigateModel(
    val checkStatus: String?,
    val coverUrl: String?,  //图片地址
    val createTime: String?,
    val createUser: String?,
    val description: String?,
    val id: String?,
    val isAsh: Boolean,
    var isDefault: Boolean,
    val isParent: Boolean,
    val name: String?,
    val status: Int,
    val subType: String?,
    val templateId: String?,
    val type: String?,
    val updateTime: String?,
    val updateUser: String?,
    val version: String?
) : Parcelable
