/*
 * Builds the search-result list as a binder adapter that picks a binder by the Java class of each
 * item, so the list can mix headers, dividers and result kinds without numeric view types. The
 * search string content goes to every binder except HeaderBinder and DividerBinder, and lifecycle
 * goes only to ApplyBinder and ReportBinder.
 */
package com.welmenia.media.news.ui.adapter

import androidx.lifecycle.Lifecycle
import com.chad.library.adapter.base.BaseBinderAdapter
import com.welmenia.media.news.model.Advertisement
import com.welmenia.media.news.model.Divider
import com.welmenia.media.news.model.Group
import com.welmenia.media.news.model.Header
import com.welmenia.media.news.model.Live
import com.welmenia.media.news.model.News
import com.welmenia.media.news.model.Question
import com.welmenia.media.news.model.Revelation
import com.welmenia.media.news.model.Service
import com.welmenia.media.news.model.Subject
import com.welmenia.media.news.model.Video
import com.welmenia.media.news.ui.adapter.search.binder.AdBinder
import com.welmenia.media.news.ui.adapter.search.binder.ApplyBinder
import com.welmenia.media.news.ui.adapter.search.binder.DividerBinder
import com.welmenia.media.news.ui.adapter.search.binder.HeaderBinder
import com.welmenia.media.news.ui.adapter.search.binder.LiveBinder
import com.welmenia.media.news.ui.adapter.search.binder.MediaBinder
import com.welmenia.media.news.ui.adapter.search.binder.NewsBinder
import com.welmenia.media.news.ui.adapter.search.binder.ReportBinder
import com.welmenia.media.news.ui.adapter.search.binder.ServiceBinder
import com.welmenia.media.news.ui.adapter.search.binder.SubjectBinder
import com.welmenia.media.news.ui.adapter.search.binder.VideoBinder

/**
 * content and lifecycle are used only to build the binders in init and are not kept as properties.
 */
class SearchAdapter constructor(content: String, lifecycle: Lifecycle) : BaseBinderAdapter() {

    /**
     * Each model class is registered once, and a Group item is bound by MediaBinder. Adding a new
     * result kind means registering its class here with a binder.
     */
    init {
        addItemBinder(Header::class.java, HeaderBinder())
        addItemBinder(Divider::class.java, DividerBinder())
        addItemBinder(News::class.java, NewsBinder(content))
        addItemBinder(Video::class.java, VideoBinder(content))
        addItemBinder(Live::class.java, LiveBinder(content))
        addItemBinder(Subject::class.java, SubjectBinder(content))
        addItemBinder(Advertisement::class.java, AdBinder(content))
        addItemBinder(Service::class.java, ServiceBinder(content))
        addItemBinder(Group::class.java, MediaBinder(content))

        // 问问监督
        addItemBinder(Question::class.java, ApplyBinder(content, lifecycle))
        addItemBinder(Revelation::class.java, ReportBinder(content, lifecycle))
    }
}
