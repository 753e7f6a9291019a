/*
 * Gives the centre's view models AndroidX saved-state factories. One open class turns a creator
 * lambda into a factory: the framework builds a SavedStateHandle from the owner's registry and
 * defaultArgs and passes it to create, and create returns whatever the lambda builds. Each
 * subclass fixes the lambda to one view model.
 */
package com.welmenia.media.center.viewmodels.factory

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.welmenia.media.center.viewmodels.viewmodel.*

/**
 * The factories Injector hands out: each builds its one view model, given the saved state handle.
 */
open class SavedStateViewModelFactory(
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle?,
    private val creator: (SavedStateHandle) -> ViewModel
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
    // The cast is unchecked because key and modelClass are ignored; the creator must build the
    // class the caller asks for, or a ClassCastException appears where the result is used.
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T = creator(handle) as T
}

/**
 * Builds its view model with no arguments and drops the handle, as do all the factories below
 * except MessageCenterViewModelFactory.
 */
class CancelAccountViewModelFactory(owner: SavedStateRegistryOwner, defaultArgs: Bundle?) : SavedStateViewModelFactory(owner, defaultArgs, { CancelAccountViewModel() })
class CenterViewModelFactory(owner: SavedStateRegistryOwner, defaultArgs: Bundle?) : SavedStateViewModelFactory(owner, defaultArgs, { CenterViewModel() })
class ChangePhoneSetNewViewModelFactory(owner: SavedStateRegistryOwner, defaultArgs: Bundle?) : SavedStateViewModelFactory(owner, defaultArgs, { ChangePhoneSetNewViewModel() })
class ChangePhoneViewModelFactory(owner: SavedStateRegistryOwner, defaultArgs: Bundle?) : SavedStateViewModelFactory(owner, defaultArgs, { ChangePhoneViewModel() })
class CodeViewModelFactory(owner: SavedStateRegistryOwner, defaultArgs: Bundle?) : SavedStateViewModelFactory(owner, defaultArgs, { CodeViewModel() })
class CollectListViewModelFactory(owner: SavedStateRegistryOwner, defaultArgs: Bundle?) : SavedStateViewModelFactory(owner, defaultArgs, { CollectListViewModel() })
class FeedbackViewModelFactory(owner: SavedStateRegistryOwner, defaultArgs: Bundle?) : SavedStateViewModelFactory(owner, defaultArgs, { FeedbackViewModel() })
class HistoryListViewModelFactory(owner: SavedStateRegistryOwner, defaultArgs: Bundle?) : SavedStateViewModelFactory(owner, defaultArgs, { HistoryListViewModel() })
/**
 * The only factory here that passes the SavedStateHandle into its view model.
 */
class MessageCenterViewModelFactory(owner: SavedStateRegistryOwner, defaultArgs: Bundle?) : SavedStateViewModelFactory(owner, defaultArgs, { MessageCenterViewModel(it) })
class MessageMainViewModelFactory(owner: SavedStateRegistryOwner, defaultArgs: Bundle?) : SavedStateViewModelFactory(owner, defaultArgs, { MessageMainViewModel() })
class MessageSettingViewModelFactory(owner: SavedStateRegistryOwner, defaultArgs: Bundle?) : SavedStateViewModelFactory(owner, defaultArgs, { MessageSettingViewModel() })
class ModifyUserInfoViewModelFactory(owner: SavedStateRegistryOwner, defaultArgs: Bundle?) : SavedStateViewModelFactory(owner, defaultArgs, { ModifyUserInfoViewModel() })
class MyCommentViewModelFactory(owner: SavedStateRegistryOwner, defaultArgs: Bundle?) : SavedStateViewModelFactory(owner, defaultArgs, { MyCommentViewModel() })
class UpdatePwdSetNewViewModelFactory(owner: SavedStateRegistryOwner, defaultArgs: Bundle?) : SavedStateViewModelFactory(owner, defaultArgs, { UpdatePwdSetNewViewModel() })
/**
 * create runs only when the owner has no view model of that class yet; the ViewModelProvider keeps
 * the one built for later requests.
 */
class UpdatePwdViewModelFactory(owner: SavedStateRegistryOwner, defaultArgs: Bundle?) : SavedStateViewModelFactory(owner, defaultArgs, { UpdatePwdViewModel() })
