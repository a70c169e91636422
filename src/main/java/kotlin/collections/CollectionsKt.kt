/*
 * Wraps standard collection calls in small top-level functions, each forwarding to one library
 * call for sets, searches, joins, removals, retains and conversions. The functions share no state,
 * and several change the collection passed in rather than returning a new one.
 */
@file:JvmMultifileClass
@file:JvmName("CollectionsKt")

package kotlin.collections

import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentSet
import java.util.TreeSet

/**
 * Drops duplicates while keeping the first occurrence's position, so [b, a, b] gives {b, a}.
 */
fun A(collection: Collection<Any?>): Set<Any?> = collection.toSet()

/**
 * Calls transform on each pair of neighbours in sorted order, so {1, 3, 5} gives [1, 3] then [3,
 * 5].
 */
fun B(set: TreeSet<Any?>, transform: (List<Any?>) -> Any?) {
    set.windowed(2, transform = transform)
}

/**
 * Pairs stop at the shorter list's length.
 */
fun C(other: ArrayList<Any?>, list: List<Any?>): List<Pair<Any?, Any?>> = list.zip(other)

fun a(collection: MutableCollection<Any?>, elements: Iterable<Any?>) {
    collection.addAll(elements)
}

fun b(collection: MutableCollection<Any?>, elements: Sequence<Any?>) {
    collection.addAll(elements)
}

fun c(collection: MutableCollection<Any?>, elements: Array<Any?>) {
    collection.addAll(elements)
}

/**
 * Expects an ascending list; a miss returns minus the insertion point minus one, so searching for
 * 4 in [1, 3, 5] gives -3.
 */
fun d(list: List<Int>, element: Int?): Int = list.binarySearch(element)

fun e(list: List<Any?>, comparison: (Any?) -> Int): Int = list.binarySearch(comparison = comparison)

/**
 * Uses the collection's size, or 10 when the iterable is not a Collection.
 */
fun f(iterable: Iterable<Any?>): Int = iterable.collectionSizeOrDefault(10)

fun g(count: Int, list: List<Any?>): List<Any?> = list.drop(count)

fun h(set: LinkedHashSet<Any?>): Any? = set.firstOrNull()

fun i(groups: MatchGroupCollection): IntRange = groups.indices

/**
 * Keeps list's order, holding only the elements also found in other.
 */
fun j(list: List<Any?>, other: List<Any?>): Set<Any?> = list.intersect(other)

fun k(separator: String, list: List<Any?>, builder: StringBuilder): Appendable = list.joinTo(builder, separator)

// Each set bit of defaultMask selects the parameter's default instead of the passed value.
fun l(
    iterable: Iterable<Any?>,
    separator: CharSequence?,
    prefix: CharSequence?,
    postfix: CharSequence?,
    transform: ((Any?) -> CharSequence)?,
    defaultMask: Int,
): String = iterable.joinToString(
    if ((defaultMask and 1) != 0) ", " else separator.toString(),
    if ((defaultMask and 2) != 0) "" else prefix.toString(),
    if ((defaultMask and 4) != 0) "" else postfix.toString(),
    if ((defaultMask and 8) != 0) -1 else 0,
    if ((defaultMask and 16) != 0) "..." else "null",
    if ((defaultMask and 32) != 0) null else transform,
)

fun <T : Comparable<T>> m(list: List<T>): T? = list.maxOrNull()

fun <T : Comparable<T>> n(list: ArrayList<T>): T? = list.minOrNull()

fun o(iterable: MutableIterable<Any?>, predicate: (Any?) -> Boolean) {
    iterable.removeAll(predicate)
}

fun p(collection: MutableCollection<Any?>, elements: Iterable<Any?>) {
    collection.removeAll(elements)
}

fun q(collection: MutableCollection<Any?>, elements: Sequence<Any?>) {
    collection.removeAll(elements)
}

fun r(collection: MutableCollection<Any?>, elements: Array<Any?>) {
    collection.removeAll(elements)
}

fun s(list: MutableList<Any?>, predicate: (Any?) -> Boolean) {
    list.removeAll(predicate)
}

/**
 * Throws NoSuchElementException when the list is empty.
 */
fun t(list: ArrayList<Any?>): Any? = list.removeFirst()

fun u(builder: PersistentSet.Builder<Any?>, elements: Iterable<Any?>) {
    builder.retainAll(elements)
}

fun v(set: MutableSet<Any?>, predicate: (Any?) -> Boolean) {
    set.retainAll(predicate)
}

/**
 * Throws unless the collection has exactly one element.
 */
fun w(collection: Collection<Any?>): Any? = collection.single()

/**
 * A count larger than the size returns the whole list, and a negative count throws.
 */
fun x(count: Int, list: List<Any?>): List<Any?> = list.take(count)

fun y(list: List<Float>): FloatArray = list.toFloatArray()

fun z(list: List<Int>): IntArray = list.toIntArray()
