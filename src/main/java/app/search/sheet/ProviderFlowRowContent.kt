/*
 * Draws one small selectable button for each provider. All the buttons share one remembered
 * selectedName state, and each button's click action clears the others and selects its own
 * provider. The selected look is read from each provider's isSelected state.
 */
package app.search.sheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import app.casino.games.Provider
import app.buttons.ActionButtonContent
import app.button.ButtonSize

// Composable components
@OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)
@Composable
fun androidx.compose.foundation.layout.FlowRowScope.ProviderFlowRowContent(
    providers: ArrayList<Provider>,
    onSelect: (Long) -> Unit
) {
    val selectedName = remember {
        // neverEqualPolicy makes every write count as a change, so writing the same name again
        // still notifies readers.
        mutableStateOf("", neverEqualPolicy())
    }

    providers.forEach {
        val text = it.translatedName ?: ""
        val selected = it.isSelected.value
        // The click action is rebuilt only when onSelect, this provider or the list changes, so
        // recompositions reuse it.
        val onClick = remember(
            onSelect,
            it,
            providers
        ) {
            ProviderSelectAction(onSelect, it, providers, selectedName) as () -> Unit
        }
        ActionButtonContent(
            buttonHeight = ButtonSize.Small,
            text = text,
            selected = selected,
            enabled = true,
            onClicked = onClick
        )
    }
}
