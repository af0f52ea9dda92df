/*
 * Hands each throwable it is invoked with to the view model's errors event.
 */
package app.actions

class ErrorForwarder(private val viewModel: ResponsibleGamingViewModel) {

    suspend operator fun invoke(throwable: Throwable) {
        viewModel.errors.post(throwable)
    }
}
