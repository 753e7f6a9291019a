/*
 * Builds the province, city and district picker from the `picked` list: its size chooses which
 * level's names `showLevel` lists, and the tabs mirror it. Tapping a name in `AreaAdapter` goes to
 * `onPick`, which either appends the name and redraws, or at the third level reports the result.
 * Selecting an earlier tab shortens `picked` and redraws. `init` sets the adapter before its first
 * `showLevel`, so the list can be refreshed on the first call.
 */
package com.welmenia.media.style.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.welmenia.media.extensions.fromJson
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.AddressPickerViewBinding
import com.welmenia.media.style.databinding.ItemAddressTextBinding
import com.welmenia.media.style.model.pinyin.CN
import com.welmenia.media.style.model.pinyin.CNPinyin
import com.welmenia.media.style.model.pinyin.CNPinyinFactory
import com.welmenia.media.widget.text.CharIndexView

/**
 * Picks a province, a city and a district from the area list in assets/address.json
 * ({province: {city: [district, …]}}): a tab for each level picked so far, the names of the open
 * level sorted by pinyin with a letter index. Picking a district reports the three names.
 */
class AddressPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Called each time a district is tapped. `picked` is left as it is, so tapping another
     * district reports again with the same province and city.
     */
    interface OnAddressPickerSureListener {
        fun onSureClick(province: String, city: String, district: String)
    }

    /**
     * Wraps one area name as a `CN`, the type `CNPinyinFactory` takes, with the name as its
     * `chinese()`.
     */
    private class Area(val name: String) : CN {
        override fun chinese(): String = name
    }

    private val binding = AddressPickerViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Read on first use, which is the `showLevel` call in `init`. When `fromJson` yields null, the
     * map is empty and every level lists no names.
     */
    private val areas: Map<String, Map<String, List<String>>> by lazy {
        context.assets.open("address.json").bufferedReader().use { it.readText() }.fromJson() ?: emptyMap()
    }

    /** The province and the city picked so far, in level order. */
    private val picked = mutableListOf<String>()
    /**
     * The open level's names in sorted order. The adapter and the letter index both read it, and
     * only `showLevel` replaces it.
     */
    private var items: List<CNPinyin<Area>> = emptyList()
    private var listener: OnAddressPickerSureListener? = null
    /**
     * Kept as a field so the letter index can scroll the list to a position.
     */
    private val layoutManager = LinearLayoutManager(context)

    init {
        orientation = VERTICAL
        binding.rvList.layoutManager = layoutManager
        binding.rvList.adapter = AreaAdapter()
        binding.tlTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Going back to a level forgets what was picked from it on.
                if (tab.position < picked.size) {
                    // With `picked` holding a province and a city, selecting tab 0 removes both,
                    // so provinces are listed again. Selecting the last tab (position equal to
                    // `picked.size`) changes nothing. This is also why the selected tab that
                    // `showLevel` adds does not redraw in a loop.
                    while (picked.size > tab.position) picked.removeAt(picked.size - 1)
                    showLevel()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        binding.ivMain.setOnCharIndexChangedListener(object : CharIndexView.OnCharIndexChangedListener {
            override fun onCharIndexChanged(currentIndex: Char) {
                // `items` is sorted, so the first match is the top of that letter's run. A letter
                // with no names leaves the list where it is.
                val index = items.indexOfFirst { it.firstChar == currentIndex }
                if (index >= 0) layoutManager.scrollToPositionWithOffset(index, 0)
            }

            override fun onCharIndexSelected(currentIndex: String) {}
        })
        showLevel()
    }

    fun setOnAddressPickerSure(listener: OnAddressPickerSureListener) {
        this.listener = listener
    }

    private fun showLevel() {
        // A province or city missing from the map gives an empty level instead of failing.
        val names = when (picked.size) {
            0 -> areas.keys
            1 -> areas[picked[0]]?.keys.orEmpty()
            else -> areas[picked[0]]?.get(picked[1]).orEmpty()
        }
        // `sorted()` orders by `CNPinyin`'s own comparison, which the letter index relies on to
        // find a run.
        items = CNPinyinFactory.createCNPinyinList(names.map { Area(it) }).sorted()
        binding.rvList.adapter?.notifyDataSetChanged()
        // Tabs are rebuilt from scratch: one unselected tab per picked name, then a selected
        // "choose" tab. With one province picked, the tabs are the province at 0 and "choose" at
        // 1.
        binding.tlTabLayout.removeAllTabs()
        picked.forEach { binding.tlTabLayout.addTab(binding.tlTabLayout.newTab().setText(it), false) }
        binding.tlTabLayout.addTab(binding.tlTabLayout.newTab().setText(R.string.address_picker_choose), true)
    }

    private fun onPick(name: String) {
        // Fewer than two picks means a province or a city was tapped, so the next level opens.
        if (picked.size < 2) {
            picked.add(name)
            showLevel()
        } else {
            listener?.onSureClick(picked[0], picked[1], name)
        }
    }

    private inner class AreaAdapter : RecyclerView.Adapter<AreaAdapter.Holder>() {
        inner class Holder(val item: ItemAddressTextBinding) : RecyclerView.ViewHolder(item.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemAddressTextBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val name = items[position].data.name
            holder.item.itemTvTitle.text = name
            // `name` is captured at bind time, so a recycled holder reports the row it currently
            // shows.
            holder.item.root.throttleClick { onPick(name) }
        }
    }
}
