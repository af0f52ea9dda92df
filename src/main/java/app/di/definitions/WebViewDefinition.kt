/*
 * Builds either the web view content view model or the profile user repository carrier, picked by
 * the variant. The view model takes three caller-supplied values by position, then seven services
 * resolved by type from the calling scope.
 */
package app.di.definitions

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.account3.SelfExclusionSettings
import app.domain.MainApi
import app.domain.PingApi
import com.pelvevan.app.screens.common.webview.InternalWebViewData
import com.pelvevan.app.screens.common.webview.WebViewContentViewModel
import content.usecase.ShareUseCase
import app.events2.EventSink
import app.auth3.AuthStatusHolder
import app.preferences.AuthSessionStoreBase
import app.profile.UserRepositoryCarrier

/** Variant 0 builds the web view content view model, any other variant the profile repository carrier. */
class WebViewDefinition(@JvmField val variant: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        when (variant) {
            0 -> {
                // Position 0 must hold the web view data; classReference first null-checks the
                // scope and parameters.
                val data = parameters.elementAt(0, ReflectionHelper.classReference(scope, "\$this\$viewModel", parameters, "<destruct>", InternalWebViewData::class.java)) as InternalWebViewData
                // Positions 1 and 2 must both hold Booleans; passing fewer than three parameters
                // makes elementAt throw, and swapping their order goes unnoticed since both share
                // a type.
                val firstFlag = parameters.elementAt(1, Boolean::class) as Boolean
                val secondFlag = parameters.elementAt(2, Boolean::class) as Boolean
                return WebViewContentViewModel(data, firstFlag, secondFlag, scope.get(EventSink::class, null, null) as EventSink, scope.get(PingApi::class, null, null) as PingApi, scope.get(SelfExclusionSettings::class, null, null) as SelfExclusionSettings, scope.get(MainApi::class, null, null) as MainApi, scope.get(ShareUseCase::class, null, null) as ShareUseCase, scope.get(AuthStatusHolder::class, null, null) as AuthStatusHolder, scope.get(AuthSessionStoreBase::class, null, null) as AuthSessionStoreBase)
            }
            else -> return UserRepositoryCarrier(scope.get(MainApi::class, null, null) as MainApi)
        }
    }
}
