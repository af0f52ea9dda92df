/*
 * Adapts a Boolean callback so each call sets the view model's loading flag.
 */
package app.registration5

private class BooleanSetterReference(val viewModel: DynamicRegistrationViewModel
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        viewModel.setLoading(p1)
    }
}
