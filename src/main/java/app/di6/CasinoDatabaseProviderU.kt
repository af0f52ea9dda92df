/*
 * Uses _index to return either a UserUseCaseQ over the scope's MainApi when it is 0, or the bonus
 * DAO from the resolved CasinoDatabase for any other value.
 */
package app.di6

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.domain.MainApi
import app.session3.UserUseCaseQ
import com.pelvevan.casino.data.persistence.CasinoDatabase

internal class CasinoDatabaseProviderU(
  @JvmField val _index: Int
) : Function2<Scope, ParametersHolder, Any> {
  override fun invoke(scope: Scope, it: ParametersHolder): Any = when (_index) {
    0 -> UserUseCaseQ(scope.get<MainApi>(MainApi::class, null, null))
    else -> scope.get<CasinoDatabase>(CasinoDatabase::class, null, null).bonusDao()
  }
}
