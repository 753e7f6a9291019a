/*
 * Shows a two-pane contact directory. Groups loaded by ServiceContactModel fill the left list, and
 * the entries for the selected group fill the right list with section heads added. Each time a
 * group is chosen, the whole left list is passed to setSelectedItem, and the right list is rebuilt
 * from itemListLiveData. A character index bar scrolls the right list, and tapping an entry that
 * has a phone number offers to dial it.
 */
package com.welmenia.media.service.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.RegexUtils
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.viewBinding
import com.welmenia.media.service.R
import com.welmenia.media.service.createHead
import com.welmenia.media.service.createServiceCNPinyinList
import com.welmenia.media.service.databinding.ServiceContactBinding
import com.welmenia.media.service.ui.adapter.ServiceContactRightAdapter
import com.welmenia.media.service.ui.adapter.ServiceSearchLeftAdapter
import com.welmenia.media.service.viewmodels.ServiceContactModel
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.ui.dialog.DialogManager
import com.welmenia.media.widget.text.CharIndexView

class ServiceContactsActivity :
    BaseActivity(R.layout.service_contact) {

    private val binding: ServiceContactBinding by viewBinding<ServiceContactBinding>()

    private val viewModel: ServiceContactModel by viewModels()

    private val mLeftAdapter: ServiceSearchLeftAdapter by lazy { ServiceSearchLeftAdapter() }
    private val mRightAdapter: ServiceContactRightAdapter by lazy { ServiceContactRightAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showTitleBarLightCompat(binding.titleRoot)
        binding.ivBack.throttleClick { finish() }
        // Pulling to refresh asks the view model to load the contacts again, and the layout starts
        // in its loading state.
        binding.stateLayout.onRefresh { _, _ ->
            viewModel.getContacts()
        }
            .showLoading()
        viewModel.errorLiveData.observe(this) {
            binding.stateLayout.showError()
        }
        viewModel.emptyLiveData.observe(this) {
            binding.stateLayout.showEmpty()
        }

        binding.recycleViewTvLeft.layoutManager = LinearLayoutManager(this)
        binding.recycleViewTvRight.layoutManager = LinearLayoutManager(this)
        binding.recycleViewTvLeft.adapter = mLeftAdapter
        binding.recycleViewTvRight.adapter = mRightAdapter

        viewModel.contactsLiveData.observe(this) { contactsList ->
            binding.stateLayout.showContent()
            // mapIndexed mutates and returns the same items, so only the first group is marked
            // chosen. For example, three groups become true, false, false.
            val newList = contactsList.mapIndexed { index, item ->
                item.isChoose = index == 0
                item
            }
            mLeftAdapter.setList(newList)

            // The marked list goes to the view model, which feeds itemListLiveData for the right
            // pane.
            viewModel.setSelectedItem(newList)
        }

        viewModel.itemListLiveData.observe(this) {
          // Build the pinyin list, append the section heads, then sort
          val mList = it.createServiceCNPinyinList()
          val newList = mList?.let { it1 -> it1.createHead() } ?: emptyList()
          mList?.addAll(newList)
            // The combined list is run through createServiceCNPinyinList again, and that result is
            // what gets sorted and shown. If the first conversion returned null, null reaches the
            // adapter.
            val newMList = mList?.let { it1 -> it1.createServiceCNPinyinList() }
            newMList?.sort()
          mRightAdapter.setList(newMList)
        }

        // Every group is re-marked on a click, so only the tapped position stays chosen.
        mLeftAdapter.setOnItemClickListener { adapter, view, position ->
            mLeftAdapter.data.forEachIndexed { index, item ->
                item.isChoose = position==index
            }
            // A full refresh is needed because any row's marker may have changed.
            mLeftAdapter.notifyDataSetChanged()
            viewModel.setSelectedItem(mLeftAdapter.data)

        }

        mRightAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mRightAdapter.getItemOrNull(position)
            item?.let {
                // Entries with a null or empty phone ignore the tap.
                if (it.phone?.isNotEmpty() == true) {
                    val arr = arrayOf(it.phone ?: "")
                    DialogManager.showBottomDialog(this,arr){text,_->
                        if (RegexUtils.isTel(text) || RegexUtils.isMobileSimple(text)) {
                            PhoneUtils.dial(text)
                        }
                    }
                }
            }
        }

        binding.indexView.setOnCharIndexChangedListener(object :
            CharIndexView.OnCharIndexChangedListener {
            override fun onCharIndexChanged(index: Char) {
                // Only the first position whose firstChar matches is scrolled to, so the view
                // lands at the start of the group.
                val position = mRightAdapter.data.indexOfFirst { item -> item.firstChar == index }
                // indexOfFirst gives -1 when no entry starts with that character, and then the
                // list does not scroll.
                if (position >= 0) {
                    (binding.recycleViewTvRight.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                        position,
                        0
                    )
                }
            }

            // Only the char callback is used; a selected string does nothing.
            override fun onCharIndexSelected(index: String) {}
        })


    }
}
