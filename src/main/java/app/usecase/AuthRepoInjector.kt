/*
 * Holds an auth API instance as a public property and adds no behavior.
 */
package app.usecase

import app.domain.AuthApi

class AuthRepoInjector(val authRepository: AuthApi)
