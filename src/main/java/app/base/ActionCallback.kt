/*
 * Declares a single callback with no arguments and no result, run through execute.
 */
package app.base

interface ActionCallback {
    fun execute()
}
