/*
 * Holds an AuthApi and a MainApi together, with no methods.
 */
package app.session3

import app.domain.AuthApi
import app.domain.MainApi

class AuthUserRepoHolder(val authRepository: AuthApi,
                         val userRepository: MainApi) {



}
