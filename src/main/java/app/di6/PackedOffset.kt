package app.di6

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.auth3.AccountExistenceChecker
import app.domain.AuthApi

/**
 * Produces an AccountExistenceChecker from the AuthApi obtained through the scope; parameters are ignored.
 */
internal class PackedOffset : Function2<Scope, ParametersHolder, AccountExistenceChecker> {
  override fun invoke(scope: Scope, it: ParametersHolder): AccountExistenceChecker = AccountExistenceChecker(scope.get<AuthApi>(AuthApi::class, null, null))
}
