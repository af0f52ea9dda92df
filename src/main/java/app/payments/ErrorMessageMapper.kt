/*
 * Turns a Throwable into a localized, user-facing message through the given Context. Known
 * AppError cases map to specific string resources, and InterruptedIOException gets its own fixed
 * text. Anything unmatched, or anything that maps to null or empty text, falls back to the generic
 * unknown-error message, so callers always get a String.
 */
package app.payments

import com.pelvevan.app.R
import android.content.Context
import app.ui2.getLocalizedString
import com.pelvevan.domain.models.AppError
import java.io.InterruptedIOException

/**
 * Context-based implementation of app.errors.ErrorMessageMapper; holds no state.
 */
internal class ErrorMessageMapper : app.errors.ErrorMessageMapper {
    override fun getErrorMessage(context: Context, error: Throwable?): String {
        // Picks a candidate message, or null. Biometric cases append their error code in brackets:
        // code 7 gives the base text plus " (7)".
        val errorMessage = when (error) {
            is AppError -> when (error) {
                AppError.UnknownNetworkError -> context.getLocalizedString(R.string.UNKNOWN_NETWORK_ERROR)

                is AppError.NetworkError -> {
                    // The order is the localized messageId first, then a non-empty raw message,
                    // then the generic network text. A NetworkError with no id and a null or empty
                    // message ends at the generic one.
                    if (error.messageId != null) {
                        context.getLocalizedString(error.messageId!!)
                    } else if ((error.message?.length ?: 0) > 0) {
                        error.message
                    } else {
                        context.getLocalizedString(R.string.UNKNOWN_NETWORK_ERROR)
                    }
                }

                is AppError.BiometricError.EnableBiometricError ->
                    context.getLocalizedString(R.string.ENROLL_MSG_ERROR) + (error.errorCode?.let { " ($it)" } ?: "")

                is AppError.BiometricError.UnknownError ->
                    context.getLocalizedString(R.string.ERROR_FINGERPRINT_TITLE) + (error.errorCode?.let { " ($it)" } ?: "")

                is AppError.BiometricError.TooManyAttempts ->
                    context.getLocalizedString(R.string.NEED_REISSUE_MSG)

                AppError.NoInternetConnectionError ->
                    context.getLocalizedString(R.string.NO_INTERNET_CONNECTION_MESSAGE)

                AppError.InvalidLocationError ->
                    context.getLocalizedString(R.string.INVALID_LOCATION)

                AppError.AuthError.AccountLockedError ->
                    context.getLocalizedString(R.string.ACCOUNT_LOCKED_ERROR_TEXT)

                // Null here is never shown; the fallback below turns it into the unknown-error
                // text.
                AppError.AuthError.MissingAuthToken -> null

                AppError.AuthError.KambiAuthError ->
                    context.getLocalizedString(R.string.KAMBI_AUTHENTICATION_ERROR)

                AppError.AuthError.PersonNotValidError ->
                    context.getLocalizedString(
                        R.string.REGISTRATION_ERROR_PERSON_NOT_VALID_MESSAGE
                    )

                AppError.AuthError.AccountVerificationError ->
                    context.getLocalizedString(R.string.ACCOUNT_VERIFICATION)

                // These cases share the generic unknown-error text.
                AppError.TwoFactorAuthenticationNeededError,
                AppError.UnknownError,
                is AppError.VelveTecError, AppError.MissingDataSource,
                AppError.NotFound, ->
                    context.getLocalizedString(R.string.UNKNOWN_ERROR_MSG)

                AppError.RegistrationEmailAlreadyExistsError ->
                    context.getLocalizedString(R.string.REGISTRATION_ERROR_EMAIL_EXISTS_MESSAGE)

                AppError.FileError.FileTooBig ->
                    context.getLocalizedString(R.string.FILE_TOO_BIG)

                AppError.FileError.CannotOpenFileDescriptorError ->
                    context.getLocalizedString(R.string.COULD_NOT_OPEN_FILE)

                is AppError.InitThirdPartyError ->
                    context.getLocalizedString(R.string.GENERIC_FACTORY_ERROR)

                // Google errors reuse the Google Pay unavailable text.
                AppError.AuthError.GoogleError ->
                    context.getLocalizedString(R.string.Google_Pay_Unavailable)

                else -> null
            }

            is InterruptedIOException ->
                context.getLocalizedString(2132017477)

            else -> null
        }

        // Both null and empty candidates are replaced by the generic message.
        return if (!errorMessage.isNullOrEmpty()) {
            errorMessage
        } else {
            context.getLocalizedString(R.string.UNKNOWN_ERROR_MSG)
        }
    }
}
