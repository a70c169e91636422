/*
 * Thin inline wrappers over Kotlin standard-library string calls, each fixing some arguments such
 * as the delimiter, case sensitivity or default values. They share no state, so calls can come in
 * any order.
 */
@file:JvmMultifileClass
@file:JvmName("StringsKt")

package kotlin.text

import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentCollection

/**
 * Text after the last '.', or "" when there is none: "a.b.kt" gives "kt", "README" gives "".
 */
public inline fun String.A(): String {
    return substringAfterLast('.', "")
}

/**
 * Unlike A, a string with no '.' comes back whole.
 */
public inline fun String.B(): String {
    return substringAfterLast('.')
}

/**
 * Cuts at the first '!': "a!b!c" gives "a"; without '!' the whole string is returned.
 */
public inline fun String.C(): String {
    return substringBefore('!')
}

public inline fun String.D(): String {
    return substringBefore("#")
}

/**
 * Cuts at the last ".": "a.b.c" gives "a.b".
 */
public inline fun String.E(): String {
    return substringBeforeLast(".")
}

/**
 * Adds each character to the builder in order.
 */
public inline fun CharSequence.F(builder: PersistentCollection.Builder<Char>) {
    toCollection(builder)
}

public inline fun StringBuilder.a() {
    clear()
}

public inline fun CharSequence.b(other: String): Boolean {
    return contains(other, ignoreCase = false)
}

public inline fun String.c(char: Char): Boolean {
    return contains(char, ignoreCase = false)
}

/**
 * An empty string gives "" rather than throwing.
 */
public inline fun String.d(): String {
    return drop(1)
}

public inline fun CharSequence.e(): Boolean {
    return endsWith(".xml", ignoreCase = false)
}

public inline fun String.f(char: Char): Boolean {
    return endsWith(char, ignoreCase = false)
}

public inline fun String.g(suffix: String): Boolean {
    return endsWith(suffix, ignoreCase = false)
}

public inline fun String.h(other: String): Boolean {
    return equals(other, ignoreCase = true)
}

/**
 * Throws NoSuchElementException on an empty string.
 */
public inline fun String.i(): Char {
    return first()
}

/**
 * Equals length minus one, so -1 for "".
 */
public inline fun String.j(): Int {
    return lastIndex
}

/**
 * Case-insensitive search from startIndex; -1 when absent.
 */
public inline fun k(startIndex: Int, string: String, other: String): Int {
    return string.indexOf(other, startIndex, ignoreCase = true)
}

// Bit 2 of the mask selects the default start index (0).
public inline fun l(sequence: CharSequence, char: Char, startIndex: Int, mask: Int): Int {
    val start = if (mask and 2 != 0) 0 else startIndex
    return sequence.indexOf(char, start, ignoreCase = false)
}

// Bits 2 and 4 of the mask select the default start index (0) and the default ignoreCase (false).
public inline fun m(ignoreCase: Boolean, string: String, startIndex: Int, other: String, mask: Int): Int {
    // Mask 6 discards both passed values; mask 0 keeps both.
    val start = if (mask and 2 != 0) 0 else startIndex
    val ignore = if (mask and 4 != 0) false else ignoreCase
    return string.indexOf(other, start, ignore)
}

public inline fun String.n(other: String): Int {
    return lastIndexOf(string = other)
}

public inline fun o(length: Int, string: String): String {
    // "7" with length 3 gives "007"; longer strings are unchanged.
    return string.padStart(length, '0')
}

public inline fun p(startIndex: Int, length: Int, string: String): Boolean {
    // False if either range runs past its string: "-inf" with startIndex 1 and length 3 gives
    // true.
    return string.regionMatches(thisOffset = startIndex, other = "Infinity", otherOffset = 0, length = length, ignoreCase = true)
}

public inline fun q(count: Int, string: String): String {
    // A negative count throws IllegalArgumentException.
    return string.repeat(count)
}

public inline fun String.r(oldChar: Char): String {
    // Replaces every occurrence: "a.b.c" with '.' gives "a/b/c".
    return replace(oldChar, '/', ignoreCase = false)
}

public inline fun String.s(oldValue: String, newValue: String): String {
    return replace(oldValue, newValue, ignoreCase = false)
}

public inline fun t(replacement: String, startIndex: Int, endIndex: Int, sequence: CharSequence): CharSequence {
    // Throws if endIndex is less than startIndex.
    return sequence.replaceRange(startIndex, endIndex, replacement)
}

public inline fun String.u(delimiters: CharArray): List<String> {
    // Empty pieces between adjacent delimiters are kept.
    return split(*delimiters)
}

public inline fun String.v(delimiters: Array<String>): List<String> {
    return split(*delimiters)
}

public inline fun String.w(): Boolean {
    return startsWith('-', ignoreCase = false)
}

public inline fun String.x(prefix: String): Boolean {
    return startsWith(prefix, ignoreCase = false)
}

public inline fun String.y(): String {
    // Text after the first '$': "Outer$Inner" gives "Inner"; without '$' the whole string is
    // returned.
    return substringAfter('$')
}

public inline fun String.z(delimiter: String): String {
    return substringAfter(delimiter)
}
