/*
 * Throws AppError.InitThirdPartyError; the Nothing return type lets callers use the call as an
 * expression.
 */
package app.usecase

import com.pelvevan.domain.models.AppError

class ThirdPartyInitFailureThrower {
    fun throwInitError(): Nothing {
        throw AppError.InitThirdPartyError()
    }
}
