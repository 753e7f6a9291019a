package com.welmenia.media.utils

import android.content.Context
import android.content.ContextWrapper

import io.github.inflationx.viewpump.ViewPump
import io.github.inflationx.viewpump.ViewPumpContextWrapper

/**
 * desc：拓展支持自定义View字体 + 处理TextView不能上下居中的问题
 */
object ViewPumpUtils {
	/**
	 * 统一封装一下调用的api
	 */
	fun wrap(newBase: Context): ContextWrapper {
		//@formatter:off
		val build = ViewPump.builder()
			.addInterceptor(FontUtils.getCalligraphyInterceptor())
			.addInterceptor(TextViewIncludeFontPaddingInterceptor())
			.build()
		//@formatter:on
		return ViewPumpContextWrapper.wrap(newBase, build)
	}
}
