package app.di6

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.domain.AuthApi
import app.domain.MainApi
import app.session3.AutoLoginUseCase

/**
 * Produces an AutoLoginUseCase from the AuthApi and MainApi obtained through the scope; parameters are ignored.
 */
internal class AutoLoginFactory : Function2<Scope, ParametersHolder, AutoLoginUseCase> {
  override fun invoke(scope: Scope, it: ParametersHolder): AutoLoginUseCase = AutoLoginUseCase(scope.get<AuthApi>(AuthApi::class, null, null), scope.get<MainApi>(MainApi::class, null, null))
}
