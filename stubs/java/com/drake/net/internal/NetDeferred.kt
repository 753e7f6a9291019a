// Replacement for drake Net's deferred wrapper: the request's Deferred, awaited as it is.
package com.drake.net.internal

import kotlinx.coroutines.Deferred

class NetDeferred<M>(private val deferred: Deferred<M>) : Deferred<M> by deferred
