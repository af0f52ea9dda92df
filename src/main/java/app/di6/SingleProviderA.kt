package app.di6

import app.domain.MainApi
import app.session3.UserRepoHolderE
import network.api.CasinoApi
import qe.E_2

internal class SingleProviderA(
  @JvmField val kind: Int
) : Function2<ie.a_2, fe.a_2, Any?> {
  /**
   * Declared Any?, so callers must allow null; only kind 0 builds UserRepoHolderE.
   */
  override fun invoke(scope: ie.a_2, it: fe.a_2): Any? = when (kind) {
    0 -> UserRepoHolderE(scope.a<MainApi>(MainApi::class, null, null))
    else -> scope.a<E_2>(E_2::class, null, null).b(CasinoApi::class.java)
  }
}
