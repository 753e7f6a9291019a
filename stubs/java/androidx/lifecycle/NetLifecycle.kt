// Replacement for drake Net's ViewModel.scopeNetLife, kept in this package (as Net does) to reach ViewModel's closeable tags: the scope ends when the ViewModel is cleared.
package androidx.lifecycle

import com.drake.net.scope.AndroidScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

fun ViewModel.scopeNetLife(dispatcher: CoroutineDispatcher = Dispatchers.Main, block: suspend CoroutineScope.() -> Unit): AndroidScope {
    val scope = AndroidScope(dispatcher = dispatcher)
    setTagIfAbsent(scope.toString(), scope)
    return scope.launch(block)
}
