/*
 * Attaches pinyin data to service items and builds the letter headers for an indexed list.
 * createServiceCNPinyinList fills each item's pinyin fields from its name and drops items whose
 * trimmed name is empty. createHead then turns each item's firstChar into a header item. It must
 * run after the pinyin step, because an unset firstChar becomes the header name "null".
 */
package com.welmenia.media.service

import android.text.TextUtils
import com.welmenia.media.service.model.ServiceItemModel
import com.welmenia.media.style.model.pinyin.CNPinyinFactory

/**
 *
 * 添加服务记录的key
 */
const val KEY_ADD_SERVICE_RECORD = "ADD_SERVICE_RECORD"

/**
 * 创建头
 */
fun ArrayList<ServiceItemModel>.createHead(): MutableList<ServiceItemModel> {
    val city: MutableList<ServiceItemModel> = ArrayList()
    val it: Iterator<ServiceItemModel> = this.iterator()
    while (it.hasNext()) {
        val service = ServiceItemModel(it.next().firstChar.toString(), true)
        // Headers are compared by name, so each letter appears once, in order of first appearance;
        // items with first chars A, B, A give headers A, B.
        if (!containChar(service, city)) {
            city.add(service)
        }
    }
    return city
}

/**
 * A linear scan by name that stops at the first match.
 */
fun containChar(data: ServiceItemModel, list: List<ServiceItemModel>): Boolean {
    var result = false
    val its = list.iterator()
    while (its.hasNext()) {
        val name = its.next().name
        if (data.name == name) {
            result = true
            break
        }
    }
    return result
}

fun List<ServiceItemModel>.createServiceCNPinyinList(): ArrayList<ServiceItemModel>? {
    // An empty input returns null, not an empty list.
    if (this.isEmpty()) return null
    val pinyinList: ArrayList<ServiceItemModel> = ArrayList(this.size)
    // The returned items are the same objects as the input, updated in place; items that give null
    // are left out.
    this.mapNotNullTo(pinyinList) { createCNPinyinService(it) }
    return pinyinList
}

private fun createCNPinyinService(item : ServiceItemModel?): ServiceItemModel? {
    if (item == null || item.chinese().isNullOrEmpty()) return null
    val chinese = item.chinese()!!
    // 去掉首尾空白字符
    var nonBlankFound = false
    var start = 0
    var last = chinese.length - 1
    while(start <= last) {
        val char = if (!nonBlankFound) chinese[start] else chinese[last]
        val isBlank = char.code <= 32
        if (!nonBlankFound) {
            if (isBlank) {
                start++
            } else {
                nonBlankFound = true
            }
        } else if (isBlank) {
            last--
        } else {
            break
        }
    }
    val noneSpace = chinese.subSequence(start, last + 1).toString()
    if (TextUtils.isEmpty(noneSpace)) return null
    val chars = noneSpace.toCharArray()
    val pinyins = Array(chars.size) { "" }
    var firstChars: StringBuilder = StringBuilder()
    var length = 0
    for (i in chars.indices) {
        val char = chars[i]
        // The char's index is passed in too; when the result is empty, the raw char stands in for
        // its initial.
        val pinyin = CNPinyinFactory.charToPinyin(chars[i], i)
        pinyins[i] = pinyin
        if (pinyin.isNotEmpty()) {
            firstChars.append(pinyin[0])
        } else {
            firstChars.append(char)
        }
        length += pinyin.length
    }
    item.pinyins = pinyins
    // The first char comes from the whole pinyin array, not only from the first element.
    item.firstChar = CNPinyinFactory.getFirstChar(pinyins)
    item.firstChars = firstChars.toString()
    // The sum of all pinyin string lengths; a char with no pinyin adds 0.
    item.pinyinsTotalLength = length
    return item
}
