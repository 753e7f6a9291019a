/*
 * Defines five constants naming login click targets, carrying no extra data.
 */
package com.welmenia.media.center.ui.fragment

enum class LoginClickType {
    FORGET_PASSWORD,
    UNABLE_GET_CODE,
    NEW_USER,
    USER_AGREEMENT,
    PRIVACY;
}
