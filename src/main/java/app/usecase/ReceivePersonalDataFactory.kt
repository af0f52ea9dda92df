/*
 * Holds a single AuthApi, exposed as authRepository, and nothing else.
 */
package app.usecase

import app.domain.AuthApi

class ReceivePersonalDataFactory(
    val authRepository: AuthApi
)
