package com.welmenia.media.main.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.welmenia.mapview.view.MapView
import com.welmenia.media.base.BaseFragment
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.viewBinding
import com.welmenia.media.main.R
import com.welmenia.media.main.databinding.MainFragmentScProvinceBinding
import com.welmenia.media.main.ui.adapter.SwitchTenantAdapter
import com.welmenia.media.news.model.CityModel

/**
 * Province page of the tenant switch screen: tapping a city on the map lists its tenants.
 */
class ScProvinceFragment : BaseFragment(R.layout.main_fragment_sc_province) {

    private val binding by viewBinding(MainFragmentScProvinceBinding::bind)

    // Read from the arguments, which the framework keeps when it recreates the fragment.
    private val cities: List<CityModel>? get() = arguments?.getParcelableArrayList("cities")

    override fun init() {
        val adapter = SwitchTenantAdapter(viewLifecycleOwner)
        binding.rec.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.rec.adapter = adapter
        binding.ivEnlargeMap.throttleClick { binding.map.enlargeScale() }
        binding.ivNarrowMap.throttleClick { binding.map.narrowScale() }
        binding.ivReset.throttleClick { binding.map.resetMap() }
        binding.map.setOnMapScaleListener { binding.tvMapScale.text = it }
        binding.map.setOnCityClickListener(object : MapView.OnCityClickListener {
            override fun onSelected(currentCityName: String) {
                // The map names a city by its label, e.g. "成都市" or "成都".
                val city = cities?.firstOrNull {
                    !it.label.isNullOrEmpty() && (currentCityName.contains(it.label) || it.label.contains(currentCityName))
                }
                adapter.setList(city?.switchTenantList)
                binding.rlCountyList.visibility = if (city == null) View.GONE else View.VISIBLE
            }

            override fun onCanceled() {
                binding.rlCountyList.visibility = View.GONE
            }
        })
        // Starts on the city of the current tenant.
        cities?.firstOrNull { city -> city.switchTenantList?.any { it.isSelected() } == true }
            ?.label?.let { binding.map.setDefaultSelectedCity(it) }
    }

    companion object {
        fun create(cities: List<CityModel>?): Fragment = ScProvinceFragment().apply {
            arguments = Bundle().apply { putParcelableArrayList("cities", cities?.let { ArrayList(it) }) }
        }
    }
}
