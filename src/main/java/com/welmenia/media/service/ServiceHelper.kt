/*
 * Keeps the most recent service items in tenant MMKV storage as a JSON list under
 * "service_record". putServiceRecord reads the stored list through getServiceRecord, puts the new
 * item at the front unless topping handles a matching id, keeps four and writes the list back.
 */
package com.welmenia.media.service

import com.blankj.utilcode.util.GsonUtils
import com.welmenia.media.extensions.topping
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.service.model.ServiceItemModel

object ServiceHelper {

    fun putServiceRecord(data: ServiceItemModel){
        val recordList : MutableList<ServiceItemModel> = getServiceRecord()?.toMutableList() ?: ArrayList()
        //去重
        if(!recordList.topping { it.id == data.id }){
            recordList.add(0,data)
        }

        //最长只保留4个
        val saveData : List<ServiceItemModel> = recordList.take(4)
        val dataString = GsonUtils.toJson(saveData, List::class.java)
        MMKVTenantOwner.mmkv.encode("service_record",dataString)
    }

    fun getServiceRecord() :List<ServiceItemModel>?{
        val recordString = MMKVTenantOwner.mmkv.decodeString("service_record","")
        return GsonUtils.fromJson<List<ServiceItemModel>>(
            recordString,
            GsonUtils.getListType(ServiceItemModel::class.java)
        )
    }


}
