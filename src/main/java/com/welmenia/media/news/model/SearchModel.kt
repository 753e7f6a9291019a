/*
 * Groups several nullable result lists, one per content kind, with four integer counters into one
 * value object. Readers must handle a null list separately from an empty one.
 */
package com.welmenia.media.news.model

/**
 * Only current is a var, so it can be changed after construction while every other field stays
 * fixed.
 */
data class SearchModel(
        val advertisementList : List<Advertisement>?,
        val groupList:List<Group>?,
        val liveList : List<Live>?,
        val newsList : List<News>?,
        val questionList : List<Question>?,
        val revelationList : List<Revelation>?,
        val serviceList :  List<Service>?,
        val subjectList : List<Subject>?,
        val videoList : List<Video>?,
        val total: Int,
        val size: Int,
        val pages:Int,
        var current : Int
        )
