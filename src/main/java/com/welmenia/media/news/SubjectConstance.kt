/*
 * Picks the topic fragment for a TopicPageModel from its subjectStyle and passes the model to that
 * fragment's create factory. Each SubjectStyle value from 1 to 8 maps to its own fragment. Any
 * other value falls back to the same image-based old-topic fragment that style 7 uses.
 */
package com.welmenia.media.news

import androidx.fragment.app.Fragment

import com.welmenia.media.news.model.TopicPageModel
import com.welmenia.media.news.ui.fragment.topic.TopicChildrenFragment
import com.welmenia.media.news.ui.fragment.topic.TopicNoTabFragment
import com.welmenia.media.news.ui.fragment.topic.TopicNoTabWithTextUnderImageFragment
import com.welmenia.media.news.ui.fragment.topic.TopicNoTabWithoutImageFragment
import com.welmenia.media.news.ui.fragment.topic.TopicOldTopicWithImageFragment
import com.welmenia.media.news.ui.fragment.topic.TopicOldTopicWithoutImageFragment
import com.welmenia.media.news.ui.fragment.topic.TopicRecFragment
import com.welmenia.media.news.ui.fragment.topic.TopicTabFragment

/**
 * 专题
 */

fun TopicPageModel.getSubjectFragment(): Fragment {
    // subjectStyle is compared against the SubjectStyle constants, so a style of 5 gives
    // TopicRecFragment, while 0 or 9 reaches else.
    return when (subjectStyle) {
        SubjectStyle.NO_CHILD_PIC_IN -> TopicNoTabFragment.create(this)
        SubjectStyle.NO_CHILD_PIC_OUT -> TopicNoTabWithTextUnderImageFragment.create(this)
        SubjectStyle.NO_CHILD_NO_PIC -> TopicNoTabWithoutImageFragment.create(this)
        SubjectStyle.WITH_CHILD_CHECK_BY_TAB -> TopicTabFragment.create(this)
        SubjectStyle.WITH_CHILD_CHECK_BY_LIST -> TopicRecFragment.create(this)
        SubjectStyle.WITH_CHILD_LIST -> TopicChildrenFragment.create(this)
        SubjectStyle.OLD_SUBJECT_CONTENT_CHILD -> TopicOldTopicWithImageFragment.create(this)
        SubjectStyle.OLD_SUBJECT_NO_PIC -> TopicOldTopicWithoutImageFragment.create(this)
        else -> TopicOldTopicWithImageFragment.create(this)
    }
}
