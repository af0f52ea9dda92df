/*
 * Modifier element handed a ModifierLocalReader for reading modifier-local values.
 */
package app.modifierlocal

import androidx.compose.ui.Modifier

interface  ModifierLocalObserver : Modifier.Element {
    fun observeModifierLocal(reader: ModifierLocalReader)
}
