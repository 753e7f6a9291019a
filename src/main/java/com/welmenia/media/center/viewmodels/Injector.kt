/*
 * Builds the view-model factories used by the center screens, pairing each one with the fragment
 * or activity it belongs to and a Bundle of starting arguments. The object keeps no state, so
 * every call constructs a new factory and nothing is shared between two requests. Most factories
 * get a fresh empty Bundle from bundleOf(). Only the comment and message-center factories get the
 * fragment's own arguments, which are null when the fragment was created without any.
 * Fragment-bound factories take a Fragment, and the others take a FragmentActivity.
 */
package com.welmenia.media.center.viewmodels

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.welmenia.media.center.viewmodels.factory.CancelAccountViewModelFactory
import com.welmenia.media.center.viewmodels.factory.CenterViewModelFactory
import com.welmenia.media.center.viewmodels.factory.ChangePhoneSetNewViewModelFactory
import com.welmenia.media.center.viewmodels.factory.ChangePhoneViewModelFactory
import com.welmenia.media.center.viewmodels.factory.CodeViewModelFactory
import com.welmenia.media.center.viewmodels.factory.CollectListViewModelFactory
import com.welmenia.media.center.viewmodels.factory.FeedbackViewModelFactory
import com.welmenia.media.center.viewmodels.factory.HistoryListViewModelFactory
import com.welmenia.media.center.viewmodels.factory.MessageCenterViewModelFactory
import com.welmenia.media.center.viewmodels.factory.MessageMainViewModelFactory
import com.welmenia.media.center.viewmodels.factory.MessageSettingViewModelFactory
import com.welmenia.media.center.viewmodels.factory.ModifyUserInfoViewModelFactory
import com.welmenia.media.center.viewmodels.factory.MyCommentViewModelFactory
import com.welmenia.media.center.viewmodels.factory.UpdatePwdSetNewViewModelFactory
import com.welmenia.media.center.viewmodels.factory.UpdatePwdViewModelFactory

object Injector {

    /**
     * Despite the generic name, this returns the history-list factory, bound to the fragment with
     * an empty Bundle.
     */
    fun provideListViewModelFactory(fragment: Fragment): HistoryListViewModelFactory {
        return HistoryListViewModelFactory(fragment, bundleOf())
    }

    fun provideCollectViewModelFactory(fragment: Fragment): CollectListViewModelFactory {
        return CollectListViewModelFactory(fragment, bundleOf())
    }

    /**
     * Activity-bound, like the account, phone, password, user-info, code and message main/setting
     * factories below, and each call gets its own new empty Bundle.
     */
    fun provideFeedbackViewModelFactory(activity: FragmentActivity): FeedbackViewModelFactory {
        return FeedbackViewModelFactory(activity, bundleOf())
    }

    fun provideMyCommentViewModelFactory(fragment: Fragment): MyCommentViewModelFactory {
        // Passes the fragment's arguments through unchanged, so whatever was set on the fragment
        // when it was created reaches this factory. A fragment without arguments gives null here,
        // not an empty Bundle.
        return MyCommentViewModelFactory(fragment, fragment.arguments)
    }

    /**
     * Named for a main view model, but it returns the center factory, fragment-bound with an empty
     * Bundle.
     */
    fun provideMainViewModelFactory(fragment: Fragment): CenterViewModelFactory {
        return CenterViewModelFactory(fragment, bundleOf())
    }

    fun provideCancelAccountModelFactory(activity: FragmentActivity): CancelAccountViewModelFactory {
        return CancelAccountViewModelFactory(activity, bundleOf())
    }

    fun provideChangePhoneModelFactory(activity: FragmentActivity): ChangePhoneViewModelFactory {
        return ChangePhoneViewModelFactory(activity, bundleOf())
    }

    fun provideChangePhoneSetNewModelFactory(activity: FragmentActivity): ChangePhoneSetNewViewModelFactory {
        return ChangePhoneSetNewViewModelFactory(activity, bundleOf())
    }

    fun provideUpdatePwdModelFactory(activity: FragmentActivity): UpdatePwdViewModelFactory {
        return UpdatePwdViewModelFactory(activity, bundleOf())
    }

    fun provideUpdatePwdSetNewModelFactory(activity: FragmentActivity): UpdatePwdSetNewViewModelFactory {
        return UpdatePwdSetNewViewModelFactory(activity, bundleOf())
    }

    fun provideModifyUserInfoModelFactory(activity: FragmentActivity): ModifyUserInfoViewModelFactory {
        return ModifyUserInfoViewModelFactory(activity, bundleOf())
    }

    fun provideCodeViewModelFactory(activity: FragmentActivity): CodeViewModelFactory {
        return CodeViewModelFactory(activity, bundleOf())
    }

    fun provideMessageCenterViewModelFactory(fragment: Fragment): MessageCenterViewModelFactory {
        // Same pass-through as the comment factory: the fragment's arguments, possibly null,
        // rather than an empty Bundle.
        return MessageCenterViewModelFactory(fragment, fragment.arguments)
    }

    fun provideMessageMainViewModelFactory(activity: FragmentActivity): MessageMainViewModelFactory {
        return MessageMainViewModelFactory(activity, bundleOf())
    }

    fun provideMessageSettingViewModelFactory(activity: FragmentActivity): MessageSettingViewModelFactory {
        return MessageSettingViewModelFactory(activity, bundleOf())
    }


}
