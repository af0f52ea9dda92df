/*
 * Sets a hover pointer icon with overrideDescendants false, so a child's own hover icon still wins
 * inside that child.
 */
package app.ui.hover

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerHoverIcon
import androidx.compose.ui.input.pointer.PointerIcon

fun Modifier.pointerHoverIcon(icon: PointerIcon): Modifier {
    return this.pointerHoverIcon(icon = icon, overrideDescendants = false)
}
