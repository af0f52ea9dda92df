/*
 * Single-method contract for looking up the current value of a ModifierLocal key.
 */
package app.modifierlocal

import androidx.compose.ui.modifier.ModifierLocal

interface ModifierLocalReader {
    fun <T> readModifierLocal(key: ModifierLocal<T>): T
}
