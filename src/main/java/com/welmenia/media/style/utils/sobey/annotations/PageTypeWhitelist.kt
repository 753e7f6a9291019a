package com.welmenia.media.style.utils.sobey.annotations

//补齐注解
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
//页面类型白名单注解（加上此annotation表示当前页面可以根据所打开的详情页进行pageType补齐处理）
annotation class PageTypeWhitelist
