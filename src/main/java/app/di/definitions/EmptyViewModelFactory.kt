/*
 * Returns a new ContactUsBottomSheetViewModel on each call and needs nothing from the scope or the
 * passed parameters.
 */
package app.di.definitions

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import kotlin.jvm.functions.Function2
import ui.contactus.ContactUsBottomSheetViewModel

class EmptyViewModelFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): Any {
        return ContactUsBottomSheetViewModel()
    }
}
