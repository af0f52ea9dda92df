package app.di6

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.currency.AppCurrencyFormatter
import app.domain.ConfigApi
import app.domain.ContentApi
import app.domain.MainApi
import app.usecase.DepositPaymentMethodsUseCase

/**
 * Produces a DepositPaymentMethodsUseCase from the ConfigApi, ContentApi, MainApi and AppCurrencyFormatter obtained through the scope; parameters are ignored.
 */
internal class DepositPaymentMethodsFactory : Function2<Scope, ParametersHolder, DepositPaymentMethodsUseCase> {
  override fun invoke(scope: Scope, it: ParametersHolder): DepositPaymentMethodsUseCase = DepositPaymentMethodsUseCase(scope.get<ConfigApi>(ConfigApi::class, null, null), scope.get<ContentApi>(ContentApi::class, null, null), scope.get<MainApi>(MainApi::class, null, null), scope.get<AppCurrencyFormatter>(AppCurrencyFormatter::class, null, null))
}
