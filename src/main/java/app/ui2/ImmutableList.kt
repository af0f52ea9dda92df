/*
 * Wraps a list so it is compared by content; the no-argument form holds emptyList.
 */
package app.ui2

public data class ImmutableList<T>(
    val list: List<T>,
) {
    constructor() : this(list = emptyList<T>())
}
