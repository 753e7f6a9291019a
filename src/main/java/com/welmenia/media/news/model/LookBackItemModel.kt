/*
 * Holds one entry's date, time span, name, state and length, plus a mutable isChoose flag.
 */
package com.welmenia.media.news.model

data class LookBackItemModel(
        var id:String,
        var contentId:String?,
        var date:String?,
        var timeStart:String?,
        var timeEnd:String?,
        var name:String?,
        var state:String?,
        val length:String?,
        var isChoose:Boolean
){

}
