package app.di

import app.repository.VipTextProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the DocumentApi that app.di4.FilledButtonContent registers (kind 1): the VIP texts over
 * the banner API and the user's preferred language.
 */
class DocumentDefinitions(private val kind: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any =
        VipTextProvider(scope.get(), scope.get())
}
