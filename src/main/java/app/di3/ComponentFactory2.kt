/*
 * Koin definition lambda whose constructor kind picks what it builds. Kind 0 yields a
 * NoOpActivityHook, and any other kind yields a LogoutUseCase wired with the AuthApi found in the
 * calling scope.
 */
package app.di3

import org.koin.android.ext.koin.androidContext

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.auth3.LogoutUseCase
import app.domain.AuthApi

class ComponentFactory2(
    private val kind: Int
) : (Scope, ParametersHolder) -> Any {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        when (kind) {
            0 -> {
                val context = p1.androidContext()
                return NoOpActivityHook()
            }

            else -> {
                // Resolves AuthApi from the given scope with no qualifier and no parameters, so
                // resolution fails if no AuthApi definition is reachable from that scope.
                val authApi = p1.get(AuthApi::class, null, null) as AuthApi
                return LogoutUseCase(authApi)
            }
        }
    }
}
