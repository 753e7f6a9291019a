package com.welmenia.media.chucker.api

import android.content.Context

/**
 * Keeps the last HTTP exchanges the [ChuckerInterceptor] saw, newest last.
 */
class ChuckerCollector(context: Context) {

    private val transactions = ArrayDeque<String>()

    @Synchronized
    internal fun onTransaction(transaction: String) {
        if (transactions.size == MAX_TRANSACTIONS) transactions.removeFirst()
        transactions.addLast(transaction)
    }

    private companion object {
        const val MAX_TRANSACTIONS = 200
    }
}
