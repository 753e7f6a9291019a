/*
 * Shows one column, either as a single content page or as a tab strip over a pager of its child
 * columns. The column and two display flags come in through the arguments that create sets. All
 * the work happens in lazyInit, which reads those arguments. If the column has no children, it
 * places one generated fragment into the container. Otherwise it inflates a view stub holding tabs
 * and pages, then colours the tabs from the immersion flag, the top-search flag and SkinTheme.
 * Back presses are passed on to the child fragments.
 */
package com.welmenia.media.news.ui.main

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.FragmentUtils
import com.welmenia.media.base.BaseLazyFragment
import com.welmenia.media.extensions.applyAlpha
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.news.R
import com.welmenia.media.news.databinding.NewsFragmentChildrenColumnBinding
import com.welmenia.media.news.databinding.NewsFragmentChildrenColumnViewstubBinding
import com.welmenia.media.news.ui.generateTypeFragment
import com.welmenia.media.style.model.Column
import com.welmenia.media.theme.SkinTheme
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ChildrenColumnFragment : BaseLazyFragment(R.layout.news_fragment_children_column) {

    companion object {
        private const val KEY_COLUMN = "column"
        private const val KEY_IMMERSION = "immersion"
        private const val KEY_TOP_SEARCH = "top_search"

        /**
         * lazyInit reads these values back under the same keys, and reads the column with
         * getParcelable.
         */
        fun create(column: Column, isImmersion: Boolean, isTopSearch: Boolean) =
            ChildrenColumnFragment().apply {
                arguments =
                    bundleOf(
                        KEY_COLUMN to column,
                        KEY_IMMERSION to isImmersion,
                        KEY_TOP_SEARCH to isTopSearch,
                    )
            }
    }

    /**
     * A ViewStub can be inflated only once, because it replaces itself in the hierarchy, so the
     * inflated view is kept and reused if lazyInit runs again.
     */
    private var mChildrenColumnView: View? = null

    /**
     * Resolved through requireView, so it must only be read while the fragment has a view. The
     * binding is cached on the root view's tag, keyed by the property name's hash, and a recreated
     * view gets a fresh bind.
     */
    private val binding by object :
        ReadOnlyProperty<Fragment, NewsFragmentChildrenColumnBinding> {
        override fun getValue(
            thisRef: Fragment,
            property: KProperty<*>
        ): NewsFragmentChildrenColumnBinding {
            val binding: NewsFragmentChildrenColumnBinding? =
                requireView().getTag(property.name.hashCode()) as? NewsFragmentChildrenColumnBinding
            return binding
                ?: (NewsFragmentChildrenColumnBinding::class.java.getMethod(
                    "bind",
                    View::class.java
                )
                    .invoke(
                        null, requireView()
                    ) as NewsFragmentChildrenColumnBinding).also {
                    requireView().setTag(property.name.hashCode(), it)
                }
        }
    }


    /**
     * Left empty; all setup is deferred to lazyInit.
     */
    override fun init() {

    }

    override fun lazyInit() {
        // With no arguments, the column is null and the empty state is shown, while both flags
        // default to false.
        val column: Column? = arguments?.getParcelable(KEY_COLUMN)
        val immersion = arguments?.getBoolean(KEY_IMMERSION) ?: false
        val isTopSearch = arguments?.getBoolean(KEY_TOP_SEARCH) ?: false

        if (column != null) {
            binding.stateLayout.showContent()
            val childrenColumns = column.children
            if (childrenColumns.isNullOrEmpty()) {
                //无子栏目，作为普通单个栏目展示
                FragmentUtils.replace(
                    childFragmentManager, generateTypeFragment(
                        column.jumpContentType,
                        column.jumpId,
                        column.jumpUrl,
                        column.title,
                        isImmersion = immersion
                    ), R.id.container
                )
            } else {
                // The container is hidden so that only the stub's tab layout is visible in the
                // children case.
                binding.container.visibility = View.GONE
                if (null == mChildrenColumnView) {
                    mChildrenColumnView = binding.viewStub.inflate()
                }
                mChildrenColumnView?.visibility = View.VISIBLE
                mChildrenColumnView?.let {
                    NewsFragmentChildrenColumnViewstubBinding.bind(it)
                        .apply {
                            // Here the children are already known to be non-empty, so this is the
                            // child count; for example, three children keep all three pages alive.
                            viewPager.offscreenPageLimit =
                                childrenColumns?.size ?: -1
                            // Titles and fragments are both mapped from the same list in the same
                            // order, so tab i always labels page i.
                            tabLayout.setViewPager(
                                viewPager,
                                childrenColumns.orEmpty().map { item -> item.title }.toTypedArray(),
                                requireActivity(),
                                childrenColumns.orEmpty().map { item ->
                                    generateTypeFragment(
                                        item.jumpContentType,
                                        item.jumpId,
                                        item.jumpUrl,
                                        item.title,
                                        isImmersion = immersion,
                                    )
                                }
                            )

                            // In immersion mode with top search, the background is transparent.
                            // When the top is dark, the indicator and selected text follow the
                            // theme's primary colour; otherwise they use white and the main
                            // colour.
                            if (immersion) {
                                tabLayout.setBackgroundResource(
                                    if (isTopSearch)
                                        R.color.transparent else R.color.app_def_main_color
                                )

                                tabLayout.setIndicatorColor(
                                    if (SkinTheme.isTopDark())
                                        SkinTheme.colorPrimary().applyAlpha(0.08f) else
                                        R.color.color_white_8.toColorInt()
                                )
                                tabLayout.setTextSelectColor(
                                    if (SkinTheme.isTopDark())
                                        SkinTheme.colorPrimary() else R.color.app_def_main_color.toColorInt()
                                )
                                tabLayout.setTextUnselectColor(
                                    (if (SkinTheme.isTopDark())
                                        R.color.app_main_text_color_60 else R.color.color_white_60).toColorInt()
                                )
                            } else {
                                // Outside immersion mode, the background is always the main colour
                                // and the indicator is the primary colour with applyAlpha(0.08f),
                                // whatever the top darkness.
                                tabLayout.setBackgroundResource(R.color.app_def_main_color)

                                tabLayout.setIndicatorColor(
                                    SkinTheme.colorPrimary().applyAlpha(0.08f)
                                )
                                tabLayout.setTextSelectColor(
                                    SkinTheme.colorPrimary()
                                )
                                tabLayout.setTextUnselectColor(
                                    R.color.app_main_text_color_60.toColorInt()
                                )
                            }
                        }
                }
            }
        } else {
            // A missing column is shown through the state layout's empty state, not as an error.
            binding.stateLayout.showEmpty()
        }


    }

    /**
     * Returns whatever dispatchBackPress on the child manager reports, so the host only handles
     * back itself when no child page consumed it.
     */
    override fun onBackClick(): Boolean {
        //把页面操作栈返回给ViewPager的内容页处理
        return FragmentUtils.dispatchBackPress(childFragmentManager)
    }

}
