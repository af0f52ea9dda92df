/*
 * Holds an AuthApi, exposed as a public read-only property set at construction.
 */
package app.usecase

import app.domain.AuthApi

class AuthRepositoryHolder2(val authRepository: AuthApi)
