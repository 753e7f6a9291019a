/*
 * Ignores the nullable error it receives and publishes the bottom tabs. A non-empty list is
 * serialized to JSON, compared with the string cached in MMKVTenantOwner.preferences_bottom, and
 * handed to sendBottomTabModel. A null or empty list shows the empty state instead.
 */
package com.welmenia.media.main.viewmodels

import com.blankj.utilcode.util.GsonUtils
import com.welmenia.media.model.BaseModel
import com.welmenia.media.model.SkinModel
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.style.model.BottomTabModel
import kotlinx.coroutines.flow.FlowCollector

internal class MainViewModelGetAppSkinByTemplateIdClosure1x2(
    private val tabs: ArrayList<BottomTabModel>?,
    private val mainViewModel: MainViewModel
) : suspend (FlowCollector<BaseModel<SkinModel>>, Throwable?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<BaseModel<SkinModel>>, e: Throwable?) {
        if (tabs != null && tabs.isNotEmpty()) {
            val currentTab = GsonUtils.toJson(tabs)
            val localTab: String? = MMKVTenantOwner.preferences_bottom
            val localUrl: String = localTab ?: ""
            // 与缓存的底部tab不同时更新缓存
            if (localTab != null && localUrl.isNotEmpty() && localUrl == currentTab) {
                mainViewModel.sendBottomTabModel(tabs)
            } else {
                MMKVTenantOwner.preferences_bottom = currentTab
                mainViewModel.sendBottomTabModel(tabs)
            }
        } else {
            mainViewModel.showEmpty()
        }
    }
}
