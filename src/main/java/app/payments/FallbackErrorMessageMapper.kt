/*
 * Produces a fallback title-style message for an error shown in a BaseBindingActivity. Only
 * NetworkError supplies its own title, and InterruptedIOException its fixed text. Every other
 * case, listed or not, yields null and ends at the ContentUnavailable string.
 */
package app.payments

import com.pelvevan.app.R
import app.base.BaseBindingActivity
import app.errors.FallbackMessageMapper
import app.ui2.getLocalizedString
import com.pelvevan.domain.models.AppError
import java.io.InterruptedIOException

internal class FallbackErrorMessageMapper : FallbackMessageMapper<BaseBindingActivity<*, *>> {
    /**
     * Uses the activity as the Context for string lookup.
     */
    override fun getErrorMessage(context: BaseBindingActivity<*, *>, error: Throwable?): String {
        val errorMessage = when (error) {
            is AppError -> when (error) {
                // Unlike the primary mapper, this case has no text of its own.
                AppError.UnknownNetworkError -> null

                is AppError.NetworkError -> {
                    // Prefers the localized titleId, then the raw title; a null title gives
                    // ContentUnavailable directly.
                    if (error.titleId != null) {
                        context.getLocalizedString(error.titleId!!)
                    } else {
                        error.title ?: context.getLocalizedString(R.string.ContentUnavailable)
                    }
                }

                is AppError.BiometricError.EnableBiometricError,
                is AppError.BiometricError.UnknownError,
                is AppError.BiometricError.TooManyAttempts,
                AppError.NoInternetConnectionError,
                AppError.InvalidLocationError,
                AppError.AuthError.AccountLockedError,
                AppError.AuthError.MissingAuthToken,
                AppError.AuthError.KambiAuthError,
                AppError.AuthError.PersonNotValidError,
                AppError.AuthError.AccountVerificationError,
                AppError.TwoFactorAuthenticationNeededError,
                AppError.UnknownError,
                is AppError.VelveTecError,
                AppError.MissingDataSource,
                AppError.NotFound,
                AppError.RegistrationEmailAlreadyExistsError,
                AppError.FileError.FileTooBig,
                AppError.FileError.CannotOpenFileDescriptorError,
                is AppError.InitThirdPartyError,
                -> {
                    // Listing these cases explicitly has the same effect as else.
                    null
                }

                else -> null
            }

            is InterruptedIOException -> context.getLocalizedString(2132017477)
            else -> null
        }

        // An empty title from a NetworkError is also replaced here.
        return if (!errorMessage.isNullOrEmpty()) {
            errorMessage
        } else {
            context.getLocalizedString(R.string.ContentUnavailable)
        }
    }
}
