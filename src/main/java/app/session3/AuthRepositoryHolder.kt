/*
 * Wraps an AuthApi instance in a single read-only property.
 */
package app.session3

import app.domain.AuthApi

class AuthRepositoryHolder(
    val authRepository: AuthApi
)
