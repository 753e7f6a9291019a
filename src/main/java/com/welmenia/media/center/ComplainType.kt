/*
 * Three distinct integer codes, 1 to 3, named by contact channel.
 */
package com.welmenia.media.center

object ComplainType {

    const val phone = 1
    const val web = 2
    const val mailbox = 3
}
