/*
 * Builds one of two objects by id. Id 0 assembles an AppsFlyerTracker from the Android context, a
 * sub-store and the session, and any other id gives a NotificationUseCase wired to LocaleApi.
 */
package app.di4

import org.koin.android.ext.koin.androidContext

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.appsflyer.AppsFlyerTracker
import app.di.definitions.ReflectionHelper
import app.domain.LocaleApi
import app.preferences.AppsFlyerSubStoreBase
import app.session.SessionComponent
import content.usecase.NotificationUseCase

// id selects which of the two definitions this lambda builds.
class ToggleChipArgs(val id: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return when (id) {
            0 -> {
                // The session type is resolved through ReflectionHelper.classReference with the
                // single receiver name and this call's params, then cast to SessionComponent.
                val session = scope.get(ReflectionHelper.classReference(scope, "\$this\$single", params, "it", SessionComponent::class.java), null, null) as SessionComponent
                // androidContext() throws if Koin was started without an Android context, so id 0
                // cannot be built in that setup.
                val context = scope.androidContext()
                val appsFlyerSubStore = scope.get(AppsFlyerSubStoreBase::class, null, null) as AppsFlyerSubStoreBase
                val appsFlyerTracker = AppsFlyerTracker(context, appsFlyerSubStore, session)
                appsFlyerTracker
            }
            else -> NotificationUseCase(scope.get(LocaleApi::class, null, null) as LocaleApi)
        }
    }
}
