/*
 * Marks a serializable type that can report its Chinese text through chinese().
 */
package com.welmenia.media.style.model.pinyin;

import java.io.Serializable;

/**
 * 持有中文的字符串接口
 */
public interface CN extends Serializable {
    String chinese();
}
