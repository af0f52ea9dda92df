/*
 * Maps floats through convert, with an optional adjust step that by default returns its input
 * unchanged.
 */
package animation2

interface FloatValueSource {
    fun convert(tickerView: Float): Float

    fun adjust(zones: Float): Float {
        return zones
    }
}
