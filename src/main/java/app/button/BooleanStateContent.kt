/*
 * Composable lambda that draws the exposed-dropdown trailing icon, with its expanded flag taken
 * from shared state.
 */
package app.button

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuDefaults

@OptIn(ExperimentalMaterial3Api::class)
class BooleanStateContent(val enabledState: MutableState<Boolean>) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Reading the state here makes the icon recompose whenever the flag changes.
        ExposedDropdownMenuDefaults.TrailingIcon(enabledState.value)
    }
}
