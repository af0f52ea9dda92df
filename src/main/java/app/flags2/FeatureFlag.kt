/*
 * Contract for a switch reporting whether a feature is currently on.
 */
package app.flags2

interface FeatureFlag {
    fun isEnabled(): Boolean
}
