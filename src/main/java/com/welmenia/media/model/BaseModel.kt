package com.welmenia.media.model

/** The server's response envelope {code, msg, data}; tenantDomainName, when sent, is the tenant's domain. */
data class BaseModel<T>(
    val code: Int = 0,
    val msg: String? = null,
    val data: T? = null,
    val tenantDomainName: String? = null
) {
    // the server answers success with code 200 (its failures are 400xx, see style/base/Request.kt)
    fun isSuccess() = code == SUCCESS_CODE

    companion object {
        const val SUCCESS_CODE = 200
    }
}
