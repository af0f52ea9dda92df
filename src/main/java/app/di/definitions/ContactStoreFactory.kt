/*
 * Builds a BonusRepositoryHolder around the scope's BonusApi. A new holder is created on each
 * call, and the caller's parameters are ignored.
 */
package app.di.definitions

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.bonus2.BonusRepositoryHolder
import app.domain.BonusApi

class ContactStoreFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(`$this$factory`: Scope, it: ParametersHolder): Any {
        val bonusApi: BonusApi = `$this$factory`.get(BonusApi::class, null, null)
        return BonusRepositoryHolder(bonusApi = bonusApi)
    }
}
