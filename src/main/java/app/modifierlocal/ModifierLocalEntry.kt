package app.modifierlocal

import androidx.compose.ui.Modifier

/**
 * Pairs one modifier-local key with the value it supplies.
 */
interface ModifierLocalEntry<T> : Modifier.Element {
    val key: ModifierLocalKey<T>
    val value: T
}
