/*
 * Wraps one AuthApi instance so it can be injected as a single value.
 */
package app.usecase

import app.domain.AuthApi

class AuthRepositoryHolder(
    val authRepository: AuthApi
)
