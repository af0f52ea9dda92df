/*
 * Adapts the view model's showErrorDialog into a suspend function that takes a Throwable.
 */
package app.registration.job

import com.pelvevan.app.screens.auth.register.job.JobDetailsViewModel

class ErrorHandlerReference(private val viewModel: JobDetailsViewModel) : suspend (Throwable) -> Unit {
    override suspend operator fun invoke(p1: Throwable) = viewModel.showErrorDialog(p1)
}
