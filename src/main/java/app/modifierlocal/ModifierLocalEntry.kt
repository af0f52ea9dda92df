/*
 * Modifier element that pairs a ModifierLocal key with the value it carries.
 */
package app.modifierlocal

import androidx.compose.ui.Modifier
import androidx.compose.ui.modifier.ModifierLocal

interface ModifierLocalEntry<T> : Modifier.Element {
    val key: ModifierLocal<T>
    val value: T
}
