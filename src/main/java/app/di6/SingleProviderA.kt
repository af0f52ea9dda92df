/*
 * Kind 0 builds a UserRepoHolderE over the scope's MainApi. Any other kind asks the scope's
 * Retrofit instance to create a CasinoApi implementation.
 */
package app.di6

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.domain.MainApi
import app.session3.UserRepoHolderE
import network.api.CasinoApi
import retrofit2.Retrofit

internal class SingleProviderA(
  @JvmField val kind: Int
) : Function2<Scope, ParametersHolder, Any?> {
  override fun invoke(scope: Scope, it: ParametersHolder): Any? = when (kind) {
    0 -> UserRepoHolderE(scope.get<MainApi>(MainApi::class, null, null))
    else -> scope.get<Retrofit>(Retrofit::class, null, null).create(CasinoApi::class.java)
  }
}
