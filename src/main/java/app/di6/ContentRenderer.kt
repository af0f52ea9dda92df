package app.di6

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.address.usecase.ProvinceMapLoader
import app.domain.CatalogApi
import app.domain.FlagApi

/**
 * Produces a ProvinceMapLoader from the FlagApi and CatalogApi obtained through the scope; parameters are ignored. The module passes one variant; this definition has one product.
 */
internal class ContentRenderer(
  @JvmField val kind: Int
) : Function2<Scope, ParametersHolder, ProvinceMapLoader> {
  override fun invoke(scope: Scope, it: ParametersHolder): ProvinceMapLoader = ProvinceMapLoader(scope.get<FlagApi>(FlagApi::class, null, null), scope.get<CatalogApi>(CatalogApi::class, null, null))
}
