package com.welmenia.media.style.model.pinyin

/**
 * A Chinese name with its pinyin, ordered by initial ('#' for names that start with no letter,
 * last), then by the initials of every character, then by the name itself.
 */
class CNPinyin<T : CN>(val data: T) : Comparable<CNPinyin<T>> {
    var pinyins: Array<String> = emptyArray()
    var firstChar: Char = CNPinyinFactory.DEF_CHAR
    var firstChars: String = ""
    var pinyinsTotalLength = 0

    override fun compareTo(other: CNPinyin<T>): Int {
        if (firstChar != other.firstChar) {
            if (firstChar == CNPinyinFactory.DEF_CHAR) return 1
            if (other.firstChar == CNPinyinFactory.DEF_CHAR) return -1
            return firstChar.compareTo(other.firstChar)
        }
        val byInitials = firstChars.compareTo(other.firstChars)
        return if (byInitials != 0) byInitials else data.chinese().orEmpty().compareTo(other.data.chinese().orEmpty())
    }
}
