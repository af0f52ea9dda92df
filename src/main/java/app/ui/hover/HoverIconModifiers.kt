package app.ui.hover

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerHoverIconModifierElement
import androidx.compose.ui.input.pointer.PointerIcon

/**
 * Descendants that set their own hover icon keep it, because overrideDescendants is false.
 */
fun Modifier.pointerHoverIcon(icon: PointerIcon): Modifier {
    return this.then(PointerHoverIconModifierElement(icon = icon, overrideDescendants = false))
}
