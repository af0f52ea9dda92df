/*
 * Builds one modifier from size metrics: one made from the minimum width and height, then chained
 * after it one made from the maximum width and height.
 */
package app.ui.layout

import androidx.compose.foundation.layout.g_2
import androidx.compose.ui.Modifier
import app.ui.metrics.SizeMetrics

fun Modifier.Companion.toModifier(
    boxConstraints: SizeMetrics
): Modifier {
    val minModifier = g_2.p(
        this,
        boxConstraints.minWidth,
        boxConstraints.minHeight,
    )
    val maxModifier = g_2.d(
        this,
        boxConstraints.maxWidth,
        boxConstraints.maxHeight,
    )
    return minModifier.then(maxModifier)
}
