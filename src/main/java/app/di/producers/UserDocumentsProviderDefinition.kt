package app.di.producers

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.user.UserDocumentsProvider

/**
 * Produces a new UserDocumentsProvider on each call; it takes nothing from the scope. The module passes one variant; this definition has one product.
 */
class UserDocumentsProviderDefinition(
  @JvmField val kind: Int
) : Function2<Scope, ParametersHolder, UserDocumentsProvider> {
  override fun invoke(scope: Scope, it: ParametersHolder): UserDocumentsProvider = UserDocumentsProvider()
}
