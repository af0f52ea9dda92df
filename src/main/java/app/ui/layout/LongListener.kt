/*
 * Single-method callback interface for receiving Long values.
 */
package app.ui.layout

interface LongListener {
    fun onValue(value: Long)
}
