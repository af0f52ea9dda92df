/*
 * Forwards each Boolean unchanged to the view model's onFlagChanged, as a suspend (Boolean) ->
 * Unit function object.
 */
package app.registration5

class BooleanReportReference(
    private val viewModel: DynamicRegistrationViewModel,
) : suspend (Boolean) -> Unit {
    override suspend operator fun invoke(error: Boolean) {
        viewModel.onFlagChanged(error)
    }
}
