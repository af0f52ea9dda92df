/*
 * Declares a single initialize step that takes no arguments and returns nothing.
 */
package startup

interface Initializer {
    fun initialize()
}
