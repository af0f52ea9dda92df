package app.di6

import app.casino.cache.CasinoRepository
import app.casino.favorites.CasinoRepositoryImpl
import app.domain.MainApi
import app.session3.DataPolicyUseCaseI
import app.usecase.UserSessionUseCase
import network.api.CasinoApi

internal class LimitSwitchRecomposer(
  @JvmField val kind: Int
) : Function2<ie.a_2, fe.a_2, Any> {
  /**
   * Only kind 0 builds DataPolicyUseCaseI; any other value builds CasinoRepositoryImpl from
   * CasinoApi, CasinoRepository and UserSessionUseCase, in that order.
   */
  override fun invoke(scope: ie.a_2, it: fe.a_2): Any = when (kind) {
    0 -> DataPolicyUseCaseI(scope.a<MainApi>(MainApi::class, null, null))
    else -> CasinoRepositoryImpl(scope.a<CasinoApi>(CasinoApi::class, null, null), scope.a<CasinoRepository>(CasinoRepository::class, null, null), scope.a<UserSessionUseCase>(UserSessionUseCase::class, null, null))
  }
}
