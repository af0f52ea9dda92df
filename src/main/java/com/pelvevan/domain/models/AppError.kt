/*
 * Defines the app's error types as one sealed interface, so a when over AppError can be
 * exhaustive. Variants extend Exception, or IOException for connectivity and network failures, so
 * they can be thrown and caught as exceptions. Related cases are grouped under nested sealed
 * classes, and SimpleError is the only nested type that is neither an AppError nor an exception.
 */
package com.pelvevan.domain.models

import androidx.annotation.Keep
import java.io.IOException
import java.io.Serializable

@Keep
sealed interface AppError : Serializable {

  data class AccountVerificationNeededError(val id: Int) : Exception(), AppError

  object UnknownError : Exception(), AppError

  object MissingDataSource : Exception(), AppError

  object NoInternetConnectionError : IOException(), AppError

  /**
   * message is passed to IOException and also overridden, so both read the same value. titleId and
   * messageId are mutable and are the only vars in this hierarchy.
   */
  data class NetworkError(
    val title: String? = null,
    var titleId: Int? = null,
    override val message: String?,
    val code: Int,
    val dataCode: Int? = null,
    var messageId: Int? = null
  ) : IOException(message), AppError

  object UnknownNetworkError : IOException(), AppError

  object NotFound : Exception(), AppError

  object TwoFactorAuthenticationNeededError : Exception(), AppError

  object RegistrationEmailAlreadyExistsError : Exception(), AppError

  /**
   * Holds two Int ids and neither implements AppError nor extends Exception, so it cannot be
   * thrown or matched as an AppError.
   */
  data class SimpleError(
    val titleId: Int,
    val subtitleId: Int
  )

  object InvalidLocationError : Exception(), AppError

  sealed class DokobitError : Exception(), AppError {
    object Waiting : DokobitError()

    object Canceled : DokobitError()

    object Error : DokobitError()
  }

  /**
   * A class rather than an object, so each instance is distinct and equality is by identity; match
   * it with is.
   */
  class InitThirdPartyError : Exception(), AppError

  sealed class FileError : Exception(), AppError {
    object FileTooBig : FileError()

    object CannotOpenFileDescriptorError : FileError()
  }

  sealed class AuthError : Exception(), AppError {
    object MissingAuthToken : AuthError()

    object KambiAuthError : AuthError()

    object AccountLockedError : AuthError()

    object AccountVerificationError : AuthError()

    object GoogleError : AuthError()

    object PersonNotValidError : AuthError()
  }

  sealed class VelveTecError : Exception(), AppError {
    object Unknown : VelveTecError()

    object InvalidLicense : VelveTecError()

    object MissingLocationPermissions : VelveTecError()

    object LocationServicesDisabled : VelveTecError()

    data class Generic(
      val code: Int,
      override val message: String? = null
    ) : VelveTecError()
  }

  sealed class BiometricError : Exception(), AppError {
    /**
     * A plain class like UnknownError below, so two instances with the same errorCode are not
     * equal; errorCode may be null.
     */
    class EnableBiometricError(val errorCode: Int?) : BiometricError()

    object TooManyAttempts : BiometricError()

    class UnknownError(val errorCode: Int?) : BiometricError()
  }
}
