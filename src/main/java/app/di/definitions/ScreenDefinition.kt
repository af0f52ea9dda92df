package app.di.definitions

import app.domain.MainApi
import app.payments.PaymentErrorBase
import session.UserActionUseCase

/** Variant 0 builds the payment error view model, any other variant the user action use case. */
class ScreenDefinition(@JvmField val variant: Int) : Function2<ie.a_2, fe.a_2, Any> {
    override fun invoke(scope: ie.a_2, parameters: fe.a_2): Any {
        // Only variant 0 avoids a scope lookup. Any other value resolves MainApi.
        when (variant) {
            0 -> return PaymentErrorBase()
            else -> return UserActionUseCase(scope.a(MainApi::class, null, null) as MainApi)
        }
    }
}
