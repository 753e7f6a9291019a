/*
 * Two distinct integer type codes, 1 and 2.
 */
package com.welmenia.media.center

object CenterFragmentType {

    const val UNABLE_GET_CODE = 1
    const val BIND_PHONE = 2
}
