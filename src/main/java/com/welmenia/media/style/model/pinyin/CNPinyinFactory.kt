package com.welmenia.media.style.model.pinyin

import android.icu.text.Transliterator

/**
 * Turns Chinese names into pinyin (upper case, no tones) for sorting and for the letter index.
 */
object CNPinyinFactory {
    const val DEF_CHAR = '#'

    private val toLatin by lazy { Transliterator.getInstance("Han-Latin; Latin-ASCII; Upper") }

    @JvmStatic
    fun <T : CN> createCNPinyinList(list: List<T>?): List<CNPinyin<T>> =
        list.orEmpty().map { createCNPinyin(it) }

    private fun <T : CN> createCNPinyin(data: T): CNPinyin<T> {
        val chars = data.chinese().orEmpty().trim().toCharArray()
        val pinyins = Array(chars.size) { charToPinyin(chars[it], it) }
        return CNPinyin(data).apply {
            this.pinyins = pinyins
            firstChar = getFirstChar(pinyins)
            firstChars = pinyins.mapIndexed { i, p -> if (p.isNotEmpty()) p[0] else chars[i] }.joinToString("")
            pinyinsTotalLength = pinyins.sumOf { it.length }
        }
    }

    /**
     * The pinyin of a Chinese character, a letter or digit in upper case, and "" for anything else.
     * [index] is the character's place in its name.
     */
    @JvmStatic
    fun charToPinyin(c: Char, index: Int): String = when {
        Character.UnicodeScript.of(c.code) == Character.UnicodeScript.HAN ->
            toLatin.transliterate(c.toString()).filter { it in 'A'..'Z' }
        c.isLetterOrDigit() && c.code < 128 -> c.uppercase()
        else -> ""
    }

    /** The initial of the first pinyin when it is a letter A-Z, else [DEF_CHAR]. */
    @JvmStatic
    fun getFirstChar(pinyins: Array<String>): Char {
        val first = pinyins.firstOrNull()?.firstOrNull() ?: return DEF_CHAR
        return if (first in 'A'..'Z') first else DEF_CHAR
    }
}
