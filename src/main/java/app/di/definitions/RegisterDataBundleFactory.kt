/*
 * Kind 0 creates a RegisterDataBundle with no arguments. Any other kind creates a RequestSubmitter
 * with the scope's AuthApi as authRepository. The caller's parameters are ignored in both
 * branches.
 */
package app.di.definitions

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.auth3.RequestSubmitter
import app.domain.AuthApi
import com.pelvevan.domain.models.auth.RegisterDataBundle

class RegisterDataBundleFactory(
    @JvmField val kind: Int,
) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(`$this$single`: Scope, it: ParametersHolder): Any = when (kind) {
        0 -> RegisterDataBundle()
        else -> RequestSubmitter(
            authRepository = `$this$single`.get(AuthApi::class, null, null),
        )
    }
}
