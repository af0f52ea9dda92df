package app.di6

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.domain.MainApi
import app.session3.UserRepositoryBox

/**
 * Produces an UserRepositoryBox from the MainApi obtained through the scope; parameters are ignored.
 */
internal class ContentRepository : Function2<Scope, ParametersHolder, UserRepositoryBox> {
  override fun invoke(scope: Scope, it: ParametersHolder): UserRepositoryBox = UserRepositoryBox(scope.get<MainApi>(MainApi::class, null, null))
}
