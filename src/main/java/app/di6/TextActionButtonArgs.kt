package app.di6

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.domain.MainApi
import app.presentation.UserSettingsHolder

/**
 * Produces a UserSettingsHolder (the type it is registered as) wrapping the MainApi obtained through scope.a.
 */
internal class TextActionButtonArgs : Function2<Scope, ParametersHolder, UserSettingsHolder> {
  override fun invoke(scope: Scope, it: ParametersHolder): UserSettingsHolder = UserSettingsHolder(scope.get<MainApi>(MainApi::class, null, null))
}
