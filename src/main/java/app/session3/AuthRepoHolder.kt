/*
 * Holds an AuthApi as a public property and adds no behaviour.
 */
package app.session3

import app.domain.AuthApi

class AuthRepoHolder(val authRepository: AuthApi)
