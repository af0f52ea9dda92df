package app.di6

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.domain.MainApi
import app.presentation.UserProfileHolder

/**
 * Produces an UserProfileHolder from the MainApi obtained through the scope; parameters are ignored. The module passes one variant; this definition has one product.
 */
internal class UserProfileHolderFactory(
  @JvmField val kind: Int
) : Function2<Scope, ParametersHolder, UserProfileHolder> {
  override fun invoke(scope: Scope, it: ParametersHolder): UserProfileHolder = UserProfileHolder(scope.get<MainApi>(MainApi::class, null, null))
}
