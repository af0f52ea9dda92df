/*
 * Keeps one AuthApi instance for classes that are built around this holder.
 */
package app.auth3

import app.domain.AuthApi

class AuthRepositoryHolder3(
    val authRepository: AuthApi
)
