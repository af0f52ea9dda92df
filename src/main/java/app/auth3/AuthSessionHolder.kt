/*
 * Wraps an AuthApi instance in a read-only public property, with no methods.
 */
package app.auth3

import app.domain.AuthApi

class AuthSessionHolder(val authRepository: AuthApi)
