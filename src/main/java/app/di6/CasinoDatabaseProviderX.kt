/*
 * When kind is 0, builds a UserValueUseCaseS over the scope's MainApi; otherwise returns the
 * provider DAO of the CasinoDatabase resolved from the scope.
 */
package app.di6

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.domain.MainApi
import app.session3.UserValueUseCaseS
import com.pelvevan.casino.data.persistence.CasinoDatabase

internal class CasinoDatabaseProviderX(
  @JvmField val kind: Int
) : Function2<Scope, ParametersHolder, Any> {
  override fun invoke(scope: Scope, it: ParametersHolder): Any = when (kind) {
    0 -> UserValueUseCaseS(scope.get<MainApi>(MainApi::class, null, null))
    else -> scope.get<CasinoDatabase>(CasinoDatabase::class, null, null).providerDao()
  }
}
