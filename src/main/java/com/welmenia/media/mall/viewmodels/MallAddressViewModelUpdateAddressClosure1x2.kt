package com.welmenia.media.mall.viewmodels

// Marks the address data as changed once an update result arrives.
internal class MallAddressViewModelUpdateAddressClosure1x2(
    private val viewModel: MallAddressViewModel
) : suspend (String) -> Unit {

    /**
     * The result text is ignored; any emitted value counts as success.
     */
    override suspend fun invoke(result: String) {
        viewModel._addressLiveData.value = true
    }
}
