package com.welmenia.media.center.viewmodels.viewmodel

// Publishes each collected integral value to the view model's LiveData.
internal class CenterViewModelUpdateMyIntegralClosure1x2(
    private val viewModel: CenterViewModel
) : suspend (Int) -> Unit {

    override suspend fun invoke(it: Int) {
        // Uses setValue, not postValue, so this must run on the main thread; invoked off it,
        // LiveData throws.
        viewModel._myIntegralLiveData.value = it
    }
}
