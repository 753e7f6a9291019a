/*
 * Producer lambda that always returns the fragment it was constructed with.
 */
package com.welmenia.media.center.ui.fragment

import androidx.fragment.app.Fragment

public class HistoryListFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
  override fun invoke(): Fragment = fragment
}
