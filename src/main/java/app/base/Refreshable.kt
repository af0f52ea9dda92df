/*
 * Contract for objects that report through isReady whether they are ready.
 */
package app.base

interface Refreshable {
    fun isReady(): Boolean
}
