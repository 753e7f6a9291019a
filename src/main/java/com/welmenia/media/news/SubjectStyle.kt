package com.welmenia.media.news

/**
 * 专题
 */
object SubjectStyle {
    /**
     * These values are matched by getSubjectFragment, so renumbering changes which fragment opens.
     */
    const val NO_CHILD_PIC_IN = 1//无子专题，图片在左边
    const val NO_CHILD_PIC_OUT = 2//无子专题，图片在上边
    const val NO_CHILD_NO_PIC = 3//无子专题，无图片
    const val WITH_CHILD_CHECK_BY_TAB = 4//有子专题，点击tab切换
    const val WITH_CHILD_CHECK_BY_LIST = 5//有子专题，点击列表切换
    const val WITH_CHILD_LIST = 6//有子专题，列表集合
    const val OLD_SUBJECT_CONTENT_CHILD = 7//常规包含子节点
    const val OLD_SUBJECT_NO_PIC = 8//常规无图片
}
