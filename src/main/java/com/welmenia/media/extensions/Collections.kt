/*
 * List helpers: a take that copies whole collections, a cast to ArrayList that falls back to a new
 * list, and a move-matching-items-to-front operation.
 */
package com.welmenia.media.extensions

fun <T> Iterable<T>.takeCompat(n: Int): List<T> {
    if (n < 0) throw IllegalArgumentException("Requested element count $n is less than zero.")
    if (n == 0) return emptyList()
    if (this is Collection<T>) {
        // When the whole collection is requested, a mutable copy is returned rather than the
        // receiver.
        if (n >= size) return toMutableList()
        if (n == 1) return listOf(first())
    }
    var count = 0
    val list = ArrayList<T>(n)
    for (item in this) {
        list.add(item)
        // Pre-increment stops the loop right after the nth element is added, so the next element
        // is never read.
        if (++count == n) break
    }
    return list.optimizeReadOnlyList()
}

private fun <T> List<T>.optimizeReadOnlyList() = when (size) {
    0 -> emptyList()
    1 -> listOf(get(0))
    else -> this
}

fun <T> List<T>?.toArrayList(): ArrayList<T> {
    // Null, or any list that is not an ArrayList, yields a new empty ArrayList.
    return this as? ArrayList<T> ?: ArrayList()
}

fun <T> MutableList<T>?.topping(predicate: (T) -> Boolean): Boolean {
    var update = false
    // Iterate over a snapshot; moving an item to the front keeps the positions after it unchanged
    this?.toList()?.forEachIndexed { index, item ->
        if (predicate(item)) {
            // For example, with [a, b, c] where c matches, index 2 is removed and c is re-added at
            // 0, giving [c, a, b].
            this.removeAt(index)
            this.add(0, item)
            update = true
        }
    }
    return update
}
