/*
 * Copies the repository's stored value into the view model's storedValue field.
 */
package app.home2

class StoredValueLoader(
    private val viewModel: HomeViewModel,
) {
    suspend fun load() {
        viewModel.storedValue = viewModel.storedValueUseCase.repository.getStoredValue()
    }
}
