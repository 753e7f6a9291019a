package com.welmenia.media.center.viewmodels.viewmodel

/**
 * Checks the code sent to the saved phone before a new password is set.
 */
class UpdatePwdViewModel : ChangePhoneViewModel("updatePwd")
