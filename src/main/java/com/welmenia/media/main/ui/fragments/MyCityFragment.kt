package com.welmenia.media.main.ui.fragments

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.welmenia.media.base.BaseFragment
import com.welmenia.media.extensions.viewBinding
import com.welmenia.media.main.R
import com.welmenia.media.main.databinding.MainFragmentMyCityBinding
import com.welmenia.media.main.ui.adapter.SwitchTenantAdapter
import com.welmenia.media.news.model.CityModel

/**
 * "My city" page of the tenant switch screen: the tenants of the city that holds the current tenant.
 */
class MyCityFragment : BaseFragment(R.layout.main_fragment_my_city) {

    private val binding by viewBinding(MainFragmentMyCityBinding::bind)

    // Read from the arguments, which the framework keeps when it recreates the fragment.
    private val cities: List<CityModel>? get() = arguments?.getParcelableArrayList("cities")

    override fun init() {
        val adapter = SwitchTenantAdapter(viewLifecycleOwner)
        binding.rec.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.rec.adapter = adapter
        val city = cities?.firstOrNull { city -> city.switchTenantList?.any { it.isSelected() } == true }
        adapter.setList(city?.switchTenantList)
    }

    companion object {
        fun create(cities: List<CityModel>?): Fragment = MyCityFragment().apply {
            arguments = Bundle().apply { putParcelableArrayList("cities", cities?.let { ArrayList(it) }) }
        }
    }
}
