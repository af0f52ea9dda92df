/*
 * Builds loosely unique strings for list item ids.
 */
package app.ui.listeners

object UniqueIdGenerator {

    fun generateUniqueString(): String {
        // Concatenates a random double with the current millis, for example "0.25" followed by
        // "123".
        return "" + Math.random() + System.currentTimeMillis()
    }
}
