/*
 * Removes the elements from the first through the last index of an inclusive range from a mutable
 * list in place, and keeps the rest in order.
 */
package com.velnonix.mazbootx

import kotlin.ranges.IntRange

fun <T> MutableList<T>.removeRange(range: IntRange) {
    val fromIndex = range.first
    val toIndex = range.last
    // A range such as 3..2 is empty, so the list is left unchanged.
    if (fromIndex == toIndex + 1) return
    if (fromIndex >= size) throw IndexOutOfBoundsException("fromIndex $fromIndex >= size $size")
    if (toIndex > size) throw IndexOutOfBoundsException("toIndex $toIndex > size $size")
    if (fromIndex > toIndex) throw IndexOutOfBoundsException("fromIndex $fromIndex > toIndex $toIndex")
    // For [a, b, c, d] and 1..2, this leaves [a, d].
    with(filterIndexed { index, _ -> index !in fromIndex..toIndex }) {
        this@removeRange.clear()
        this@removeRange.addAll(this)
    }
}
