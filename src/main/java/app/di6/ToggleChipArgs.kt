package app.di6

import app.casino.cache.CategoryListQuery
import app.casino.favorites.CategoryRepositoryImpl
import limits.DepositLimits
import network.api.CasinoApi

internal class ToggleChipArgs(
  @JvmField val _index: Int
) : Function2<ie.a_2, fe.a_2, Any?> {
  /**
   * _index 0 gives a dependency-free DepositLimits; any other value builds CategoryRepositoryImpl;
   * result typed Any?.
   */
  override fun invoke(scope: ie.a_2, it: fe.a_2): Any? = when (_index) {
    0 -> DepositLimits()
    else -> CategoryRepositoryImpl(scope.a<CasinoApi>(CasinoApi::class, null, null), scope.a<CategoryListQuery>(CategoryListQuery::class, null, null))
  }
}
