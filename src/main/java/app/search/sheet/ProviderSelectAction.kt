package app.search.sheet

import androidx.compose.runtime.MutableState
import app.casino.games.Provider

/**
 * Click action for a provider button in ProviderFlowRowContent.
 *
 * Reports the provider id, clears every provider's selection, marks this
 * provider as selected and remembers its name.
 */
class ProviderSelectAction(
    private val onSelect: (Long) -> Unit,
    private val provider: Provider,
    private val providers: ArrayList<Provider>,
    private val selectedName: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        // The id is reported before any selection flag changes.
        onSelect(provider.id)
        // Clearing every flag first leaves at most one provider selected.
        providers.forEach { it.isSelected.value = false }
        val name = provider.translatedName
        if (name == selectedName.value) {
            provider.isSelected.value = false
        }
        provider.isSelected.value = true
        // A null name is stored as an empty string.
        selectedName.value = name ?: ""
    }
}
