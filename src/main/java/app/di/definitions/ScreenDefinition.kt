package app.di.definitions

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.domain.MainApi
import app.payments.PaymentErrorBase
import session.UserActionUseCase

/** Variant 0 builds the payment error view model, any other variant the user action use case. */
class ScreenDefinition(@JvmField val variant: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // Only variant 0 avoids a scope lookup. Any other value resolves MainApi.
        when (variant) {
            0 -> return PaymentErrorBase()
            else -> return UserActionUseCase(scope.get(MainApi::class, null, null) as MainApi)
        }
    }
}
