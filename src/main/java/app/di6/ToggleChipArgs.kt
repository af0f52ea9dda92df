/*
 * When _index is 0, returns a new DepositLimits with no dependencies; otherwise builds a
 * CategoryRepositoryImpl from the scope's CasinoApi and CategoryListQuery.
 */
package app.di6

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.casino.cache.CategoryListQuery
import app.casino.favorites.CategoryRepositoryImpl
import limits.DepositLimits
import network.api.CasinoApi

internal class ToggleChipArgs(
  @JvmField val _index: Int
) : Function2<Scope, ParametersHolder, Any?> {
  override fun invoke(scope: Scope, it: ParametersHolder): Any? = when (_index) {
    0 -> DepositLimits()
    else -> CategoryRepositoryImpl(scope.get<CasinoApi>(CasinoApi::class, null, null), scope.get<CategoryListQuery>(CategoryListQuery::class, null, null))
  }
}
