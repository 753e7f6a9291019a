/*
 * Wraps updateUserInfo as a one-argument callback, with the nickname fixed at construction and the
 * received string passed first.
 */
package com.welmenia.media.center.ui.activity

/**
 * 更新用户信息回调
 */
internal class ModifyUserInfoActivityOnCreateClosure3x1(
    private val activity: ModifyUserInfoActivity,
    private val nikeName: String
) : (String) -> Unit {
    override fun invoke(it: String) {
        activity.updateUserInfo(it, nikeName)
    }
}
