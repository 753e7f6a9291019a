package com.welmenia.media.style.utils.sobey.annotations

//详情页白名单注解（加上此annotation表示详情页需要统计播放，否则不需要统计）
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class DetailsWhitelist
