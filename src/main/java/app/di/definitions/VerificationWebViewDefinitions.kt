/*
 * Variant 0 builds a VerificationWebViewViewModel from caller data plus three scope dependencies.
 * Any other variant builds a LocationCheckStarter over the location manager registered in the
 * scope.
 */
package app.di.definitions

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.preferences.AppsFlyerSubStoreBase
import app.auth3.LoginUseCase
import app.domain.MainApi
import geo.location.VelveTecLocationManager
import com.pelvevan.app.screens.auth.verify.webview.VerificationWebViewData
import com.pelvevan.app.screens.auth.verify.webview.VerificationWebViewViewModel
import velvetec.attempt.LocationCheckStarter

class VerificationWebViewDefinitions(
    private val variant: Int
) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): Any =
        if (variant == 0) {
            // The VerificationWebViewData must be passed as the first parameter when the view
            // model is requested, because it is read from the parameters and not from the scope.
            val data = parameters.elementAt<VerificationWebViewData>(
                0,
                ReflectionHelper.classReference(scope, "\$this\$viewModel", parameters, "<destruct>", VerificationWebViewData::class.java)
            )
            // The order is fixed by the constructor: the caller's data, then the login use case,
            // MainApi and the preferences store.
            VerificationWebViewViewModel(
                data,
                scope.get(LoginUseCase::class, null, null),
                scope.get(MainApi::class, null, null),
                scope.get(AppsFlyerSubStoreBase::class, null, null)
            )
        } else {
            LocationCheckStarter(
                scope.get(VelveTecLocationManager::class, null, null)
            )
        }
}
