/*
 * Picks one of two objects by kind: 0 gives a UserUseCaseU over the scope's MainApi, and any other
 * value gives a new FlagHolder.
 */
package app.di6

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.domain.MainApi
import app.flags.FlagHolder
import app.session3.UserUseCaseU

internal class AppConfigHolder(
  @JvmField val kind: Int
) : Function2<Scope, ParametersHolder, Any> {
  override fun invoke(scope: Scope, it: ParametersHolder): Any = when (kind) {
    0 -> UserUseCaseU(scope.get<MainApi>(MainApi::class, null, null))
    else -> FlagHolder()
  }
}
