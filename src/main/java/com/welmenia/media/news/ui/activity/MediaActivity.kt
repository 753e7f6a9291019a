/*
 * Shows a list of media categories as an indicator row above a ViewPager2 that holds one
 * MediaFragment per category. The state layout starts in loading, and its refresh action asks the
 * view model for the categories again. When the categories arrive, the item whose id matches
 * jumpId is marked checked and becomes the first page shown. Error and empty events switch the
 * state layout. Swiping is disabled, so pages change only when an indicator item is tapped.
 */
package com.welmenia.media.news.ui.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.welmenia.media.news.R
import com.welmenia.media.news.databinding.NewsActivityMediaBinding
import com.welmenia.media.news.model.MediaParentModel
import com.welmenia.media.news.ui.adapter.MediaParentAdapter
import com.welmenia.media.news.ui.fragment.MediaFragment
import com.welmenia.media.news.viewmodels.MediaViewModel
import com.welmenia.media.provider.news.startSearch
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.utils.tracker.annotations.PageWhitelist
import com.welmenia.media.widget.toolbar.OnSimpleTitleBarListener

@PageWhitelist
class MediaActivity : BaseActivity(R.layout.news_activity_media) {

  /**
   * Id of the category to open first; getPosition compares it against each item's id.
   */
  @JvmField
  var jumpId: String? = null

  @JvmField
  var batchCode: String? = null

  /**
   * Binds to the first child of the content view, so it must not be read before the layout is in
   * place; a missing child throws instead.
   */
  private val binding: NewsActivityMediaBinding by lazy(
    LazyThreadSafetyMode.NONE
  ) {
    NewsActivityMediaBinding.bind(
      findViewById<ViewGroup>(
        android.R.id.content
      ).getChildAt(0)
        ?: throw IllegalStateException("Call setContentView or Use Activity's secondary constructor passing layout res id.")
    )
  }

  private val viewModel: MediaViewModel by viewModels()
  /**
   * Assigned in onCreate before the observers and click listener that use it are registered.
   */
  private lateinit var adapter: MediaParentAdapter

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    showTitleBarLightCompat(binding.titleBar)

    binding.titleBar.setOnTitleBarListener(object : OnSimpleTitleBarListener() {
      override fun onRightClick(v: View) {
        startSearch {}
      }

      override fun onLeftClick(v: View) {
        onBackPressed()
      }
    })

    binding.stateLayout
      .onRefresh { viewModel.getMediaListParent() }
      .showLoading()


    adapter = MediaParentAdapter()

    //切换指示器item事件
    viewModel.parentData.observe(this) {
      binding.stateLayout.showContent()
      binding.indicator.adapter = adapter

      //search jumpId
      val position = getPosition(it)

      // Copies the items in order, so a page index and an indicator index always point to the same
      // category.
      val list = mutableListOf<MediaParentModel>()
      it.forEachIndexed { index, m ->
        m.isChecked = index == position
        list.add(m)
      }

      //初始化adapter和fragment
      adapter.setList(list)
      binding.viewPager2.offscreenPageLimit = 3
      binding.viewPager2.isUserInputEnabled = false
      binding.viewPager2.adapter = object : FragmentStateAdapter(this) {
        override fun getItemCount(): Int {
          return list.size
        }

        override fun createFragment(position: Int): Fragment {
          return MediaFragment.create(list[position])
        }
      }

      // Selects the jumpId page without animation 200 ms after the new page adapter is set.
      binding.root.postDelayed(
        {
          binding.viewPager2.setCurrentItem(position, false)
        },
        200
      )
    }
    //错误事件
    viewModel.errorLiveData.observe(this) {
      binding.stateLayout.showError()
    }
    //空事件
    viewModel.emptyLiveData.observe(this) {
      binding.stateLayout.showEmpty()
    }

    //列表item点击事件
    adapter.setOnItemClickListener { _, _, position ->
      var index = 0
      for (item in adapter.data) {
        item.isChecked = position == index
        ++index
      }
      adapter.notifyDataSetChanged()
      binding.viewPager2.setCurrentItem(position, false)
    }
  }

  /**
   * Returns the index of the last item whose id equals jumpId, or 0 if none matches or the list is
   * empty; for example, ids [a, b, c] with jumpId "b" give 1.
   */
  private fun getPosition(list: List<MediaParentModel>): Int {
    var result = 0
    list.mapIndexed { index, m ->
      if (m.id == jumpId) {
        result = index
      }
      true
    }
    return result
  }

}
