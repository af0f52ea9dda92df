/*
 * Posts each collected message string into the messages LiveData of the view model.
 */
package app.account

internal class MessageCollector(
    private val viewModel: MainViewModel
) : suspend (String) -> Unit {
    override suspend fun invoke(value: String) {
        viewModel.messages.postValue(value)
    }
}
