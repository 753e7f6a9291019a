/*
 * Collects ProtocolModel values from a flow and forwards each one to the fragment's toActivity.
 */
package com.welmenia.media.center.ui.fragment

import com.welmenia.media.style.model.ProtocolModel
import kotlinx.coroutines.flow.FlowCollector

internal class RegisterFragmentInitClosure1x2x1x1(private val fragment: RegisterFragment): FlowCollector<ProtocolModel>{
    override suspend fun emit(value: ProtocolModel) = fragment.toActivity(value)
}
