/*
 * A named group of service items, which holds either service entries or address book entries, with
 * a chosen flag and a record flag.
 */
package com.welmenia.media.service.model

data class ServiceDataModel(
    val id: String?,
    val name: String?,
    var serviceEntityList: List<ServiceItemModel>?,
    var addressBookList: List<ServiceItemModel>?,
    var isChoose: Boolean,
    val isRecord: Boolean
) {

    /**
     * Builds the recent-record group: no id, no address book list, not chosen, isRecord true.
     */
    constructor(name: String?, serviceEntityList: List<ServiceItemModel>?) : this(
        null, name, serviceEntityList, null,
        false, true
    )

}
