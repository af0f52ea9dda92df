/*
 * Calls fetchPage on the MainApi with a password, the exclusion period's value and a login,
 * filling a missing password from AuthApi.
 */
package app.session3

import app.domain.AuthApi
import app.domain.MainApi
import app.model.ExclusionPeriod

class AutoLoginUseCase(val authRepository: AuthApi,
                       val userRepository: MainApi) {

    suspend fun loginWithCredentials(exclusionPeriod: ExclusionPeriod, password: String?, login: String?) {
        // A null password falls back to the stored login data's password, and to an empty string
        // if none is stored.
        val pass = password ?: (authRepository.getLoginData()?.password ?: "")
        userRepository.fetchPage(pass, exclusionPeriod.value, login)
    }

}
