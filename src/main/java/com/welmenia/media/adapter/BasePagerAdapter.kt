/*
 * Each page is its inflated view, which also serves as the key object, so isViewFromObject
 * compares by identity.
 */
package com.welmenia.media.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.viewpager.widget.PagerAdapter

/** A PagerAdapter with one page per list item, each inflated from layoutId and filled by convert(). */
abstract class BasePagerAdapter<T>(private val list: List<T>, @LayoutRes private val layoutId: Int) : PagerAdapter() {

    abstract fun convert(view: View, item: T?, position: Int)

    override fun getCount() = list.size

    override fun isViewFromObject(view: View, any: Any) = view === any

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(container.context).inflate(layoutId, container, false)
        // A position past the end of the list gives convert a null item.
        convert(view, list.getOrNull(position), position)
        // The page must be in the container before it is returned, because destroyItem removes it
        // from there.
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        container.removeView(any as View)
    }
}
