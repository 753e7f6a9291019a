/*
 * Reads the home-page column list that MMKVHelper stores as JSON and turns it back into
 * BottomTabModel objects.
 */
package com.welmenia.media.main.utils

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.welmenia.media.style.model.BottomTabModel
import com.welmenia.media.utils.MMKVHelper

/**
 * 主页栏目缓存
 */
object ColumnUtils {

    /**
     * 获取主页分栏目
     *
     * @return ArrayList<BottomTabModel>
     */
    fun getColumns(): ArrayList<BottomTabModel> {
        val columnsResult = MMKVHelper.getInstance().getBottomColumns()
        // A null or empty stored value gives a new empty list and is never parsed.
        return if (columnsResult.isNullOrEmpty()) ArrayList() else {
            // The parameterized type tells Gson to build BottomTabModel elements rather than
            // generic maps.
            GsonUtils.fromJson(
                columnsResult,
                TypeToken.getParameterized(ArrayList::class.java, BottomTabModel::class.java).type
            )
        }
    }
}
