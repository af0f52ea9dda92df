/*
 * Kind 0 returns a LoadDataPolicyUseCase, imported here as DataPolicyUseCaseI, over the scope's
 * MainApi. Any other kind builds a CasinoRepositoryImpl.
 */
package app.di6

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.casino.cache.CasinoRepository
import app.casino.favorites.CasinoRepositoryImpl
import app.domain.MainApi
import app.session3.LoadDataPolicyUseCase as DataPolicyUseCaseI
import app.usecase.UserSessionUseCase
import network.api.CasinoApi

internal class LimitSwitchRecomposer(
  @JvmField val kind: Int
) : Function2<Scope, ParametersHolder, Any> {
  /**
   * The repository branch resolves CasinoApi, CasinoRepository and UserSessionUseCase in that
   * order, matching its constructor's argument order; none of them is resolved when kind is 0.
   */
  override fun invoke(scope: Scope, it: ParametersHolder): Any = when (kind) {
    0 -> DataPolicyUseCaseI(scope.get<MainApi>(MainApi::class, null, null))
    else -> CasinoRepositoryImpl(scope.get<CasinoApi>(CasinoApi::class, null, null), scope.get<CasinoRepository>(CasinoRepository::class, null, null), scope.get<UserSessionUseCase>(UserSessionUseCase::class, null, null))
  }
}
