/*
 * Gives fixed numeric type codes to the agreement kinds. For a type, it either fetches a
 * ProtocolModel through DefaultApiRepository, passing the caller's callback straight through, or
 * builds the URL of a static HTML page for it.
 */
package com.welmenia.media.style.utils

import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.style.api.DefaultApiRepository
import com.welmenia.media.style.model.ProtocolModel

object Protocol {
    const val USER_AGREEMENT = 1
    const val APPLY_REPORT_AGREEMENT: Int = 2
    const val PRIVACY = 3
    const val AGREEMENT_INSTALL = 4
    const val AGREEMENT_UPDATE = 5


    private fun getProtocol(type: Int, action: (ProtocolModel?) -> Unit) {
        DefaultApiRepository.getInstance().getProtocol(type, action)
    }

    fun getProtocolUser(action: (ProtocolModel?) -> Unit) {
        getProtocol(USER_AGREEMENT, action)
    }

    fun getProtocolApplyReport(action: (ProtocolModel?) -> Unit) {
        getProtocol(APPLY_REPORT_AGREEMENT, action)
    }

    fun getProtocolPrivacy(action: (ProtocolModel?) -> Unit) {
        getProtocol(PRIVACY, action)
    }

    fun getUrlByType(type: Int): String {
        // For example, type 3 yields baseResourceUrl + "file/" + decoded tenant + "/3.html", so
        // the page path depends on the current tenant.
        return "${GlobalConfig.getInstance().baseResourceUrl}file/${GlobalConfig.getInstance().getTenantDecode()}/$type.html"
    }
}
