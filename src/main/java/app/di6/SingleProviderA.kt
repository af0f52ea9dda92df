package app.di6

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.domain.MainApi
import app.session3.UserRepoHolderE
import network.api.CasinoApi
import qe.E_2

internal class SingleProviderA(
  @JvmField val kind: Int
) : Function2<Scope, ParametersHolder, Any?> {
  /**
   * Declared Any?, so callers must allow null; only kind 0 builds UserRepoHolderE.
   */
  override fun invoke(scope: Scope, it: ParametersHolder): Any? = when (kind) {
    0 -> UserRepoHolderE(scope.get<MainApi>(MainApi::class, null, null))
    else -> scope.get<E_2>(E_2::class, null, null).b(CasinoApi::class.java)
  }
}
