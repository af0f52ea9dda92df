/*
 * Wraps the scope's LocalizedStringResolver in a new StringProviderHolder on each call, passing it
 * as appStringProvider. The caller's parameters are ignored.
 */
package app.di.definitions

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.strings.LocalizedStringResolver
import app.withdrawal.StringProviderHolder

class LocaleStoreFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(`$this$factory`: Scope, it: ParametersHolder): Any {
        val stringResolver: LocalizedStringResolver = `$this$factory`.get(LocalizedStringResolver::class, null, null)
        return StringProviderHolder(appStringProvider = stringResolver)
    }
}
