/*
 * Wraps standard array copy, fill, join, append and sort calls in small top-level functions that
 * share no state, each forwarding to one library call. The copy helpers take their arguments in
 * differing orders. Like the library copy, they throw when a range falls outside the source or the
 * destination.
 */
@file:JvmMultifileClass
@file:JvmName("ArraysKt")

package kotlin.collections

import kotlinx.coroutines.internal.Symbol

/**
 * Writes source from startIndex up to, but not including, endIndex into destination, starting at
 * index 0.
 */
fun a(startIndex: Int, source: FloatArray, destination: FloatArray, endIndex: Int) {
    source.copyInto(destination, 0, startIndex, endIndex)
}

fun b(source: CharArray, destination: CharArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

fun c(source: IntArray, destination: IntArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

fun d(source: LongArray, destination: LongArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

fun e(source: ShortArray, destination: ShortArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

/**
 * Copies source indices 0 until endIndex to the front of destination.
 */
fun f(source: IntArray, destination: IntArray, endIndex: Int) {
    source.copyInto(destination, endIndex = endIndex)
}

// Each set bit of defaultMask selects the parameter's default instead of the passed value.
fun g(endIndex: Int, source: FloatArray, destination: FloatArray, defaultMask: Int): FloatArray =
    source.copyInto(destination, 0, 0, if ((defaultMask and 8) != 0) source.size else endIndex)

// Each set bit of defaultMask selects the parameter's default instead of the passed value.
fun h(
    source: Array<Any?>,
    destination: Array<Any?>,
    destinationOffset: Int,
    endIndex: Int,
    defaultMask: Int,
): Array<Any?> =
    source.copyInto(
        destination,
        if ((defaultMask and 2) != 0) 0 else destinationOffset,
        0,
        if ((defaultMask and 8) != 0) source.size else endIndex,
    )

/**
 * Skips the first two elements, so a shorter array yields an empty list.
 */
fun i(array: Array<Any?>): List<Any?> = array.drop(2)

/**
 * Clears fromIndex inclusive to toIndex exclusive, and other slots keep their values.
 */
fun j(array: Array<Any?>, fromIndex: Int, toIndex: Int) {
    array.fill(null, fromIndex, toIndex)
}

fun k(array: FloatArray) {
    array.fill(0.0f)
}

fun l(array: IntArray) {
    array.fill(-1)
}

/**
 * Every slot receives the same Symbol instance.
 */
fun m(array: Array<Any?>, element: Symbol) {
    array.fill(element)
}

/**
 * Appends the elements, separated by a comma and a space, between angle brackets, so [1, 2]
 * appends <1, 2>.
 */
fun n(array: Array<Any?>, builder: StringBuilder, transform: ((Any?) -> CharSequence)?) {
    array.joinTo(builder, prefix = "<", postfix = ">", transform = transform)
}

fun o(array: Array<Any?>): String = array.joinToString(" ")

// The set is appended as a single element, not element by element.
fun p(element: Set<*>, array: Array<Any?>): Array<Any?> = array.plus(element as Any?)

/**
 * Sorts only indices 0 until toIndex, and later elements keep their places.
 */
fun q(comparator: Comparator<in Any?>, toIndex: Int, array: Array<Any?>) {
    array.sortWith(comparator, 0, toIndex)
}
